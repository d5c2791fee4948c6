/*
 * Checks formatPrice on ProductDetails built from JSON: a plain price, the price before a 40%
 * discount, a whole amount and an amount under one unit.
 */
package billing

import com.android.billingclient.api.ProductDetails
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A plain Application keeps the app's own start-up out of these formatting checks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PriceFormatterTest {
    /**
     * ProductDetails is built through its declared String constructor by reflection, so a test can
     * create one from a JSON string without a billing client.
     */
    private fun coinPack(micros: Long, formatted: String): ProductDetails =
        ProductDetails::class.java.getDeclaredConstructor(String::class.java)
            .apply { isAccessible = true }
            .newInstance(
                """{"productId":"coins","type":"inapp","title":"t","name":"n","description":"d",
                "oneTimePurchaseOfferDetails":{"priceAmountMicros":$micros,"priceCurrencyCode":"USD","formattedPrice":"$formatted"}}""",
            )

    @Test
    fun coinPackPriceAndItsPriceBeforeDiscount() {
        val pack = coinPack(4_990_000, "$4.99")
        // 4_990_000 micros is 4.99; the output puts the currency sign after the amount, unlike the
        // formattedPrice given.
        assertEquals("4.99$", formatPrice(pack))
        // The struck-through price shown beside a discounted pack: 4.99 / (1 - 0.4), cut to cents.
        assertEquals("8.31$", formatPrice(pack, 0.4f))
        // An amount of exactly 5.00 drops its decimals.
        assertEquals("5$", formatPrice(coinPack(5_000_000, "$5.00")))
        // Under one unit the decimal point becomes a comma.
        assertEquals("0,99$", formatPrice(coinPack(990_000, "$0.99")))
    }
}
