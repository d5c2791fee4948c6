package app.crop

import android.app.Activity
import android.content.Intent
import app.util.checkAndShowAdDefaults
import app.util.visibility
import com.obrinex.iconchanger.theme.widget.screens.crop.CropWidgetImageActivity

/**
 * The loading dialog follows the ad load state. When the check ends, the screen finishes with a
 * result.
 */
fun CropWidgetImageActivity.loadAndShowAd() {
  adManager().checkAndShowAdDefaults(this,
    onLoaded = {
      setProgressVisible(it)
    }, onCheckEnd = {
      finishWithResult(it)
    })
}

private fun CropWidgetImageActivity.setProgressVisible(it: Boolean) {
  if (it) loadingDialog().show() else loadingDialog().dismiss()
}

private fun CropWidgetImageActivity.finishWithResult(it: Boolean) {
  val intent = Intent()
  // The result is always RESULT_OK. The extra tells the caller whether an ad was shown.
  intent.putExtra("isAdDisplayed", it)
  setResult(Activity.RESULT_OK, intent)
  finish()
}

fun CropWidgetImageActivity.updateBanner() {
  val binding = requireBinding()
  // Ad-free users return here, so neither the banner nor the ad is loaded.
  if (isAdFree()) {
    binding.bannerView.visibility()
    return
  }
  binding.bannerView.loadBanner(bannerAdConfig())
  adManager().loadAd()
}
