/*
 * Builds a display price for a one-time product from its formatted price and its micros amount.
 * Prices of at least one are divided by (1 - discount), while lower ones are multiplied by it.
 * Products without one-time details, or whose formatted price has one character, give an empty
 * string.
 */
package billing

import com.android.billingclient.api.ProductDetails
import java.math.RoundingMode
import java.text.DecimalFormat

fun formatPrice(productDetails: ProductDetails, discount: Float = 0f): String {
    productDetails.oneTimePurchaseOfferDetails?.let {
        val priceFormatted = it.formattedPrice
        if (priceFormatted.length > 1) {
            // The currency symbol sits at the end when the formatted price starts with a digit
            val currencySymbol = priceFormatted[if (priceFormatted[0].isDigit()) priceFormatted.length - 1 else 0].toString()
            // Micros are millionths of the currency unit, so 5000000 gives 5.0.
            val priceDouble = it.priceAmountMicros / 1e6
            // True when there are no cents: 5.0 gives 500 - 500 = 0.
            val isDoubleInteger = 100 * priceDouble - priceDouble.toInt() * 100 == 0.0
            var finalPrice = if (priceDouble >= 1f) {
                if (!isDoubleInteger) {
                    // For example, 12.5 prints as "12.5", with length 4, and becomes 12.50 rounded
                    // down; 1.5 has length 3 and becomes 1.5.
                    if (priceDouble.toString().length >= 4) {
                        val df = DecimalFormat("###,###,###.00")
                        df.roundingMode = RoundingMode.DOWN
                        df.format(priceDouble / (1 - discount))
                    } else {
                        DecimalFormat("###.0").format(priceDouble / (1 - discount))
                    }
                } else {
                    DecimalFormat("###,###,###").format(priceDouble / (1 - discount))
                }
            } else {
                // Keeps the first four characters of the number and swaps the dot for a comma, so
                // 0.5 becomes 0,5.
                String.format("%.4s", priceDouble * (1 - discount)).replace(".", ",")
            }
            return "$finalPrice$currencySymbol"
        }
    }
    return ""
}
