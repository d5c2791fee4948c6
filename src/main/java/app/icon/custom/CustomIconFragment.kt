/*
 * Sets up a fragment on resume when it sits inside a CustomIconActivity and canCheckConnection()
 * allows it. Setup shows a tooltip animation once, gated by the "show_tooltip_custom_icon"
 * preference, binds the activity to the layout and shows an interstitial ad for non-premium users.
 * Every resume plays the animation. If pendingDismiss is set, that resume also hides the
 * activity's loading dialog and calls prepareCustomIconSave().
 */
package app.icon.custom

import app.customicon.showInterstitialAd
import app.network2.getBooleanPref
import app.network2.putBoolean
import app.resources.LayoutRes
import com.obrinex.iconchanger.theme.widget.extensions.isInternetAvailable
import app.util.visible
import com.obrinex.iconchanger.theme.widget.data.model.applocal.InstalledAppInfo
import databinding.BannerLayoutBinding as FragmentPhotoBinding
import com.obrinex.iconchanger.theme.widget.screens.custom.icon.CustomIconActivity
import ui.base.BindingFragment

class CustomIconFragment : BindingFragment<FragmentPhotoBinding>() {
    var iconChanged = false

    var showPhoto = false
    var pendingDismiss = false
    var loading = false
    var hasIcon = false
    var hasPermission = false
    var appInfo: InstalledAppInfo? = null
    var appName: String? = null
    var roundCorners = true

    /**
     * Evaluated once on first access and then cached, so later connectivity changes are not seen
     * through it.
     */
    val checkNetwork: Boolean by lazy { requireContext().isInternetAvailable() }

    override fun getLayoutRes(): Int = LayoutRes.fragment_photo
    override fun onFirstResume() {
    }

    override fun onResumeSetup() {
        val activity = this.activity
        if (activity is CustomIconActivity && canCheckConnection()) {
            // show first touch tooltip
            if (activity.getBooleanPref("show_tooltip_custom_icon", true)) {
                requireBinding().animationOne.visible()
                // Storing false means later setups skip the tooltip.
                activity.putBoolean("show_tooltip_custom_icon", false)
            }
            requireBinding().setItem(activity)
            if (!activity.isPremiumUser()) {
                showInterstitialAd(activity)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (pendingDismiss) {
            // Cleared before the work runs, so a following resume does not repeat the dismiss and
            // save.
            pendingDismiss = false
            val activity = this.activity
            if (activity is CustomIconActivity && canCheckConnection()) {
                activity.getLoadingDialog().hideLoading()
            }
            prepareCustomIconSave()
        }
        requireBinding().animationOne.playAnimation()
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView(), so the animation stops ahead of the base teardown.
        requireBinding().animationOne.cancelAnimation()
        super.onDestroyView()
    }

}
