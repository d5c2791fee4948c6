/*
 * Shows the screen that follows an icon shortcut install: it lists the installed shortcuts and
 * gives each button its own analytics event and navigation. The boolean "theme_install" extra is
 * read in onStartAfterResume and stored in themeInstall. That flag picks which of two event-name
 * sets every handler logs, including onBackPressed. Installed shortcuts are loaded on an IO
 * coroutine and passed to the adapter on the main thread. If none come back, the screen opens
 * MainActivity and closes. On each resume, pro status decides whether the upgrade view is hidden
 * and the app-open ad is reset, or the ad is prepared.
 */
package com.obrinex.iconchanger.theme.widget.screens.shortcut

import config.ConfigProvider
import com.obrinex.iconchanger.theme.widget.screens.shortcut.adapter.ShortcutSuccessAdapter as ShortcutAdapter
import analytics.AnalyticsHelper as Analytics
import android.annotation.SuppressLint
import android.content.Intent
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import com.obrinex.iconchanger.theme.widget.screens.custom.icon.CustomIconActivity
import com.obrinex.iconchanger.theme.widget.screens.paywalls.PaywallsActivity
import com.intuit.sdp.R as SdpR
import databinding.ActivityHomeBinding as ActivityShortcutSuccessBinding
import com.obrinex.iconchanger.theme.widget.extensions.lifecycleScopeIO
import com.obrinex.iconchanger.theme.widget.extensions.withContextMain
import app.util.PaywallSource
import com.obrinex.iconchanger.theme.widget.dialog.rate.DialogRate
import com.obrinex.iconchanger.theme.widget.extensions.spacing as applySpacing
import app.util.onClick
import app.util.gone as setGone
import app.util.loadImage as setImage
import kotlinx.coroutines.delay
import org.koin.android.ext.android.getKoin
import app.network2.getRateCount
import app.network2.incrementRateCount
import app.network2.isRated
import app.network2.isUserPro
import app.network2.getIconShortcuts

class ShortcutSuccessActivity : BaseActivity<ActivityShortcutSuccessBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_shortcut_success

    /**
     * Resolved from Koin on first access under a synchronized lazy, so the recycler view and the
     * later addData call use the same adapter instance.
     */
    private val adapterLazy: ShortcutAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin()
            .get<ShortcutAdapter>(ShortcutAdapter::class, null, null)
    }

    /**
     * Stays false until onStartAfterResume reads the extra, so a back press before that logs the
     * non-theme event names.
     */
    private var themeInstall = false

    private fun finishScreen() {
        finish()
    }

    /**
     * Logs the same events as the ivImage3 click handler, and both end in finishScreen.
     */
    override fun onBackPressed() {
        if (themeInstall) {
            Analytics.logEvent("InstallScr_IC_Success_Back_Clicked")
        } else {
            Analytics.logEvent("InsICScr_Success_Back_Clicked")
        }

        finishScreen()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        // Checked on every resume, so a change in pro status made on another screen, such as the
        // paywall, takes effect when this screen returns to the front.
        if (isUserPro) {
            getBinding().proView.setGone()
            getAppOpenApplication().reset()
        } else {
            getAppOpenApplication().prepare()
        }
        super.onResume()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Insets are applied only when the window gains focus, not when it loses it.
        if (hasFocus) {
            configureInsets()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onStartAfterResume() {
        val binding = getBinding()
        // When this extra is true, layoutContent is hidden, so its DIY click handler below can't
        // be reached.
        if (intent.getBooleanExtra("show_diy_banner", false)) {
            binding.layoutContent.setGone()
        }
        binding.ivImage4.setImage(R.drawable.bg_banner_custom_icon)

        themeInstall = intent.getBooleanExtra("theme_install", false)
        if (themeInstall) {
            Analytics.logEvent("InstallScr_IC_Success_Show")
        } else {
            Analytics.logEvent("InsICScr_Success_Show")
        }

        binding.ivImage3.onClick {
            if (themeInstall) {
                Analytics.logEvent("InstallScr_IC_Success_Back_Clicked")
            } else {
                Analytics.logEvent("InsICScr_Success_Back_Clicked")
            }
            finishScreen()
        }
        binding.tvTitle5.onClick {
            if (themeInstall) {
                Analytics.logEvent("InstallScr_IC_Success_Ok_Clicked")
            } else {
                Analytics.logEvent("InsICScr_Success_Ok_Clicked")
            }
            finishScreen()
        }

        binding.recyclerView.apply {
            setHasFixedSize(true)
            adapter = adapterLazy
            applySpacing(SdpR.dimen._6sdp)
        }

        binding.proView.onClick {
            if (themeInstall) {
                Analytics.logEvent("InstallScr_IC_Success_ButtonPro_Clicked")
            } else {
                Analytics.logEvent("InsICScr_Success_ButtonPro_Clicked")
            }
            PaywallsActivity.start(this, PaywallSource.ShortcutSuccessActivityButtonPremium)
        }

        // Sets RESULT_OK before showing the ad and finishing, so the calling screen receives an OK
        // result. Unlike the other exits, this one logs no event.
        binding.ivImage5.onClick {
            setResult(RESULT_OK)
            ConfigProvider.getInstance(this).getAdsManager().showAd(this)
            finish()
        }

        binding.layoutContent.onClick {
            if (themeInstall) {
                Analytics.logEvent("InstallScr_Wid_DIY_Clicked")
            } else {
                Analytics.logEvent("InsICScr_Success_DIY_Clicked")
            }
            // This screen finishes after opening CustomIconActivity, so pressing back there
            // doesn't return here.
            startActivity(Intent(this, CustomIconActivity::class.java))
            finish()
        }

        // Load the installed icons; fall back to the main screen when there are none.
        lifecycleScopeIO {
            val installedIcons = getIconShortcuts()
            // Waits 100 ms on the IO dispatcher before switching to the main thread.
            delay(100)
            withContextMain {
                // Null and empty are handled the same way, so an empty list sends the user to
                // MainActivity with the progress bar never hidden.
                if (!installedIcons.isNullOrEmpty()) {
                    binding.progressBar.setGone()
                    adapterLazy.addData(installedIcons)
                } else {
                    startActivity(Intent(this@ShortcutSuccessActivity, MainActivity::class.java))
                    finish()
                }
            }
        }
        // incrementRateCount runs every time this block runs, even if showIfReady decides not to
        // show the dialog.
        if (isRated.not() && getRateCount < 2) {
            Analytics.logEvent("RateScr_Show")
            DialogRate(this).showIfReady()
            incrementRateCount()
        }
    }
}
