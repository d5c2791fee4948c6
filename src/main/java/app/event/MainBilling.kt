/*
 * Queries one product from the banner paywall config and uses the result to decide whether to show
 * the bottom offer banner. The banner runs the purchase when tapped. queryProductDetails sends the
 * result to handleProductQuery, which passes loaded products through onProductsLoaded to
 * loadOfferPaywallBanner; tapping the banner then calls startPurchase. The restore and purchase
 * paths both write the "is_user_pro" flag and call handlePremiumState. Each billing callback first
 * checks isAlive, because a result can arrive after the activity has finished.
 */
package app.event

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import analytics.AnalyticsHelper
import app.core.Logger
import app.events.post
import app.events2.AppEvents
import app.network2.putBoolean
import app.resources.DrawableIds
import app.resources.StringResources
import app.util.PaywallSource
import app.util.PurchaseDialogType
import app.util.clickView
import app.util.lifecycleScope
import app.util.loadImage
import app.util.logPurchase
import app.util.show
import app.util.toProductDetailsCustom
import billing.BillingEvent
import billing.BillingState
import billing.launchPurchase
import billing.queryProducts
import com.android.billingclient.api.ProductDetails
import com.obrinex.iconchanger.theme.widget.data.model.paywall.ProductDetailsCustom
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import com.obrinex.inappbilling.ProductInfo
import eq.y_2
import kotlinx.coroutines.delay
import o0.d_2

fun MainActivity.handleProductQuery(event: BillingEvent) {
    // Results that arrive once the activity is no longer alive are dropped.
    if (!isAlive) return
    when (event) {
        is BillingEvent.ProductsLoaded -> {
            onProductsLoaded(event.products)
        }

        is BillingEvent.PurchasesRestored -> {
            // The pro flag is written and premium state applied only when the restore contains a
            // purchase and the user is not already pro, so repeated restore events do nothing.
            if (event.purchases.isNotEmpty()) {
                if (isUserBuyProVersion()) return
                putBoolean("is_user_pro", true)
                handlePremiumState()
            }
        }

        else -> {}
    }
}

private fun MainActivity.onProductsLoaded(productDetailsList: List<ProductDetails>) {
    // An empty product list leaves the banner hidden and also skips the fallback button in
    // loadOfferPaywallBanner.
    if (productDetailsList.isEmpty()) {
        return
    }
    loadOfferPaywallBanner(y_2.Q(productDetailsList))
}

fun MainActivity.loadOfferPaywallBanner(productDetails: ProductDetails) {
    // The offer id from the config picks which offer inside the product is turned into
    // ProductDetailsCustom.
    val productId = bannerPaywallConfig.offerId()
    val detailsCustom = productDetails.toProductDetailsCustom(productId)
    // Only products with an offer get the banner; any other product falls back to
    // checkShowIxreRioButton.
    if (detailsCustom.typeOffer == ProductDetailsCustom.TypeOffer.YES) {
        // Each period uses its own string with the same colour. Lifetime and NONE products return
        // with neither the banner nor the fallback button.
        val (textRes, colorHex) = when (detailsCustom.type) {
            ProductDetailsCustom.Type.WEEK -> {
                StringResources.only_for_week_then_auto_renew to "#7B4646"
            }
            ProductDetailsCustom.Type.MONTH -> {
                StringResources.only_for_month_then_auto_renew to "#7B4646"
            }
            ProductDetailsCustom.Type.YEAR -> {
                StringResources.only_for_year_then_auto_renew to "#7B4646"
            }
            ProductDetailsCustom.Type.LIFETIMES, ProductDetailsCustom.Type.NONE -> return
        }

        // The string resource is filled with the offer price first and the full price second.
        val textBanner = this.getString(
            textRes,
            detailsCustom.formattedPriceOffer,
            detailsCustom.formattedPrice
        )
        val textRich: SpannableString = textBanner.buildHighlightedText(
            detailsCustom.formattedPriceOffer,
            colorHex
        )
        binding.maintv.setText(textRich)

        loadImage(
            binding.ivBackgroundPaywallBanner,
            if (bannerPaywallConfig.type() == 0) {
                DrawableIds.bg_paywall_banner_main_1
            } else {
                DrawableIds.bg_paywall_banner_main_2
            }
        )

        // The shine effect starts two seconds after the banner is set up.
        lifecycleScope {
            delay(2_000)
            binding.maintvShine.startShining()
        }

        loadImage(binding.ivBackgroundPaywallBannerShadow, DrawableIds.bg_paywall_banner_main_shadow)

        binding.ivBackgroundPaywallBanner.clickView {
            AnalyticsHelper.instance.logEvent("MainScr_BannerPro_CTA_Clicked")
            startPurchase(productDetails, detailsCustom)
        }

        binding.ivClockPaywallBanner.clickView {
            AnalyticsHelper.instance.logEvent("MainScr_BannerPro_Closed")
            // Closing hides the banner and stops the shine; the close is only logged, not stored.
            hideBottomBanner()
            binding.maintvShine.stopShining()
        }

        AnalyticsHelper.instance.logEvent("MainScr_BannerPro_Show")
        showBottomBanner()

        // The banner group is revealed after 350 ms, unless the pager is on the page at index 3 by
        // then.
        this.lifecycleScope {
            delay(350)
            if (binding.viewPager.currentItem == 3) return@lifecycleScope
            binding.grPaywallBanner.show()
        }
    } else {
        checkShowIxreRioButton()
    }
}

