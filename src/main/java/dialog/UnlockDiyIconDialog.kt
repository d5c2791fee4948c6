package dialog

import android.content.Context
import app.resources.LayoutRes
import databinding.DialogUnlockZenvaRixBinding
import ui.base.BindingDialog

/**
 * The custom icon screen's unlock (layout dialog_unlock_diy_icon): it shows the user's coins, and
 * its buttons (coins, Pro, watch an ad, close) go to the [UnlockDialogListener] that is set.
 */
class UnlockDiyIconDialog(context: Context) : BindingDialog<DialogUnlockZenvaRixBinding>(context) {

    override fun getLayoutResId(): Int = LayoutRes.dialog_unlock_diy_icon

    override fun setupBinding(binding: DialogUnlockZenvaRixBinding) = Unit

    fun setListener(listener: UnlockDialogListener?) {
        getBinding().setItem(listener)
    }

    fun setCoins(coins: Int) {
        getBinding().textMessage.text = coins.toString()
    }

    fun dismissDialog() = dismiss()
}
