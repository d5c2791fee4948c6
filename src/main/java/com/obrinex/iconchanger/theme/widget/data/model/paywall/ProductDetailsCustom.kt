/*
 * Wraps a Play Billing ProductDetails with its plan period, formatted and micros prices, currency,
 * and trial and offer flags.
 */
package com.obrinex.iconchanger.theme.widget.data.model.paywall

import com.android.billingclient.api.ProductDetails

/**
 * The offer, trial and symbol fields default to empty, zero or NONE, so a product with no offer
 * needs only its price, micros and currency code.
 */
data class ProductDetailsCustom(
    val productDetails: ProductDetails,
    val type: Type,
    val date: Int = 0,
    val formattedPrice: String,
    val formattedPriceOffer: String = "",
    val priceAmountMicros: Long,
    val priceAmountMicrosOffer: Long = 0L,
    val priceCurrencyCode: String,
    val typeFreeTrial: TypeFreeTrial = TypeFreeTrial.NONE,
    val typeOffer: TypeOffer = TypeOffer.NONE,
    val dayFreeTrial:Int = 0,
    val currencySymbol: String = "",
    val offerToken: String = "",
) {
    enum class Type {
        NONE , LIFETIMES , WEEK , MONTH , YEAR
    }

    enum class TypeFreeTrial {
        NONE , YES
    }
    enum class TypeOffer {
        NONE , YES
    }

}
