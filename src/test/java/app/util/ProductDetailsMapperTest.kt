/*
 * Feeds ProductDetailsMapper billing ProductDetails built from JSON and checks the
 * ProductDetailsCustom it returns. For a yearly subscription, an offer id picks the free trial or
 * the sale offer with its token and prices, and an empty id falls back to the base plan. A
 * one-time product maps to LIFETIMES.
 */
package app.util

import com.android.billingclient.api.ProductDetails
import com.obrinex.iconchanger.theme.widget.data.model.paywall.ProductDetailsCustom
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProductDetailsMapperTest {
    /**
     * ProductDetails has a non-public constructor that takes its JSON, and reflection calls it so
     * the tests can build products without a billing connection.
     */
    private fun details(json: String): ProductDetails =
        ProductDetails::class.java.getDeclaredConstructor(String::class.java)
            .apply { isAccessible = true }
            .newInstance(json)

    /**
     * Builds the JSON of one pricing phase. Micros are the price times one million, so 29_990_000
     * is $29.99, and the period is an ISO 8601 duration, so P3D is three days.
     */
    private fun phase(micros: Long, price: String, period: String) =
        """{"priceAmountMicros":$micros,"priceCurrencyCode":"USD","formattedPrice":"$price","billingPeriod":"$period","recurrenceMode":1,"billingCycleCount":1}"""

    /**
     * All three offers share basePlanId year. The base plan has no offerId, free-trial starts with
     * a zero-priced P3D phase, and sale-75 starts with a $7.49 year before the full price.
     */
    private val yearly = details(
        """{"productId":"yearly_29.99","type":"subs","title":"t","name":"n","description":"d",
        "subscriptionOfferDetails":[
          {"basePlanId":"year","offerIdToken":"base-token","offerTags":[],"pricingPhases":[${phase(29_990_000, "$29.99", "P1Y")}]},
          {"basePlanId":"year","offerId":"free-trial","offerIdToken":"trial-token","offerTags":[],"pricingPhases":[${phase(0, "Free", "P3D")},${phase(29_990_000, "$29.99", "P1Y")}]},
          {"basePlanId":"year","offerId":"sale-75","offerIdToken":"sale-token","offerTags":[],"pricingPhases":[${phase(7_490_000, "$7.49", "P1Y")},${phase(29_990_000, "$29.99", "P1Y")}]}
        ]}""",
    )

    @Test
    fun subscriptionOfferGivesTrialOrSalePriceAndItsToken() {
        val trial = ProductDetailsMapper.toProductDetailsCustom(yearly, "free-trial")!!
        assertEquals(ProductDetailsCustom.Type.YEAR, trial.type)
        assertEquals(ProductDetailsCustom.TypeFreeTrial.YES, trial.typeFreeTrial)
        // A dayFreeTrial of 3 comes from the P3D period of the zero-price phase. priceAmountMicros
        // is the full yearly price from the phase that follows the trial.
        assertEquals(3, trial.dayFreeTrial)
        assertEquals("trial-token", trial.offerToken)
        assertEquals(29_990_000L, trial.priceAmountMicros)

        val sale = ProductDetailsMapper.toProductDetailsCustom(yearly, "sale-75")!!
        assertEquals(ProductDetailsCustom.TypeOffer.YES, sale.typeOffer)
        assertEquals("$7.49", sale.formattedPriceOffer)
        assertEquals("sale-token", sale.offerToken)

        // An unknown or empty offer id takes the base plan.
        val base = ProductDetailsMapper.toProductDetailsCustom(yearly, "")!!
        assertEquals("base-token", base.offerToken)
        assertEquals(ProductDetailsCustom.TypeFreeTrial.NONE, base.typeFreeTrial)
        assertEquals(ProductDetailsCustom.TypeOffer.NONE, base.typeOffer)
    }

    @Test
    fun oneTimeProductIsLifetime() {
        val lifetime = details(
            """{"productId":"lifetime_49.99","type":"inapp","title":"t","name":"n","description":"d",
            "oneTimePurchaseOfferDetails":{"priceAmountMicros":49990000,"priceCurrencyCode":"USD","formattedPrice":"$49.99"}}""",
        )
        val custom = ProductDetailsMapper.toProductDetailsCustom(lifetime, "")!!
        // A product of type inapp with oneTimePurchaseOfferDetails maps to LIFETIMES and takes its
        // formattedPrice.
        assertEquals(ProductDetailsCustom.Type.LIFETIMES, custom.type)
        assertEquals("$49.99", custom.formattedPrice)
    }
}
