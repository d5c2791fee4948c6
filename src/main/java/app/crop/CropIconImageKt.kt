package app.crop

import app.util.checkAndShowAdDefaults
import app.util.visibility
import com.obrinex.iconchanger.theme.widget.screens.crop.CropIconImageActivity

fun CropIconImageActivity.loadAndShowAd() {
  adManager().checkAndShowAdDefaults(this,
    onLoaded = {
      setProgressVisible(it)
    }, onCheckEnd = { isDisplay ->
      finishCrop(isDisplay)

    })
}

private fun CropIconImageActivity.setProgressVisible(it: Boolean) {
  if (it) loadingDialog().show() else loadingDialog().dismiss()
}

/**
 * The flag is ignored here. The screen finishes without setting a result, unlike the widget crop
 * screen.
 */
private fun CropIconImageActivity.finishCrop(isDisplay: Boolean) {
    finish()
}

fun CropIconImageActivity.updateBanner() {
  val binding = requireBinding()
  // Ad-free users return before any banner or ad load.
  if (isAdFree()) {
    binding.bannerView.visibility()
    return
  }
  binding.bannerView.loadBanner(bannerAdConfig())
  adManager().loadAd()
}
