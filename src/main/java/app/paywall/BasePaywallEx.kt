/*
 * Extension functions that drive the paywall screen on BasePaywallActivity. Click handlers choose
 * a product slot and launch purchases through BillingLauncher. observeBilling fills productsById
 * and promoProductsById from the queried product details. renderState turns billing states into
 * progress, toasts, the stored pro flag, analytics and navigation. Nearly every action goes
 * through runOnActivity, so whenever the host is not a BaseActivity or canCheckConnection() is
 * false, the work is silently dropped. Helpers also set the description text, control the
 * background video and register back-press callbacks.
 */
package app.paywall

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import app.events.EventPoster
import app.events2.AppEvents
import app.network2.putBoolean
import app.resources.StringResources
import app.resources.ViewIds
import app.startup.requireApp
import app.util.AdGateHelper
import app.util.ProductDetailsMapper
import app.util.PurchaseAnalytics
import app.util.lifecycleScope
import app.util.openSubscriptions
import app.util.openUrl
import app.util.setOnClick
import app.util.showErrorToast
import billing.BillingEvent
import billing.BillingLauncher
import billing.BillingState
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.data.model.paywall.ProductDetailsCustom
import kotlinx.coroutines.delay

/**
 * Each handler is attached only when its view exists in the layout. The returned value is whatever
 * the last setOnClick call yields, or null when layoutItem2 is missing.
 */
internal fun BasePaywallActivity<*>.bindClickListeners(): Unit? {
    val view = requireBinding().root

    view.findViewById<View>(ViewIds.tvPrivacyPolicies)?.setOnClick {
        runOnActivity { it.openUrl() }
    }

    view.findViewById<View>(ViewIds.ivClose)?.setOnClick {
        stopVideo()
        setupPurchaseButtons()
    }

    // The purchase uses selectedProduct as it is at tap time. With nothing selected,
    // purchaseProduct shows an error toast instead of launching billing.
    view.findViewById<View>(ViewIds.btBuyNow)?.setOnClick {
        setupTrialViews()
        purchaseProduct(selectedProduct)
    }

    // Tapping slot N stores N in purchaseStep and passes productsById[N] on. That entry stays
    // empty until observeBilling has mapped the product configured at index N.
    view.findViewById<View>(ViewIds.layoutItem0)?.setOnClick {
        purchaseStep = 0
        applySelectedProduct(productsById[0])
        onStepZero()
    }

    view.findViewById<View>(ViewIds.layoutItem1)?.setOnClick {
        purchaseStep = 1
        applySelectedProduct(productsById[1])
        onStepOne()
    }

    return view.findViewById<View>(ViewIds.layoutItem2)?.setOnClick {
        purchaseStep = 2
        applySelectedProduct(productsById[2])
        onStepTwo()
    }
}

/**
 * Launches billing for the given product with its offer token, and billingStateHandler receives
 * the outcome. A null product only shows an error toast, and neither branch runs if the
 * runOnActivity check fails.
 */
internal fun BasePaywallActivity<*>.purchaseProduct(productDetailsCustom: ProductDetailsCustom?) {
    runOnActivity {
        if (productDetailsCustom != null) {
            BillingLauncher.launchPurchase(
                purchaseManager, it, productDetailsCustom.productDetails, productDetailsCustom.offerToken,
                billingStateHandler
            )
        } else {
            it.showErrorToast()
        }
    }
}

/**
 * Same launch as purchaseProduct, but selectedProduct is read inside the block, so the value at
 * run time is used.
 */
internal fun BasePaywallActivity<*>.purchaseSelected() {
    runOnActivity {
        val customProductDetails = selectedProduct
        if (customProductDetails != null) {
            BillingLauncher.launchPurchase(
                purchaseManager, it, customProductDetails.productDetails, customProductDetails.offerToken,
                billingStateHandler
            )
        } else {
            it.showErrorToast()
        }
    }
}

internal fun BasePaywallActivity<*>.renderState(state: BillingState) {
    // Every state is ignored while canCheckConnection() is false, including hiding the loading
    // indicator.
    if (!canCheckConnection()) return
    // AcknowledgeLoading shows or dismisses productRepository according to isLoading.
    when (state) {
        is BillingState.AcknowledgeLoading -> if (state.isLoading) productRepository.show() else productRepository.dismiss()

        is BillingState.Error -> runOnActivity {
            it.showToast(it.getString(StringResources.error))
        }

        is BillingState.PurchaseAcknowledged -> runOnActivity {
            // The pro flag is stored and UserUpgradedToPro is posted before any analytics or
            // navigation in this branch.
            it.putBoolean("is_user_pro", true)
            EventPoster.post(AppEvents.UserUpgradedToPro())
            it.showToast(it.getString(StringResources.purchased))
            // The Boolean from onPurchaseUpdated picks the analytics pair: true logs the dialog
            // event name and dialog UI, false logs the regular ones. Both use the same productId
            // and purchaseLocation.
            if (onPurchaseUpdated(state.purchase)) {
                globalConfig.run {
                    PurchaseAnalytics.logPurchase(
                        eventNameDialogPurchaseSuccessful,
                        state.productId,
                        purchaseLocation,
                        purchaseDialogUI
                    )
                }
            } else {
                globalConfig.run {
                    PurchaseAnalytics.logPurchase(
                        eventNamePurchaseSuccessful,
                        state.productId,
                        purchaseLocation,
                        purchaseUI
                    )
                }
            }

            // Navigation happens after logging, whichever branch was taken.
            openLocationScreen()
        }

        // A cancelled purchase produces no toast and no state change.
        BillingState.UserCancelPurchase -> {}
    }
}

