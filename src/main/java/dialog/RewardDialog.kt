package dialog

import android.content.Context
import android.view.View
import app.resources.LayoutRes
import app.util.setOnClick
import databinding.PreviewBinding
import ui.base.BindingDialog

/**
 * The install coins screen's "coins away" dialog (dialog_coin_warning_back; the mapper's
 * RewardDialogBinding): how many coins are still missing, a watch-ad button (OK) and go back.
 */
class RewardDialog(context: Context) : BindingDialog<PreviewBinding>(context) {
    private var okAction: (() -> Unit)? = null
    private var closeAction: (() -> Unit)? = null

    override fun getLayoutResId(): Int = LayoutRes.dialog_coin_warning_back

    override fun setupBinding(binding: PreviewBinding) {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // layoutButton = layoutTop, btGoBack = textTitle, ivClose = imageCover
        getBinding().layoutTop.setOnClick { onOkClicked(it) }
        getBinding().textTitle.setOnClick { onCloseClicked(it) }
        getBinding().imageCover.setOnClick { onCloseClicked(it) }
    }

    private fun onOkClicked(view: View) {
        okAction?.invoke()
    }

    private fun onCloseClicked(view: View) {
        dismiss()
        closeAction?.invoke()
    }

    fun setOkAction(action: (() -> Unit)?) {
        okAction = action
    }

    fun setCloseAction(action: (() -> Unit)?) {
        closeAction = action
    }

    // tvTitle
    fun setWarningText(text: CharSequence) {
        getBinding().textFifth.text = text
    }

    // tvDes
    fun setWarningSpannable(text: CharSequence) {
        getBinding().textThird.text = text
    }

    // tvTextButton: the watch-ad button's text
    fun setMessage(text: String) {
        getBinding().textFourth.text = text
    }

    // tvAd
    fun setDescription(text: String) {
        getBinding().textFirst.text = text
    }

    // tvCoins
    fun setCoins(coins: Int) {
        getBinding().textSecond.text = coins.toString()
    }
}
