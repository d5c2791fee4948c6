/*
 * Builds two ProductDetailsCustom values around a ProductDetails made from a JSON string. It binds
 * them to PaywallDialog2 inside a set-up AppCompatActivity, shows the dialog and reads the two
 * price texts. It then clicks the buy button and checks what onBuyClick received. Prices are bound
 * before display is called.
 */
package paywall.dialog

import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.ProductDetails
import com.google.firebase.FirebaseApp
import com.obrinex.iconchanger.theme.widget.data.model.paywall.ProductDetailsCustom
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The timed sale dialog that a paywall shows on leaving: it sets the regular price against the sale (offer) price
// of the plan, and buying buys the sale product.
@RunWith(RobolectricTestRunner::class)
class PaywallDialog2Test {

    /**
     * ProductDetails is built through its String constructor, opened by reflection, from minimal
     * JSON. offer picks TypeOffer.YES or NONE, and offerPrice stays empty for a plan without an
     * offer.
     */
    private fun product(offer: Boolean, price: String, offerPrice: String = "") = ProductDetailsCustom(
        productDetails = ProductDetails::class.java.getDeclaredConstructor(String::class.java)
            .apply { isAccessible = true }
            .newInstance("""{"productId":"mothly_8.99","type":"subs","title":"t","name":"n","description":"d"}"""),
        type = ProductDetailsCustom.Type.MONTH,
        formattedPrice = price,
        formattedPriceOffer = offerPrice,
        priceAmountMicros = 8_990_000L,
        priceCurrencyCode = "USD",
        typeOffer = if (offer) ProductDetailsCustom.TypeOffer.YES else ProductDetailsCustom.TypeOffer.NONE,
    )

    @Test
    fun showsRegularAgainstSalePriceAndBuysTheSale() {
        // The start-up (SplashInitializer) initializes Firebase, which the dialog's analytics events go to.
        val app = RuntimeEnvironment.getApplication()
        // A default FirebaseApp is created only when none exists, since Firebase refuses a second
        // default app.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = PaywallDialog2(activity)
        val origin = product(offer = false, price = "$8.99")
        val sale = product(offer = true, price = "$4.99", offerPrice = "$2.99")
        val bought = mutableListOf<ProductDetailsCustom>()
        dialog.onBuyClick = { bought += it }

        // origin's "$8.99" is expected as the regular text, and sale's offerPrice "$2.99", not its
        // price "$4.99", as the sale text; each is followed by "/Month".
        dialog.bindPrices(origin, sale)
        dialog.display()
        assertEquals("$8.99/Month", dialog.binding.featureTextFive.text.toString())
        assertEquals("$2.99/Month", dialog.binding.featureTextSix.text.toString())

        dialog.binding.buttonText.performClick()
        assertEquals(1, bought.size)
        // assertSame requires the callback to receive the very sale object that was bound.
        assertSame(sale, bought[0])
    }
}
