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
import databinding.ItemDetailBinding
import ui.base.BindingDialog

class BuyCoinCongratsDialog(
    context: Context,
) : BindingDialog<ItemDetailBinding>(context) {
    private var okAction: (() -> Unit)? = null
    private var closeAction: (() -> Unit)? = null
    private var showAction: (() -> Unit)? = null
    private var coinAmount = 0

    override fun getLayoutResId(): Int = LayoutRes.dialog_buy_coin_congratulations
    override fun setupBinding(binding: ItemDetailBinding) {
        setOnShowListener { onShow(it) }
        getBinding().ivClose.setOnClick { onCloseClicked(it) }
        getBinding().btOk.setOnClick { onOkClicked(it) }
    }

    private fun onShow(dialog: DialogInterface?) {
        showAction?.invoke()
    }

    private fun onCloseClicked(view: View) {
        // closeAction runs before dismiss, so it is invoked while the dialog is still showing.
        closeAction?.invoke()
        dismiss()
    }

    private fun onOkClicked(view: View) {
        // Unlike close, OK does not dismiss; okAction must close the dialog if that is wanted.
        okAction?.invoke()
    }

    fun setMessage(text: CharSequence) {
        getBinding().tvDes.text = text
    }

    fun setCloseAction(action: (() -> Unit)?) {
        closeAction = action
    }

    fun setOkAction(action: (() -> Unit)?) {
        okAction = action
    }

    fun setShowAction(action: (() -> Unit)?) {
        showAction = action
    }

    /**
     * Sets the text of btOk, the OK button, not a separate title view.
     */
    fun setHeading(string: CharSequence) {
        getBinding().btOk.text = string
    }

    /**
     * Keeps coinAmount and the tvCoins text in step; for example, 50 shows "50".
     */
    fun setCoinAmount(coinAmount: Int) {
        this.coinAmount = coinAmount
        getBinding().tvCoins.text = coinAmount.toString()
    }
}