fun MainActivity.startPurchase(
    productDetails: ProductDetails,
    detailsCustom: ProductDetailsCustom
) {
    // The offer token from detailsCustom selects the discounted offer for the purchase.
    billingManager.launchPurchase(
        activity = this@startPurchase,
        productDetails = productDetails,
        offerToken = detailsCustom.offerToken,
        onResult = onResult@{ event ->
            if (!isAlive) return@onResult
            when (event) {
                is BillingState.AcknowledgeLoading -> {
                    if (event.isLoading) {
                        purchaseLoadingDialog.show()
                    } else {
                        purchaseLoadingDialog.dismiss()
                    }
                }
                is BillingState.PurchaseAcknowledged -> {
                    // After acknowledgement the pro flag is stored and ProUnlocked is posted
                    // before the banner is hidden and premium state applied.
                    putBoolean("is_user_pro", true)
                    AppEvents.ProUnlocked().post()
                    val message = getString(StringResources.purchased)
                    this.showToast(message)
                    logPurchase(
                        "MainScr_BannerPro_Buy_Success",
                        event.productId,
                        PaywallSource.BannerPro,
                        if (bannerPaywallConfig.type() == 0) PurchaseDialogType.BannerPro01 else PurchaseDialogType.BannerPro02
                    )
                    hideBottomBanner()
                    handlePremiumState()
                }
                is BillingState.Error -> {
                    Logger.i(event.exception)
                }
                // A cancelled purchase leaves the banner showing, so the user can tap it again.
                BillingState.UserCancelPurchase -> {}
            }
        }
    )
}

// Removes the '*' marker, emphasises subText and dims the text that followed the marker.
private fun String.buildHighlightedText(
    subText: String,
    colorHex: String
): SpannableString {
    val cleanText = this.replace("*", "")
    val startIndex = cleanText.indexOf(subText)
    // If the price is not found, the text loses its marker but gets no spans, not even the dimmed
    // part.
    if (startIndex == -1) return SpannableString(cleanText)
    val endIndex = startIndex + subText.length
    // Because the marker is searched in the original string, its index in cleanText points at the
    // character that followed it. For example, "Only 1.99 *then 4.99" gives starIndex 10, the "t"
    // in the cleaned text, while the offer price "1.99" spans 5 to 9.
    val starIndex = indexOf("*").takeIf { it != -1 } ?: cleanText.length
    val textLength = cleanText.length
    val alphaColor = d_2.k(Color.parseColor(colorHex), 128)
    return SpannableString(cleanText).apply {
        setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(RelativeSizeSpan(1.2f), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // When there is no marker, starIndex equals textLength and no dimming span is set.
        if (starIndex < textLength) {
            setSpan(ForegroundColorSpan(alphaColor), starIndex, textLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}

fun MainActivity.queryProductDetails() {
    // Product id and type come from the banner config and are sent as a single-item query list.
    val productId = bannerPaywallConfig.productId()
    val productType = bannerPaywallConfig.productType()
    val productInfo = ProductInfo(productType, productId)
    billingManager.queryProducts(
        context = activityContext,
        productListParams = listOf(productInfo),
        onResult = { event ->
            this.handleProductQuery(event)
        }
    )
}
