package navigation

import android.app.Activity
import android.content.Intent
import androidx.databinding.ViewDataBinding
import app.util.gone
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.databinding.ThemePreviewG1Binding
import com.obrinex.iconchanger.theme.widget.databinding.ThemePreviewG2Binding
import com.obrinex.iconchanger.theme.widget.databinding.ThemePreviewG3Binding
import com.obrinex.iconchanger.theme.widget.databinding.ThemePreviewG4Binding
import com.obrinex.iconchanger.theme.widget.databinding.ThemePreviewG5Binding
import com.obrinex.iconchanger.theme.widget.databinding.ThemePreviewG6Binding
import com.obrinex.iconchanger.theme.widget.databinding.ThemePreviewG7Binding
import com.obrinex.iconchanger.theme.widget.extensions.lifecycleScope
import com.obrinex.iconchanger.theme.widget.preferences.getThemePackFromPref
import com.obrinex.iconchanger.theme.widget.screens.install.InstallActivity
import com.obrinex.iconchanger.theme.widget.screens.theme.v1.GetThemeActivity

/**
 * The steps of the get-theme screen: its ads, showing the theme that the list saved before opening
 * it, and going on to the install screen.
 */
object ThemeNavigation {

    /** The interstitial is loaded only when the caller asked for one (extras_show_inter). */
    @JvmStatic
    fun loadInterstitial(activity: GetThemeActivity) {
        if (activity.getShowInterFlag()) {
            activity.getAdsFacade().loadAd(activity)
        }
    }

    @JvmStatic
    fun loadRewarded(activity: GetThemeActivity) {
        activity.getAdsManager().loadAd(activity)
    }

    @JvmStatic
    fun loadNative(activity: GetThemeActivity) {
        activity.getBinding().bannerView.showBanner(activity.getBannerAdManager())
    }

    /**
     * Shows the theme saved by the list (theme_pack_data_pref): its preview by group, its wallpaper
     * and the get-theme action. With no saved theme there is nothing to show and the screen closes.
     */
    @JvmStatic
    fun navigateNext(activity: GetThemeActivity) {
        activity.lifecycleScope {
            val theme = activity.getThemePackFromPref()
            if (theme == null) {
                activity.finish()
                return@lifecycleScope
            }
            val binding = activity.getBinding()
            binding.setTheme(theme)
            binding.setViewModel(activity)
            binding.frameLayout.removeAllViews()
            binding.frameLayout.addView(inflatePreview(activity, theme).root)
            binding.progressBar.gone()
        }
    }

    /** Opens the install screen for the theme (its type is saved as THEME_PACK by the caller). */
    @JvmStatic
    fun showThemeScreen(activity: GetThemeActivity) {
        activity.startActivity(Intent(activity, InstallActivity::class.java))
        activity.finish()
    }

    // Groups 1 to 7 have their own preview layout; any other group shows the group 1 layout.
    fun inflatePreview(activity: Activity, theme: Theme): ViewDataBinding {
        val inflater = activity.layoutInflater
        return when (theme.group.toInt()) {
            2 -> ThemePreviewG2Binding.inflate(inflater).apply { model = theme }
            3 -> ThemePreviewG3Binding.inflate(inflater).apply { model = theme }
            4 -> ThemePreviewG4Binding.inflate(inflater).apply { model = theme }
            5 -> ThemePreviewG5Binding.inflate(inflater).apply { model = theme }
            6 -> ThemePreviewG6Binding.inflate(inflater).apply { model = theme }
            7 -> ThemePreviewG7Binding.inflate(inflater).apply { model = theme }
            else -> ThemePreviewG1Binding.inflate(inflater).apply { model = theme }
        }
    }
}
