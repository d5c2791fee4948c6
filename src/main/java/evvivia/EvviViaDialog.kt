package evvivia

import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import analytics.AnalyticsHelper
import app.resources.R
import app.util.hide
import app.util.show
import databinding.LottieDialogBinding
import ui.base.BindingDialog

/**
 * The hosting activity must implement EvviViaListener, or binding the content throws
 * ClassCastException.
 */
class EvviViaDialog(val activity : AppCompatActivity) : BindingDialog<LottieDialogBinding>(activity) {

    override val layoutResId = R.layout.dialog_watch_ads

    override fun bindContent(binding: LottieDialogBinding) {
        setOnShowListener(::logDialogShown)
        // This cast is where that requirement is enforced: the activity becomes the layout's
        // viewModel.
        binding.viewModel = activity as EvviViaListener
        // Back press and outside taps cannot dismiss the dialog.
        setCancelable(false)
    }

    companion object {
        private fun logDialogShown(di : DialogInterface) {
            AnalyticsHelper.logEvent("CoinsScr_Dialog_Show")
        }
    }


    /**
     * Moves to the loading state. The action button is disabled here, and this class never enables
     * it again.
     */
    fun showCoinAmount(amount: Int) {
        binding.lottieAnimationView.hide()
        binding.ivSadCoin.show()
        binding.tvMessage.text = activity.getString(R.string.watch_ads_to_get_coins, amount.toString())
        binding.tvTitle.text = activity.getString(R.string.dialog_watch_ads_content, amount.toString())
        binding.tvAction.text = activity.getString(R.string.loading_ads)
        binding.tvAction.setBackgroundResource(R.drawable.bg_button_loading_ads)
        binding.tvAction.isEnabled = false
    }
}
