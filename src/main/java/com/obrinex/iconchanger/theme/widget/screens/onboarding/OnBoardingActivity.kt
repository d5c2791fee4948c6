package com.obrinex.iconchanger.theme.widget.screens.onboarding

import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import com.obrinex.iconchanger.theme.widget.screens.paywall.PaywallActivity
import d2.LayoutIds
import e3.OnBoardingBinding
import o4.AppStateUtils
import r5.OnBoardingTracker
import r5.OnBoardingView
import s2.BaseBindingActivity
import y3.ActivityNavigator

class OnBoardingActivity : BaseBindingActivity<OnBoardingBinding>(), OnBoardingView {
    override fun getLayoutId(): Int = LayoutIds.activity_on_boarding

    override fun initViews() {
        getBinding().setViewListener(this)
        OnBoardingTracker.trackView(this)
        OnBoardingTracker.trackNextClick(this)
        OnBoardingTracker.trackAdImpression(this)
    }

    /**
     * Premium users skip the paywall and go straight to the main screen. finish() runs on both
     * paths, so back never returns to onboarding.
     */
    override fun openNextScreen() {
        if (AppStateUtils.isPremium(this)) {
            ActivityNavigator.navigate(this, MainActivity::class.java)
        } else {
            ActivityNavigator.navigate(this, PaywallActivity::class.java)
        }
        finish()
    }
}
