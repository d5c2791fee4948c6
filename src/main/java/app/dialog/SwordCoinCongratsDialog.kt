/*
 * Congratulation dialog showing a coin amount and a message. Its behaviour comes from three
 * caller-set callbacks: one run on each show, one on OK and one on close.
 */
package app.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.View
import app.resources.LayoutRes
import app.util.setOnClick
import databinding.SimpleCardBinding
import ui.base.BindingDialog

class SwordCoinCongratsDialog(
    context: Context,
) : BindingDialog<SimpleCardBinding>(context) {
    private var okAction: (() -> Unit)? = null
    private var closeAction: (() -> Unit)? = null
    private var showAction: (() -> Unit)? = null
    private var coinAmount = 0

    override fun getLayoutResId(): Int = LayoutRes.dialog_sword_coin_congratulations
    override fun setupBinding(binding: SimpleCardBinding) {
        setOnShowListener { onShow(it) }
        getBinding().ivClose.setOnClick { onCloseClicked(it) }
        getBinding().btOk.setOnClick { onOkClicked(it) }
    }

    private fun onShow(dialog: DialogInterface?) {
        showAction?.invoke()
    }

    private fun onCloseClicked(view: View) {
        closeAction?.invoke()
        // closeAction runs before dismiss, so it is invoked while the dialog is still showing.
        dismiss()
    }

    private fun onOkClicked(view: View) {
        // OK does not dismiss; okAction must close the dialog if that is wanted.
        okAction?.invoke()
    }

    fun setMessage(text: CharSequence) {
        getBinding().tvDes.text = text
    }

    fun setCloseAction(action: (() -> Unit)?) {
        closeAction = action
    }

    fun setShowAction(action: (() -> Unit)?) {
        showAction = action
    }

    fun setOkAction(action: (() -> Unit)?) {
        okAction = action
    }

    /**
     * Sets the text of btOk, the OK button, not a separate title view.
     */
    fun setHeading(heading: String) {
        getBinding().btOk.text = heading
    }

    /**
     * Keeps coinAmount and the tvCoins text in step; for example, 50 shows "50".
     */
    fun setCoinAmount(coinAmount: Int) {
        this.coinAmount = coinAmount
        getBinding().tvCoins.text = coinAmount.toString()
    }
}
