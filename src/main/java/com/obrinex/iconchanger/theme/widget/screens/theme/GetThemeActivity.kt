/*
 * Runs the screen where a chosen theme is previewed and taken for install. Tapping get-theme asks
 * the view model for the bound theme, stores a pending theme pack and opens InstallActivity
 * through installLauncher; this screen closes itself only when that result comes back as
 * RESULT_OK. Once started, the preview image keeps pulsing between scales of 1.1 and 0.9.
 */
package com.obrinex.iconchanger.theme.widget.screens.theme

import android.animation.ValueAnimator
import android.content.Intent

import analytics.Analytics

import base.BaseBindingActivity

import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.screens.install.InstallActivity

import databinding.ActivityGetThemeBinding

import extensions.registerForResult

import model.PackType

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import repository.ThemeRepository

import themescreen.GetThemeActions
import themescreen.SystemBarUtils
import themescreen.ThemeViewModel

import utils.AppStateUtils

class GetThemeActivity :
    BaseBindingActivity<ActivityGetThemeBinding>(),
    GetThemeActions {

    private var tabPosition = 0
    private val themeViewModel by viewModel<ThemeViewModel>()
    val themeRepository by inject<ThemeRepository>()
    private var scaleEnabled = false
    private var launchInstallOnResume = false
    private var themeRequested = false

    /**
     * Registered as a property so the launcher exists before the activity starts, ready for both
     * launch sites below.
     */
    private val installLauncher =
        registerForResult { result ->
            if (result.resultCode == RESULT_OK) {
                finish()
            }
        }

    // The preview pulses: each scale animation starts the opposite one once it reaches its end
    private fun onScaleUpUpdate(valueAnimator: ValueAnimator) {
        // The animator behind animate() runs from 0 to 1, so a value of exactly 1.0f marks the end
        // of the 500 ms pass.
        if (valueAnimator.animatedValue == 1.0f) {
            scaleDown()
        }
    }

    private fun onScaleDownUpdate(animation: ValueAnimator) {
        if (animation.animatedValue == 1.0f) {
            scaleUp()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_get_theme

    override fun setupViews() {
        Analytics.logEvent("ThemeScr_Show")
        SystemBarUtils.enableEdgeToEdge(this)
        SystemBarUtils.setStatusBarTransparent(this)
        SystemBarUtils.applyWindowInsets(this)
        SystemBarUtils.setNavigationBarTransparent(this)
    }

    private fun createInstallIntent(): Intent = Intent(this, InstallActivity::class.java)

    fun setScaleEnabled(value: Boolean) {
        scaleEnabled = value
    }

    fun setTabPosition(position: Int) {
        tabPosition = position
    }

    fun closeScreen() {
        finish()
    }

    fun scaleUp() {
        // Without a binding the pulse chain just stops, since neither scale pass restarts the
        // other.
        if (!isBindingReady()) return
        binding.ivPreview.animate().scaleX(1.1f).scaleY(1.1f).setDuration(500L)
            .setUpdateListener { onScaleUpUpdate(it) }.start()
    }

    fun scaleDown() {
        if (!isBindingReady()) return
        binding.ivPreview.animate().scaleX(0.9f).scaleY(0.9f).setDuration(500L)
            .setUpdateListener { onScaleDownUpdate(it) }.start()
    }

    override fun onBackClicked() {
        Analytics.logEvent("ThemeScr_Back_Clicked")
        closeScreen()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        closeScreen()
    }

    override fun onResume() {
        eventBus.register(this)
        if (launchInstallOnResume) {
            // The flag is cleared before launching, so later resumes do not open the install
            // screen again.
            launchInstallOnResume = false
            installLauncher.launch(createInstallIntent())
        }
        super.onResume()
    }

    override fun onGetThemeClicked() {
        // With no selected theme bound, the click does nothing and is not logged.
        val theme = binding.selectedTheme ?: return
        Analytics.logEvent("ThemeScr_GetTheme_Clicked")
        // The theme is requested from the view model at most once per activity instance. Repeat
        // clicks still mark the pending pack and reopen the install screen.
        if (!themeRequested) {
            themeRequested = true
            themeViewModel.requestTheme(theme)
        }
        AppStateUtils.setPendingPack(this, PackType.THEME_PACK)
        installLauncher.launch(createInstallIntent())
    }
}
