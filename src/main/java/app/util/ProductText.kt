/*
 * Turns a ProductDetailsCustom into paywall labels: prices, per-week equivalents, billing and
 * period names, auto-renew terms and the call-to-action text. Each function that switches on the
 * product's period type returns an empty string for NONE. The offer and free-trial flags choose
 * between the offer price and the regular price, and between string resources. Prices come either
 * from the product's preformatted strings or from micro amounts run through formatPrice. All
 * functions are stateless and read their strings through the passed Context.
 */
package app.util

import android.content.Context
import androidx.annotation.StringRes
import app.resources.StringResources
import com.obrinex.iconchanger.theme.widget.data.model.paywall.ProductDetailsCustom
import java.text.NumberFormat
import java.util.Currency

/**
 * Micros are millionths of the currency unit, so 4_990_000 becomes 4.99. The format follows the
 * device's default locale, and Currency.getInstance throws for an unknown code.
 */
fun formatPrice(priceMicros: Long, currencyCode: String): String {
    val formatter = NumberFormat.getCurrencyInstance().apply {
        maximumFractionDigits = 2
        currency = Currency.getInstance(currencyCode)
    }
    val price = priceMicros / 1_000_000f
    return formatter.format(price)
}

/**
 * Shows a per-week figure. A weekly price is shown as it is, a monthly price is divided by 4 and a
 * yearly price by 52, using the offer micros when an offer is active. Lifetime products show the
 * billed-once text instead of a price.
 */
fun priceWithPeriod(context: Context, product: ProductDetailsCustom): String {
    return when (product.type) {
        ProductDetailsCustom.Type.NONE -> ""
        ProductDetailsCustom.Type.LIFETIMES -> context.getString(StringResources.billed_once)
        ProductDetailsCustom.Type.WEEK -> {
            "${currentPrice(product)}${context.getString(StringResources.per_week)}"
        }

        // The Long division truncates; for example, 20_000_000 micros a month gives 5_000_000,
        // shown as 5.00 per week.
        ProductDetailsCustom.Type.MONTH -> {
            val priceMicros = if (product.typeOffer == ProductDetailsCustom.TypeOffer.YES) {
                product.priceAmountMicrosOffer
            } else {
                product.priceAmountMicros
            }
            "${formatPrice(priceMicros / 4, product.priceCurrencyCode)}${context.getString(StringResources.per_week)}"
        }

        // A yearly price of 52_000_000 micros divides to 1_000_000, shown as 1.00 per week.
        ProductDetailsCustom.Type.YEAR -> {
            val priceMicros = if (product.typeOffer == ProductDetailsCustom.TypeOffer.YES) {
                product.priceAmountMicrosOffer
            } else {
                product.priceAmountMicros
            }
            "${formatPrice(
                priceMicros / 52,
                product.priceCurrencyCode
            )}${context.getString(StringResources.per_week)}"
        }
    }
}

/**
 * Billing cadence label for each period type, empty for NONE.
 */
fun billedLabel(context: Context, product: ProductDetailsCustom): String {
    return when (product.type) {
        ProductDetailsCustom.Type.NONE -> ""
        ProductDetailsCustom.Type.LIFETIMES -> context.getString(StringResources.billed_once)
        ProductDetailsCustom.Type.WEEK -> context.getString(StringResources.billed_weekly)
        ProductDetailsCustom.Type.MONTH -> context.getString(StringResources.billed_monthly)
        ProductDetailsCustom.Type.YEAR -> context.getString(StringResources.billed_yearly)
    }
}

/**
 * The offer's formatted price when an offer is active, otherwise the regular one.
 */
fun currentPrice(product: ProductDetailsCustom): String {
    return if (product.typeOffer == ProductDetailsCustom.TypeOffer.YES) {
        product.formattedPriceOffer
    } else {
        product.formattedPrice
    }
}

/**
 * Delegates unchanged to subscriptionText.
 */
fun summaryText(context: Context, product: ProductDetailsCustom): String {
    return subscriptionText(context, product)
}

