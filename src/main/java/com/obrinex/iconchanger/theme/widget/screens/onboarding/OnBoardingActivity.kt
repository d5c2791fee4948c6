/*
 * Runs the onboarding screen. When it starts, it binds itself as the layout's model and logs a
 * show event. When the onboarding callback reports it is done, it sends the user to the main
 * screen if `isUserPro` is set, or to the paywall otherwise.
 */
package com.obrinex.iconchanger.theme.widget.screens.onboarding

import analytics.AnalyticsHelper
import app.network2.isUserPro
import app.onboarding.Callback
import app.resources.LayoutRes
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.extensions.startActivity
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import com.obrinex.iconchanger.theme.widget.screens.paywall.basic.PaywallActivity
import databinding.MainScreenBinding3

class OnBoardingActivity : BaseActivity<MainScreenBinding3>(), Callback {
    override fun getLayoutId(): Int = LayoutRes.activity_on_boarding

    override fun onStartAfterResume() {
        getBinding().setModel(this)
        AnalyticsHelper.logEvent("OnboardingScr_Show")
    }

    override fun onDone() {
        if (isUserPro) {
            startActivity(MainActivity::class.java)
        } else {
            startActivity(PaywallActivity::class.java)
        }
        // Finishing after either navigation takes onboarding off the back stack, so Back from the
        // next screen does not return here.
        finish()
    }
}
