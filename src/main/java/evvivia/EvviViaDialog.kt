/*
 * Shows a non-cancelable dialog whose binding receives the hosting activity as its view model. It
 * logs an analytics event every time it is shown. showCoinAmount switches it into a disabled
 * loading state that quotes a coin amount.
 */
package evvivia

import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import analytics.AnalyticsHelper
import app.resources.DrawableIds
import app.resources.LayoutRes
import app.resources.StringResources
import app.util.hide
import app.util.show
import databinding.LottieDialogBinding
import ui.base.BindingDialog

/**
 * The hosting activity must implement EvviViaListener, or binding the content throws
 * ClassCastException.
 */
class EvviViaDialog(val activity : AppCompatActivity) : BindingDialog<LottieDialogBinding>(activity) {

    override fun getLayoutResId(): Int = LayoutRes.dialog_watch_ads

    override fun setupBinding(binding: LottieDialogBinding) {
        // The listener is set on the dialog rather than called once here, so a dialog shown again
        // logs the event again.
        setOnShowListener(::logDialogShown)
        getBinding().setViewModel(activity as EvviViaListener)
        // Back presses and outside touches no longer dismiss it, so closing it is left to code
        // that calls dismiss.
        setCancelable(false)
    }

    companion object {
        private fun logDialogShown(di : DialogInterface) {
            AnalyticsHelper.logEvent("CoinsScr_Dialog_Show")
        }
    }


    /**
     * Swaps the animation for the coin image and puts amount into both format strings, so 50
     * appears as "50" in title and content. It then disables the action button with the loading
     * label and background; nothing here turns it back on.
     */
    fun showCoinAmount(amount: Int) {
        getBinding().animView.hide()
        getBinding().ivSadCoin.show()
        getBinding().tvTitle.text = activity.getString(StringResources.watch_ads_to_get_coins, amount.toString())
        getBinding().tvContent.text = activity.getString(StringResources.dialog_watch_ads_content, amount.toString())
        getBinding().tvAction.text = activity.getString(StringResources.loading_ads)
        getBinding().tvAction.setBackgroundResource(DrawableIds.bg_button_loading_ads)
        getBinding().tvAction.isEnabled = false
    }
}
