package app.util

import com.android.billingclient.api.ProductDetails
import com.obrinex.iconchanger.theme.widget.data.model.paywall.ProductDetailsCustom
import java.util.Currency

object ProductDetailsMapper {
    /**
     * A one-time product becomes LIFETIMES. A subscription takes the offer named [offerId], or its
     * base plan when the id is empty or unknown: the last pricing phase is the regular price and
     * period, a free phase before it is a free trial, a cheaper paid phase is the offer price.
     * Null when the details carry no price at all.
     */
    fun toProductDetailsCustom(productDetails: ProductDetails, offerId: String?): ProductDetailsCustom? {
        productDetails.oneTimePurchaseOfferDetails?.let {
            return ProductDetailsCustom(
                productDetails = productDetails,
                type = ProductDetailsCustom.Type.LIFETIMES,
                formattedPrice = it.formattedPrice,
                priceAmountMicros = it.priceAmountMicros,
                priceCurrencyCode = it.priceCurrencyCode,
                currencySymbol = currencySymbol(it.priceCurrencyCode),
            )
        }
        val offers = productDetails.subscriptionOfferDetails ?: return null
        val offer = offers.firstOrNull { !offerId.isNullOrEmpty() && it.offerId == offerId }
            ?: offers.firstOrNull { it.offerId == null }
            ?: offers.firstOrNull()
            ?: return null
        val phases = offer.pricingPhases.pricingPhaseList
        val regular = phases.lastOrNull() ?: return null
        val trial = phases.dropLast(1).firstOrNull { it.priceAmountMicros == 0L }
        val discount = phases.dropLast(1).firstOrNull { it.priceAmountMicros in 1 until regular.priceAmountMicros }
        return ProductDetailsCustom(
            productDetails = productDetails,
            type = periodType(regular.billingPeriod),
            formattedPrice = regular.formattedPrice,
            formattedPriceOffer = discount?.formattedPrice.orEmpty(),
            priceAmountMicros = regular.priceAmountMicros,
            priceAmountMicrosOffer = discount?.priceAmountMicros ?: 0L,
            priceCurrencyCode = regular.priceCurrencyCode,
            typeFreeTrial = if (trial != null) ProductDetailsCustom.TypeFreeTrial.YES else ProductDetailsCustom.TypeFreeTrial.NONE,
            typeOffer = if (discount != null) ProductDetailsCustom.TypeOffer.YES else ProductDetailsCustom.TypeOffer.NONE,
            dayFreeTrial = trial?.let { periodDays(it.billingPeriod) } ?: 0,
            currencySymbol = currencySymbol(regular.priceCurrencyCode),
            offerToken = offer.offerToken,
        )
    }

    /**
     * ISO 8601 periods as the store gives them: P1W, P1M, P3M, P1Y.
     */
    private fun periodType(period: String): ProductDetailsCustom.Type = when (period.lastOrNull()) {
        'D', 'W' -> ProductDetailsCustom.Type.WEEK
        'M' -> ProductDetailsCustom.Type.MONTH
        'Y' -> ProductDetailsCustom.Type.YEAR
        else -> ProductDetailsCustom.Type.NONE
    }

    /**
     * P3D gives 3, P1W gives 7, P1M gives 30.
     */
    private fun periodDays(period: String): Int {
        val count = period.drop(1).dropLast(1).toIntOrNull() ?: return 0
        return when (period.lastOrNull()) {
            'D' -> count
            'W' -> count * 7
            'M' -> count * 30
            'Y' -> count * 365
            else -> 0
        }
    }

    private fun currencySymbol(currencyCode: String): String =
        runCatching { Currency.getInstance(currencyCode).symbol }.getOrDefault("")
}
