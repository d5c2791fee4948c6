/*
 * Sets up an EcoListAppActivity so that the back press, the close and back buttons, and the
 * ad-closed callback all destroy the ads and finish the activity. When ads report they are ready,
 * they are stored and shown. Window insets reach an optional listener as the system-bar top and
 * the IME bottom.
 */
package listapp

import ads.AppAds
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.obrinex.ads.listapp.EcoListAppActivity
import com.obrinex.ads.listapp.ListAppAds
import eco.sdk.R

fun EcoListAppActivity.setInsetsListener(listener: ((top: Int, bottom: Int) -> Unit)?) {
    ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets ->
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
        // The bottom value comes from the IME insets, so it does not include the navigation bar
        // height.
        listener?.invoke(systemBars.top, imeInsets.bottom)
        // Returning CONSUMED stops these insets from reaching child views.
        WindowInsetsCompat.CONSUMED
    }
}

fun EcoListAppActivity.setupAdActions() {
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            getAds()?.destroy()
            finish()
        }
    })

    // Nullable lookups mean a layout without these ids just gets no listener.
    findViewById<View?>(R.id.layoutCloseAd)?.setOnClickListener { view2 -> onCloseClicked(view2) }
    findViewById<View?>(R.id.ivBack)?.setOnClickListener { view2 -> onBackClicked(view2) }

    getAds()?.apply {
        setOnAdClosedListener {
            // this@apply is the ListAppAds from getAds().
            onAdClosed(this@apply)
        }
        setOnAppAdsReadyListener { appAds ->
            onAppAdsReady(appAds)
        }
    }
}

private fun EcoListAppActivity.onCloseClicked(view: View) {
    getAds()?.destroy()
    finish()
}

private fun EcoListAppActivity.onBackClicked(view: View) {
    getAds()?.destroy()
    finish()
}

private fun EcoListAppActivity.onAdClosed(ads: ListAppAds) {
    ads.destroy()
    finish()
}

private fun EcoListAppActivity.onAppAdsReady(appAds: AppAds) {
    setAppAds(appAds)
    showAds()
}
