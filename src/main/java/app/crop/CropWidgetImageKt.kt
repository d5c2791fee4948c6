/*
 * Extension functions for CropWidgetImageActivity. The ad flow toggles the loading dialog through
 * its visibility callback, then returns RESULT_OK with the completion flag stored under
 * isAdDisplayed. updateBanner hides the banner when isUserPro is set; otherwise it shows the
 * banner and loads interstitialAd.
 */
package app.crop

import android.app.Activity
import android.content.Intent
import app.util.checkAndShowAd
import app.util.gone
import app.network2.isUserPro
import com.obrinex.iconchanger.theme.widget.screens.crop.CropWidgetImageActivity

fun CropWidgetImageActivity.loadAndShowAd() {
  interstitialAd.checkAndShowAd(this,
    onDialogVisibilityChange = {
      setProgressVisible(it)
    }, onComplete = {
      finishWithResult(it)
    })
}

private fun CropWidgetImageActivity.setProgressVisible(it: Boolean) {
  if (it) getLoadingDialog().show() else getLoadingDialog().dismiss()
}

private fun CropWidgetImageActivity.finishWithResult(it: Boolean) {
  val intent = Intent()
  intent.putExtra("isAdDisplayed", it)
  setResult(Activity.RESULT_OK, intent)
  finish()
}

fun CropWidgetImageActivity.updateBanner() {
  val binding = getBinding()
  if (isUserPro) {
    binding.bannersView.gone()
    return
  }
  binding.bannersView.showBanner(bannerAd)
  interstitialAd.loadAds()
}
