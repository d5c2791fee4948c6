package com.obrinex.iconchanger.theme.widget.screens.paywall.discount

import android.view.View

/**
 * The discount paywall's clicks (activity_paywall_discount's listener): back, the three plans, buy and the
 * privacy policy link.
 */
interface PayWallClickListener {
    fun onBackClicked(view: View)
    fun onBuyClicked(view: View)
    fun onMonthlyClicked(view: View)
    fun onPrivacyPolicyClicked(view: View)
    fun onWeeklyClicked(view: View)
    fun onYearlyClicked(view: View)
    /** The no-internet retry of the back-to-school premium screen (same listener); the discount layout has no retry view. */
    fun onRetryClicked() {}
}
