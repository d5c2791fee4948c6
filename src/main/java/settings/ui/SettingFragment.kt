/*
 * Drives the settings screen. onFirstResume makes the fragment the layout's SettingActions handler
 * and wires the PRO banner, and onResume sets which rows show from PRO status and consent need.
 * Each click callback except shareApp and onAdConsentClick logs an analytics event. Every callback
 * then opens a store page, guide activity, URL, email or consent form. Each callback first needs a
 * context or activity and a true canCheckConnection(). Consent forms also need the host to be
 * MainActivity, whose own consentManager is used, while onResume reads the injected one.
 */
package settings.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import analytics.AnalyticsHelper
import app.network2.isUserPro
import com.obrinex.iconchanger.theme.widget.screens.guide.IconGuideActivity
import com.obrinex.iconchanger.theme.widget.screens.guide.ThemeGuideActivity
import com.obrinex.iconchanger.theme.widget.screens.guide.WidgetGuideActivity
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import com.obrinex.iconchanger.theme.widget.screens.paywalls.PaywallsActivity
import app.wallpaper3.ConsentManager
import databinding.SettingsBinding
import org.koin.android.ext.android.inject
import com.obrinex.iconchanger.theme.widget.R
import ui.base.BindingFragment
import app.util.PaywallSource
import app.util.gone
import app.util.openFacebookPage
import app.util.openStoreListing
import app.util.openUrl
import app.util.sendFeedbackEmail
import app.util.setOnClick
import app.util.show

/**
 * Settings screen. The layout's click handlers are bound to [SettingActions].
 *
 * SettingsBinding names fragment_setting's views by their ids in alphabetical order:
 * bannerSetting = bannerProSettingView, rowOne = the consent row, rowThree = the subscription row,
 * layoutRoot = the more-apps row.
 */
class SettingFragment : BindingFragment<SettingsBinding>(), SettingActions {

    /**
     * Koin resolves this lazily on first use; only onResume reads it, while the consent clicks use
     * MainActivity's own consentManager.
     */
    private val consentManager: ConsentManager by inject()

    // ══════════════════════════════════════════════════════════════════════════════
    // SECTION: Lifecycle
    // ══════════════════════════════════════════════════════════════════════════════

    override fun getLayoutRes(): Int = R.layout.fragment_setting
    
    override fun onFirstResume() {
        // Makes this fragment the layout's SettingActions handler, so the click bindings call the
        // methods below.
        requireBinding().setSettings(this)
        requireBinding().bannerSetting.setOnClick {
            AnalyticsHelper.logEvent("SettingScr_BannerPRO_Clicked")
            context?.let { ctx ->
                if (!canCheckConnection()) return@let
                // Opens the paywall tagged with the banner as its source.
                PaywallsActivity.start(ctx, PaywallSource.SettingFragmentBanner)
            }
        }
        // Setup underline for text views
        requireBinding().textThree.run { paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG }
        // OR-ing adds the underline while keeping the flags already on each text's paint.
        requireBinding().textNine.run { paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG }

        // Set localized text
        requireBinding().textEight.text = getString(R.string.how_to_get_your_icon)

    }

    /**
     * Visibility is re-applied on every resume, not only the first.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsHelper.logEvent("SettingScr_Show")
        val ctx = context
        if (ctx != null && canCheckConnection()) {
            // Update visibility based on PRO status
            if (ctx.isUserPro) {
                requireBinding().rowThree.show()
                requireBinding().bannerSetting.gone()
                requireBinding().layoutRoot.gone()
            } else {
                requireBinding().layoutRoot.show()
            }
        }
        // The row is shown when privacy options are required and never hidden here; this check
        // runs even without a context.
        if (consentManager.isPrivacyOptionsRequired()) {
            requireBinding().rowOne.show()
        }
    }

    // ══════════════════════════════════════════════════════════════════════════════
    // SECTION: Click Actions
    // ══════════════════════════════════════════════════════════════════════════════

    override fun onUpdateClick() {
        AnalyticsHelper.logEvent("SettingScr_Update_Clicked")
        context?.let { ctx ->
            if (!canCheckConnection()) return@let
            // Opens the store listing for this app's own package name.
            ctx.openStoreListing(ctx.packageName)
        }
    }

    override fun shareApp() {
        context?.let { ctx ->
            if (!canCheckConnection()) return@let
            // No analytics event is logged for this action.
            ctx.openFacebookPage()
        }
    }

    override fun onConsentClick() {
        AnalyticsHelper.logEvent("SettingScr_Consent_Clicked")
        val activity = activity ?: return
        // Only a MainActivity host can show the form, and its consentManager is used rather than
        // the injected field.
        if (activity is MainActivity && canCheckConnection()) {
            activity.consentManager.showPrivacyOptionsForm(activity)
        }
    }

    override fun onAdConsentClick() {
        val activity = activity ?: return
        if (activity is MainActivity && canCheckConnection()) {
            // Same host rule as onConsentClick, but without an analytics event.
            activity.consentManager.showConsentFormIfRequired(activity)
        }
    }

    override fun onSubscriptionClick() {
        AnalyticsHelper.logEvent("SettingScr_Subscription_Clicked")
        context?.let { ctx ->
            if (!canCheckConnection()) return@let
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                val url = "https://play.google.com/store/account/subscriptions"
                intent.data = Uri.parse(url)
                val playStoreAppIntent =
                    ctx.packageManager.getLaunchIntentForPackage("com.android.vending")
                // When the Play Store app is installed and launchable, the intent is pinned to it;
                // otherwise any app that handles the URL, such as a browser, may open it.
                if (playStoreAppIntent != null) {
                    intent.setPackage("com.android.vending")
                }
                // With no handler, startActivity throws ActivityNotFoundException, which is caught
                // below and only printed.
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Each tutorial callback logs its own event and starts its guide activity through launch(ctx).
     */
    override fun onTutorialThemeClick() {
        AnalyticsHelper.logEvent("SettingScr_TutorialTheme_Clicked")
        context?.let { ctx ->
            if (!canCheckConnection()) return@let
            ThemeGuideActivity.launch(ctx)
        }
    }

    override fun onTutorialWidgetClick() {
        AnalyticsHelper.logEvent("SettingScr_TutorialWidget_Clicked")
        context?.let { ctx ->
            if (!canCheckConnection()) return@let
            WidgetGuideActivity.launch(ctx)
        }
    }

    override fun onFeedbackClick() {
        AnalyticsHelper.logEvent("SettingScr_Feedback_Clicked")
        context?.let { ctx ->
            if (!canCheckConnection()) return@let
            ctx.sendFeedbackEmail()
        }
    }

    override fun onTutorialIconClick() {
        AnalyticsHelper.logEvent("SettingScr_TutorialIcon_Clicked")
        context?.let { ctx ->
            if (!canCheckConnection()) return@let
            IconGuideActivity.launch(ctx)
        }
    }

    override fun onPolicyClick() {
        AnalyticsHelper.logEvent("SettingScr_Policy_Clicked")
        context?.let { ctx ->
            if (!canCheckConnection()) return@let
            // No URL is passed here, so openUrl decides the address itself.
            ctx.openUrl()
        }
    }
}
