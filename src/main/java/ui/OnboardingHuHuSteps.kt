package ui

import android.view.View
import app.util.fadeOutView
import app.util.gone
import app.util.visible
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.screens.onboarding.huhu.OnboardingHuHuActivity

/*
 * OnboardingHuHuActivity's view steps over its layout (activity_onboarding_hu_hu): the screen opens on
 * its demo views (logo, back, restore, text, icon restore, pro, bottom strip); onShow takes them away
 * and shows the onboarding itself (view), and returnDemoVersion puts the demo views back.
 */

fun OnboardingHuHuActivity.hideLogo() = findViewById<View>(R.id.logo).gone()

fun OnboardingHuHuActivity.hideBackButton() = findViewById<View>(R.id.backButton).gone()

fun OnboardingHuHuActivity.hideRestoreButton() = findViewById<View>(R.id.restoreButton).gone()

fun OnboardingHuHuActivity.hideText() = findViewById<View>(R.id.text).gone()

fun OnboardingHuHuActivity.setViewVisibility() = findViewById<View>(R.id.view).visible()

/** Fades the icon of the restore button out over duration ms (0: at once). */
fun OnboardingHuHuActivity.hideIconRestore(duration: Long) = findViewById<View>(R.id.iconRestore).fadeOutView(duration)

/** Fades the pro badge out over duration ms (0: at once). */
fun OnboardingHuHuActivity.hidePro(duration: Long) = findViewById<View>(R.id.pro).fadeOutView(duration)

fun OnboardingHuHuActivity.hideBottomStrip() = findViewById<View>(R.id.bottomStrip).gone()

/** The demo views back as the layout has them, the onboarding view hidden again. */
fun OnboardingHuHuActivity.returnDemoVersion() {
    for (id in intArrayOf(R.id.logo, R.id.backButton, R.id.restoreButton, R.id.text, R.id.iconRestore, R.id.pro, R.id.bottomStrip)) {
        findViewById<View>(id).apply { alpha = 1f }.visible()
    }
    findViewById<View>(R.id.view).gone()
}