/**
 * Builds the auto-renew terms for the product. Within each period the combined trial-and-offer
 * case is tested first, because the trial-only and offer-only branches would otherwise catch it
 * and drop half the information. With neither flag set, the fallback is the regular price plus
 * that period's auto-renew suffix.
 */
fun subscriptionText(context: Context, product: ProductDetailsCustom): String {
    return when (product.type) {
        ProductDetailsCustom.Type.NONE -> ""
        ProductDetailsCustom.Type.LIFETIMES -> {
            context.getString(StringResources.onetime_purchase)
        }

        ProductDetailsCustom.Type.WEEK -> {
            if (product.typeFreeTrial == ProductDetailsCustom.TypeFreeTrial.YES && product.typeOffer == ProductDetailsCustom.TypeOffer.YES) {
                trialOfferText(
                    context,
                    product,
                    StringResources.day_free_trial_offer_week_auto_renew
                )
            } else if (product.typeFreeTrial == ProductDetailsCustom.TypeFreeTrial.YES) {
                trialText(context, product, StringResources.day_free_trial_week_auto_renew)
            } else if (product.typeOffer == ProductDetailsCustom.TypeOffer.YES) {
                offerText(
                    context,
                    product,
                    StringResources.sale_per_week_auto_renew_cancel_anytime
                )
            } else {
                priceWithSuffix(
                    product,
                    context,
                    StringResources.per_week_auto_renew_cancel_anytime
                )
            }
        }

        ProductDetailsCustom.Type.MONTH -> {
            if (product.typeFreeTrial == ProductDetailsCustom.TypeFreeTrial.YES && product.typeOffer == ProductDetailsCustom.TypeOffer.YES) {
                trialOfferText(
                    context,
                    product,
                    StringResources.day_free_trial_offer_month_auto_renew
                )
            } else if (product.typeFreeTrial == ProductDetailsCustom.TypeFreeTrial.YES) {
                trialText(context, product, StringResources.day_free_trial_month_auto_renew)
            } else if (product.typeOffer == ProductDetailsCustom.TypeOffer.YES) {
                offerText(
                    context,
                    product,
                    StringResources.sale_per_month_auto_renew_cancel_anytime
                )
            } else {
                priceWithSuffix(
                    product,
                    context,
                    StringResources.per_month_auto_renew_cancel_anytime
                )
            }
        }

        ProductDetailsCustom.Type.YEAR -> {
            if (product.typeFreeTrial == ProductDetailsCustom.TypeFreeTrial.YES && product.typeOffer == ProductDetailsCustom.TypeOffer.YES) {
                trialOfferText(
                    context,
                    product,
                    StringResources.day_free_trial_offer_year_auto_renew
                )
            } else if (product.typeFreeTrial == ProductDetailsCustom.TypeFreeTrial.YES) {
                trialText(context, product, StringResources.day_free_trial_year_auto_renew)
            } else if (product.typeOffer == ProductDetailsCustom.TypeOffer.YES) {
                offerText(context, product, StringResources.sale_per_year_auto_renew_cancel_anytime)
            } else {
                priceWithSuffix(
                    product,
                    context,
                    StringResources.per_year_auto_renew_cancel_anytime
                )
            }
        }
    }

}

/**
 * The regular price, a space and the suffix string, ignoring any offer.
 */
private fun priceWithSuffix(
    product: ProductDetailsCustom,
    context: Context,
    @StringRes stringRes: Int
) = "${product.formattedPrice} ${context.getString(stringRes)}"

/**
 * The format arguments are positional, trial days and then the regular price, and must match the
 * placeholders of each resource passed in.
 */
private fun trialText(
    context: Context,
    product: ProductDetailsCustom,
    @StringRes stringRes: Int
) = context.getString(
    stringRes,
    product.dayFreeTrial.toString(),
    product.formattedPrice
)

/**
 * The arguments run trial days, offer price, then regular price.
 */
private fun trialOfferText(
    context: Context,
    product: ProductDetailsCustom,
    @StringRes stringRes: Int
) = context.getString(
    stringRes,
    product.dayFreeTrial.toString(),
    product.formattedPriceOffer,
    product.formattedPrice
)

