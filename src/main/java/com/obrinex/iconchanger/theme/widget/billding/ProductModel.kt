package com.obrinex.iconchanger.theme.widget.billding

import com.android.billingclient.api.ProductDetails

/** A loaded product with its price (micros) and currency, as SDKBilling reports it. */
class ProductModel(
    val productDetails: ProductDetails,
    val priceAmountMicros: Long,
    val currencyCode: String,
)
