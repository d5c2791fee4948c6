/*
 * Shows a non-cancelable dialog with close, pro and buy controls, each of which logs an analytics
 * event and then runs a callback the caller supplies through the setters. Showing the dialog logs
 * its own event. A loading mode swaps the buy layout for a progress view and text, and
 * hideLoading() swaps them back only while that mode has not been entered.
 */
package app.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.View
import analytics.AnalyticsHelper
import app.resources.LayoutRes
import app.util.hide
import app.util.setOnClick
import app.util.show
import databinding.ProgressLayoutBinding
import ui.base.BindingDialog

class OutOfFreeDialog(context: Context) : BindingDialog<ProgressLayoutBinding>(context) {
    /**
     * A null callback means the click only logs its event.
     */
    private var closeAction: (() -> Unit)? = null
    private var proAction: (() -> Unit)? = null
    private var buyAction: (() -> Unit)? = null

    // Once set, hideLoading() no longer restores the button
    private var loading = false
    private var coins: Int = 0
    override fun getLayoutResId(): Int = LayoutRes.dialog_out_of_free

    override fun setupBinding(binding: ProgressLayoutBinding) {
        // Back presses and outside taps cannot close the dialog, so the close control is its only
        // built-in exit.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setOnShowListener { this.trackShow(it) }
        getBinding().imageView.setOnClick(this::onCloseClicked)
        getBinding().rowLayout.setOnClick(this::onProClicked)
        getBinding().layoutInfo.setOnClick(this::onBuyClicked)
    }

    private fun trackShow(dialog: DialogInterface) =
        AnalyticsHelper.logEvent("CoinsScr_Inst_Mission_More_Show")

    /**
     * The callback runs before dismiss(), so it sees the dialog still showing.
     */
    private fun onCloseClicked(view: View) {
        AnalyticsHelper.logEvent("CoinsScr_Inst_Mission_More_Close_Clicked")
        closeAction?.invoke()
        dismiss()
    }

    /**
     * Unlike close, this leaves the dialog open; the callback decides what happens next.
     */
    private fun onProClicked(view: View) {
        AnalyticsHelper.logEvent("CoinsScr_Inst_Mission_More_PRO_Clicked")
        proAction?.invoke()
    }

    private fun onBuyClicked(view: View) {
        AnalyticsHelper.logEvent("CoinsScr_Inst_Mission_More_Buy_Clicked")
        buyAction?.invoke()
    }

    /**
     * The text goes into tvPrice; for example, "Loading" replaces whatever price text was shown.
     */
    fun showLoadingWithText(text: String) {
        loading = true
        getBinding().layoutInfo.hide()
        getBinding().timeProgress.show()
        getBinding().tvPrice.text = text
    }

    fun setMessage(text: CharSequence) {
        getBinding().tvPlanName.text = text
    }

    fun setBuyAction(action: (() -> Unit)?) {
        this.buyAction = action
    }

    fun setOnCloseListener(action: (() -> Unit)?) {
        this.closeAction = action
    }

    fun setOnProListener(action: (() -> Unit)?) {
        this.proAction = action
    }

    fun setCoins(coins: Int) {
        this.coins = coins
        // For example, setCoins(5) displays "5".
        getBinding().tvAction.text = coins.toString()
    }

    fun hideLoading() {
        if (loading) return
        with(getBinding()) {
            layoutInfo.show()
            timeProgress.hide()
        }
    }
}
