/*
 * Shows a non-cancelable dialog with buy and pro options. Each option logs an analytics event and
 * then forwards the click to a stored callback, and only the close icon also dismisses.
 * showButtonIfNotLoaded swaps the buy button for a progress bar until showMessageWithButton
 * supplies its text. After that, the isLoaded flag stops later calls from hiding the button again.
 */
package app.dialog

import analytics.AnalyticsHelper
import android.content.Context
import app.resources.LayoutRes
import app.util.hide
import app.util.setOnClick
import app.util.show
import databinding.ProgressPanelBinding
import ui.base.BindingDialog

class MoreMissionDialog(context: Context) :
    BindingDialog<ProgressPanelBinding>(context) {
    private var coinCount: Int = 0
    /**
     * Set by showMessageWithButton and never cleared in this class.
     */
    private var isLoaded = false

    override fun getLayoutResId(): Int {
        return LayoutRes.dialog_more_mission_needed
    }

    private var onBuyListener: (() -> Unit)? = null
    private var onCloseListener: (() -> Unit)? = null
    private var onProListener: (() -> Unit)? = null
    override fun setupBinding(binding: ProgressPanelBinding) {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setOnShowListener {
            AnalyticsHelper.logEvent("CoinsScr_Inst_WatchAd_More_Show")
        }
        getBinding().ivInfo.setOnClick {
            AnalyticsHelper.logEvent("CoinsScr_Inst_WatchAd_More_Close_Clicked")
            // The close callback runs before dismiss(), while the dialog is still showing.
            onCloseListener?.invoke()
            dismiss()
        }
        getBinding().layoutStepThree.setOnClick {
            AnalyticsHelper.logEvent("CoinsScr_Inst_WatchAd_More_PRO_Clicked")
            // Pro and buy clicks leave the dialog open, so closing it is left to the listener.
            onProListener?.invoke()
        }
        getBinding().layoutStepTwo.setOnClick {
            AnalyticsHelper.logEvent("CoinsScr_Inst_WatchAd_More_Buy_Clicked")
            onBuyListener?.invoke()
        }
    }

    fun setCoinCount(count: Int) {
        this.coinCount = count
        // Both the coinCount field and tvStatus receive the value.
        getBinding().tvStatus.text = count.toString()
    }

    fun setOnBuyListener(listener: (() -> Unit)?) {
        this.onBuyListener = listener
    }

    fun setOnCloseListener(listener: (() -> Unit)?) {
        this.onCloseListener = listener
    }

    fun setOnProListener(listener: (() -> Unit)?) {
        this.onProListener = listener
    }

    fun setDescription(text: CharSequence) {
        getBinding().tvPercent.text = text
    }

    // Keeps the button once its text has been loaded
    fun showButtonIfNotLoaded() {
        if (isLoaded) return
        getBinding().layoutStepTwo.hide()
        getBinding().progressBar.show()
    }

    fun showMessageWithButton(text: String) {
        isLoaded = true
        getBinding().layoutStepTwo.show()
        getBinding().progressBar.hide()
        getBinding().tvSecondary.text = text

    }
}
