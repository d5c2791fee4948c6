package com.obrinex.iconchanger.theme.widget.constants

import com.obrinex.inappbilling.ProductInfo

/**
 * The products that the app sells, as the billing sync takes them: the remove-ads subscriptions
 * that the premium and paywall screens offer.
 */
object BillingKeys {
    fun productAllInfoList(): List<ProductInfo> = listOf(
        ProductInfo("subs", "removeads_weekly"),
        ProductInfo("subs", "removeads_monthly"),
        ProductInfo("subs", "removeads_yearly"),
    )
}
