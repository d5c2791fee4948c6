/*
 * Click callbacks for the premium screen: back, yearly plan, monthly plan and buy.
 */
package com.obrinex.iconchanger.theme.widget.screens.premium

import android.view.View

interface PremiumListener {
    fun onBackClicked(view: View)
    fun onYearlyClicked(view: View)
    fun onMonthlyClicked(view: View)
    fun onBuyClicked(view: View)
}
