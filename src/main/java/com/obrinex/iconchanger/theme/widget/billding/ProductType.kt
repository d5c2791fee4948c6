package com.obrinex.iconchanger.theme.widget.billding

import com.android.billingclient.api.BillingClient

/** The store's product type of a group of ids (BillingClient.ProductType). */
enum class ProductType(val value: String) {
    SUBS(BillingClient.ProductType.SUBS),
}