/**
 * The arguments run offer price, then regular price.
 */
private fun offerText(
    context: Context,
    product: ProductDetailsCustom,
    @StringRes stringRes: Int
) = context.getString(
    stringRes,
    product.formattedPriceOffer,
    product.formattedPrice
)

/**
 * Lifetime products get no suffix, the same as NONE.
 */
fun periodSuffix(context: Context, product: ProductDetailsCustom): String {
    return when (product.type) {
        ProductDetailsCustom.Type.NONE, ProductDetailsCustom.Type.LIFETIMES -> ""
        ProductDetailsCustom.Type.WEEK -> context.getString(StringResources.per_week)
        ProductDetailsCustom.Type.MONTH -> context.getString(StringResources.per_month)
        ProductDetailsCustom.Type.YEAR -> context.getString(StringResources.per_year)
    }
}

/**
 * Uses the regular formatted price even when an offer is active, filling the single placeholder of
 * each period's string.
 */
fun thenPriceText(context: Context, product: ProductDetailsCustom): String {
    return when (product.type) {
        ProductDetailsCustom.Type.NONE, ProductDetailsCustom.Type.LIFETIMES -> ""
        ProductDetailsCustom.Type.WEEK -> {
            context.getString(
                StringResources.then_week,
                product.formattedPrice
            )
        }

        ProductDetailsCustom.Type.MONTH -> {
            context.getString(
                StringResources.then_month,
                product.formattedPrice
            )
        }

        ProductDetailsCustom.Type.YEAR -> {
            context.getString(
                StringResources.then_year,
                product.formattedPrice
            )
        }
    }
}

/**
 * Uses the offer price when an offer is active and joins it to the localized period word with a
 * slash. For example, an offer of 1.99 on a weekly product gives 1.99/ followed by the week
 * string. Lifetime products show the bare regular price.
 */
fun pricePerPeriod(context: Context, product: ProductDetailsCustom): String {
    return when (product.type) {
        ProductDetailsCustom.Type.NONE -> ""
        ProductDetailsCustom.Type.LIFETIMES -> {
            product.formattedPrice
        }

        ProductDetailsCustom.Type.WEEK -> {
            if (product.typeOffer == ProductDetailsCustom.TypeOffer.YES) "${product.formattedPriceOffer}/${context.getString(
                StringResources.week
            )}"
            else "${product.formattedPrice}/${context.getString(StringResources.week)}"
        }

        ProductDetailsCustom.Type.MONTH -> {
            if (product.typeOffer == ProductDetailsCustom.TypeOffer.YES) "${product.formattedPriceOffer}/${context.getString(
                StringResources.month
            )}"
            else "${product.formattedPrice}/${context.getString(StringResources.month)}"
        }

        ProductDetailsCustom.Type.YEAR -> {
            if (product.typeOffer == ProductDetailsCustom.TypeOffer.YES) "${product.formattedPriceOffer}/${context.getString(
                StringResources.year
            )}"
            else "${product.formattedPrice}/${context.getString(StringResources.year)}"
        }
    }
}

/**
 * Localized name of the billing period, empty for NONE.
 */
fun periodName(context: Context, product: ProductDetailsCustom): String {
    return when (product.type) {
        ProductDetailsCustom.Type.NONE -> ""
        ProductDetailsCustom.Type.LIFETIMES -> {
            context.getString(StringResources.lifetime)
        }

        ProductDetailsCustom.Type.WEEK -> {
            context.getString(StringResources.weekly)
        }

        ProductDetailsCustom.Type.MONTH -> {
            context.getString(StringResources.monthly)
        }

        ProductDetailsCustom.Type.YEAR -> {
            context.getString(StringResources.yearly)
        }
    }
}

/**
 * Depends only on the free-trial flag; neither the period type nor the offer state changes the
 * label.
 */
fun ctaText(context: Context, product: ProductDetailsCustom): String {
    return if (product.typeFreeTrial == ProductDetailsCustom.TypeFreeTrial.YES) {
        context.getString(StringResources.start_free_trial)
    } else {
        context.getString(StringResources.__continue)
    }
}
