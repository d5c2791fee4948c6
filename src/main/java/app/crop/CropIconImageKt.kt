/*
 * Extension functions for CropIconImageActivity. The ad flow shows or dismisses the loading dialog
 * through its visibility callback and finishes the activity once it completes. updateBanner hides
 * the banner when isUserPro is set; otherwise it shows the banner and loads interstitialAd.
 */
package app.crop

import app.util.checkAndShowAd
import app.util.gone
import app.network2.isUserPro
import com.obrinex.iconchanger.theme.widget.screens.crop.CropIconImageActivity

fun CropIconImageActivity.loadAndShowAd() {
  interstitialAd.checkAndShowAd(this,
    onDialogVisibilityChange = {
      setProgressVisible(it)
    }, onComplete = { isDisplay ->
      finishCrop(isDisplay)

    })
}

private fun CropIconImageActivity.setProgressVisible(it: Boolean) {
  if (it) getLoadingDialog().show() else getLoadingDialog().dismiss()
}

private fun CropIconImageActivity.finishCrop(isDisplay: Boolean) {
    finish()
}

fun CropIconImageActivity.updateBanner() {
  val binding = getBinding()
  if (isUserPro) {
    binding.bannersView.gone()
    return
  }
  binding.bannersView.showBanner(bannerAd)
  interstitialAd.loadAds()
}