/**
 * The text is content, a space, then the link. With a content length of 10 and a link length of 8,
 * the total is 19 and both spans cover indices 11 to 17, so they start right after the space and
 * end one character before the text ends.
 */
fun BasePaywallActivity<*>.setupDescriptionWithLink() {
    val s = getString(StringResources.paywall_content)
    val linkString = getString(StringResources.subscription_in_google_play)
    val spannable = SpannableStringBuilder()
        .append(s)
        .append(" ")
        .append(linkString)

    val myClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            runOnActivity {
                it.openSubscriptions()
            }
        }
    }
    // The eight-digit form of parseColor puts the alpha pair first, so this grey is partly
    // transparent.
    val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#995D5D5D"))
    spannable.setSpan(myClickableSpan, s.length + 1, spannable.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannable.setSpan(foregroundColorSpan, s.length + 1, spannable.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    requireBinding().root.findViewById<AppCompatTextView>(ViewIds.tvDescription)?.apply {
        // Without LinkMovementMethod, the ClickableSpan would not receive taps inside the
        // TextView.
        movementMethod = LinkMovementMethod.getInstance()
        text = spannable
    }
    // OR-ing the flag adds the underline and keeps any paint flags already set.
    requireBinding().root.findViewById<AppCompatTextView>(ViewIds.tvPrivacyPolicies)?.let {
        it.paintFlags = it.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}

/**
 * Builds the same content-space-link layout and the same span range as setupDescriptionWithLink,
 * using the trial text.
 */
fun BasePaywallActivity<*>.setupTrialDescription() {
    val s = getString(StringResources.paywall_content_trial)
    val linkString = getString(StringResources.subscription_in_google_play)
    val spannable = SpannableStringBuilder()
        .append(s)
        .append(" ")
        .append(linkString)

    val myClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            runOnActivity {
                it.openSubscriptions()
            }
        }
    }
    val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#995D5D5D"))
    spannable.setSpan(myClickableSpan, s.length + 1, spannable.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannable.setSpan(foregroundColorSpan, s.length + 1, spannable.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


    requireBinding().root.findViewById<AppCompatTextView>(ViewIds.tvDescription)?.apply {
        movementMethod = LinkMovementMethod.getInstance()
        text = spannable
    }

    requireBinding().root.findViewById<AppCompatTextView>(ViewIds.tvPrivacyPolicies)?.let {
        it.paintFlags = it.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}

/**
 * Sets plain text with no spans, so nothing in the description is clickable even though the
 * movement method is set.
 */
fun BasePaywallActivity<*>.setupLifetimeDescription() {
    val s = getString(StringResources.paywall_content_lifetime)

    requireBinding().root.findViewById<AppCompatTextView>(ViewIds.tvDescription)?.apply {
        movementMethod = LinkMovementMethod.getInstance()
        text = s
    }
    requireBinding().root.findViewById<AppCompatTextView>(ViewIds.tvPrivacyPolicies)?.let {
        it.paintFlags = it.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}

fun BasePaywallActivity<*>.observeBilling() {
    BillingLauncher.queryProducts(purchaseManager, getInstanceId(), productInfos = products) {
        // Events are dropped while canCheckConnection() is false. associateBy keeps the last entry
        // when two details share a productId.
        if (canCheckConnection()) when (it) {
            is BillingEvent.ProductDetailsLoaded -> runOnActivity { activity ->
                val listProductDetails = it.productDetailsList
                    .associateBy { productDetails -> productDetails.productId }
                // An empty result switches to the lifetime views and returns before any mapping,
                // so both product maps keep their previous contents.
                if (listProductDetails.isEmpty()) {
                    setupLifetimeViews()
                    activity.showToast(activity.getString(StringResources.error_try_again))
                    return@runOnActivity
                }
                // Index i of purchaseProducts fills slot i. The origin id feeds productsById[i]
                // and the sale id feeds promoProductsById[i]. An id missing from the response, or
                // a mapper result of null, leaves that slot unchanged.
                purchaseProducts.forEachIndexed { index, inAppProduct ->
                    listProductDetails[inAppProduct.productOriginId]?.apply {
                        ProductDetailsMapper.toProductDetailsCustom(this, inAppProduct.offerId())?.let { item ->
                            productsById[index] = item
                        }
                    }
                    listProductDetails[inAppProduct.productSaleId]?.apply {
                        ProductDetailsMapper.toProductDetailsCustom(this, inAppProduct.offerSaleId())?.let { item ->
                            promoProductsById[index] = item
                        }
                    }
                }
                setupFeatureViews()
                // scroll to buy button
                activity.lifecycleScope {
                    // The short delay on the activity's lifecycle scope runs the scroll after
                    // setupFeatureViews has updated the views.
                    delay(100L)
                    scrollToBuyButton()
                }
            }

            is BillingEvent.PurchasesLoaded -> runOnActivity { activity ->
                if (it.purchases.isEmpty()) {
                    // Any returned purchase, whatever the product, counts as pro and reveals the
                    // close button. An empty list clears the flag.
                    activity.putBoolean("is_user_pro", false)
                } else {
                    activity.putBoolean("is_user_pro", true)
                    setupCloseButton()
                }
            }

            is BillingEvent.Idle -> {

            }
        }
    }
}

/**
 * Only pauses playback, and does nothing when backgroundVideo is null.
 */
fun BasePaywallActivity<*>.stopVideo() {
    backgroundVideo?.pause()
}

/**
 * A second call finds backgroundVideo null and does nothing.
 */
fun BasePaywallActivity<*>.releaseVideo() {
    backgroundVideo?.apply {
        // Listeners are cleared before release() so no callback reaches a released player. Nulling the
        // field makes later stopVideo calls no-ops.
        setOnPreparedListener(null)
        setOnErrorListener(null)
        release()
    }
    backgroundVideo = null
}

/**
 * The block receives the host activity only when it is a BaseActivity and canCheckConnection() is
 * true. Otherwise the block is skipped with no error.
 */
fun BasePaywallActivity<*>.runOnActivity(block: (BaseActivity<*>) -> Unit) {
    activity?.let {
        if (it is BaseActivity<*> && canCheckConnection()) {
            block(it)
        }
    }
}

/**
 * If either view is missing, nothing runs, and onComplete is not called either.
 */
fun BasePaywallActivity<*>.scrollToBuyButton(onComplete: (() -> Unit)? = null) {
    val view = requireBinding().root
    val nestedScrollView = view.findViewById<NestedScrollView>(ViewIds.nestedScrollView)
    val cardBuyNow = view.findViewById<View>(ViewIds.btBuyNow)

    if (nestedScrollView != null && cardBuyNow != null) {
        // post defers the measurement until after the pending layout pass, so getLocationOnScreen
        // sees positions that are laid out.
        nestedScrollView.post {
            val displayMetrics = Resources.getSystem().displayMetrics
            val screenHeight = displayMetrics.heightPixels

            val location = IntArray(2)
            cardBuyNow.getLocationOnScreen(location)
            // location[1] is the top edge of the button in screen coordinates.
            val cardBuyNowBottomY = location[1]

            // With a screen height of 2000 and a button top at 2300, scrollY is 2300 - 1900 = 400
            // and the view scrolls. With a button top at 1800, the value is -100 and no scroll
            // happens.
            val scrollY = cardBuyNowBottomY - screenHeight * 0.95f

            if (scrollY > 0) {
                nestedScrollView.smoothScrollTo(0, scrollY.toInt())
            }
            // Runs whether or not a scroll was started, without waiting for the smooth scroll to
            // finish.
            onComplete?.invoke()
        }
    }
}

/**
 * The added callback is enabled and empty, so back presses do nothing while it is the most
 * recently added enabled callback.
 */
fun BasePaywallActivity<*>.setupBackAndClose() {
    runOnActivity { activity ->
        activity.onBackPressedDispatcher.addCallback(activity, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Swallow back press
            }
        })
        // The loading dialog follows the ad helper's loading flag, and onPaywallShown runs from
        // the helper's final callback.
        AdGateHelper.checkAndShowAd(activity.requireApp().getPaywallInterAd(), activity, onLoadingChanged = {
            if (it) {
                activity.getLoadingDialog().show()
            } else {
                activity.getLoadingDialog().dismiss()
            }
        }) {
            onPaywallShown()
        }
    }
}

fun BasePaywallActivity<*>.registerBackCallbackOnActivity() {
    runOnActivity {
        // The activity is the lifecycle owner, so the callback is removed when the activity is
        // destroyed. Being added later, it takes back presses before the empty callback from
        // setupBackAndClose if both are registered.
        it.onBackPressedDispatcher.addCallback(it, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                stopVideo()
                setupPriceViews()
            }
        })
    }
}
