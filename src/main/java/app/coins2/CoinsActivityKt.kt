/*
 * Extension functions on CoinsActivity run the coin store screen. loadProductDetails queries the
 * three coin packs named by unlockRemoteConfig and sends the loaded ProductDetails through
 * handleProductDetailsState into showProductPrice, which fills each pack's price label.
 * startPurchase launches a purchase and passes every reported BillingState to handlePurchaseState,
 * which credits coins once the purchase is acknowledged. The product ids of buyCoinLow,
 * buyCoinMedium and buyCoinHigh are the shared key that matches query results and purchases to
 * packs, and showCoinAmounts writes the coin counts those packs grant.
 */
package app.coins2

import android.annotation.SuppressLint

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.obrinex.iconchanger.theme.widget.screens.coins.n1.CoinsActivity
import com.obrinex.inappbilling.ProductInfo

import app.resources.StringResources
import app.util.PaywallSource
import app.util.PurchaseAnalytics
import app.util.PurchaseDialogType
import app.util.hide
import app.util.show

import analytics.AnalyticsHelper

import billing.BillingEvent
import billing.BillingLauncher
import billing.BillingState
import billing.formatPrice

/**
 * The callback forwards each state from BillingLauncher, so loading, error, cancel and
 * acknowledgement all end up in handlePurchaseState.
 */
fun CoinsActivity.startPurchase(productId: String) {
    BillingLauncher.launchPurchase(purchaseManager, this, productId) { state ->
        handlePurchaseState(state)
    }
}

private fun CoinsActivity.handlePurchaseState(state: BillingState) {
    // Billing results can arrive after the screen is gone; returning here avoids toasts, dialogs
    // and view updates on a dead activity.
    if (!isActivityAlive()) {
        return
    }
    when (state) {
        is BillingState.Error -> showToast(getString(StringResources.error_try_again))
        is BillingState.PurchaseAcknowledged -> {
            PurchaseAnalytics.logPurchase(
                "Coin_Buy_Success",
                state.productId,
                PaywallSource.None,
                PurchaseDialogType.None
            )
            // With no stored user the branch stops after the analytics event, so no coins are
            // added and no toast or dialog appears.
            val user = coinRepository.getUserInfo() ?: return
            val purchaseId = state.productId

            // Coins granted are the matching pack's coinsReceived times the purchase quantity,
            // e.g. a pack of 100 bought with quantity 2 gives 200. An id matching no pack gives 0,
            // yet the success toast and dialog still show with 0.
            val totalCoins = when (purchaseId) {
                unlockRemoteConfig.buyCoinLow.productId ->
                    unlockRemoteConfig.buyCoinLow.coinsReceived * state.purchase.quantity
                unlockRemoteConfig.buyCoinMedium.productId ->
                    unlockRemoteConfig.buyCoinMedium.coinsReceived * state.purchase.quantity
                unlockRemoteConfig.buyCoinHigh.productId ->
                    unlockRemoteConfig.buyCoinHigh.coinsReceived * state.purchase.quantity
                else -> 0
            }

            // The repository is written before loadTotalCoins so the refreshed total includes the
            // new coins.
            user.coins += totalCoins
            coinRepository.update(user)
            loadTotalCoins()
            showToast(
                "${getString(StringResources.buy_coin_success)}, $totalCoins ${
                    getString(StringResources.coins_added)
                }"
            )

            val descr = getString(
                StringResources.des_coin_congratulations,
                "$totalCoins"
            )
            rewardStore.apply {
                setMessage(descr)
                setShowAction {
                    AnalyticsHelper.logEvent("CoinsScr_BuySuccess_Show")
                }
                setCloseAction {
                    AnalyticsHelper.logEvent("CoinsScr_BuySuccess_Close_Clicked")
                }
                setOkAction {
                    AnalyticsHelper.logEvent("CoinsScr_BuySuccess_CTA_Clicked")
                    // Only the OK action closes the activity; the close action leaves the user on
                    // the store.
                    finish()
                }
                show()
            }
        }
        is BillingState.AcknowledgeLoading -> {
            // Shows the loading dialog while acknowledgement runs and dismisses it when isLoading
            // turns false.
            if (state.isLoading) getLoadingDialog().show() else {
                getLoadingDialog().dismiss()
            }
        }
        // A cancelled purchase changes nothing on screen.
        BillingState.UserCancelPurchase -> {
        }
    }
}

@SuppressLint("SetTextI18n")
fun CoinsActivity.showCoinAmounts() {

    // label2, label3 and label1 carry the low, medium and high pack counts, in that order.
    binding().label2.text =
        "${unlockRemoteConfig.buyCoinLow.coinsReceived} ${getString(StringResources.coins)}"
    binding().label3.text =
        "${unlockRemoteConfig.buyCoinMedium.coinsReceived} ${getString(StringResources.coins)}"
    binding().label1.text =
        "${unlockRemoteConfig.buyCoinHigh.coinsReceived} ${getString(StringResources.coins)}"

    // Each pack reporting not visible has its matching watch-ads layout hidden. Nothing here shows
    // those layouts again.
    if (!unlockRemoteConfig.buyCoinLow.isVisible) {
        binding().rl1.hide()
    }

    if (!unlockRemoteConfig.buyCoinMedium.isVisible) {
        binding().rl3.hide()
    }

    if (!unlockRemoteConfig.buyCoinHigh.isVisible) {
        binding().rl4.hide()
    }
}

/**
 * Passed to formatPrice for the struck-through reference price shown with the high pack.
 */
private const val STRIKETHROUGH_DISCOUNT = 0.4f
/**
 * All three packs are requested in one query as INAPP products, and the results come back through
 * handleProductDetailsState.
 */
fun CoinsActivity.loadProductDetails() {
    val productList = listOf(
        ProductInfo(
            BillingClient.ProductType.INAPP,
            unlockRemoteConfig.buyCoinLow.productId,
            true
        ),
        ProductInfo(
            BillingClient.ProductType.INAPP,
            unlockRemoteConfig.buyCoinMedium.productId,
            true
        ),
        ProductInfo(
            BillingClient.ProductType.INAPP,
            unlockRemoteConfig.buyCoinHigh.productId,
            true
        )
    )

    BillingLauncher.queryProducts(
        purchaseManager,
        getSessionId(),
        productInfos = productList,
        onResult = { state -> handleProductDetailsState(state) }
    )
}

private fun CoinsActivity.handleProductDetailsState(state: BillingEvent) {
    if (!isActivityAlive()) {
        return
    }
    // Only ProductDetailsLoaded updates the screen; any other event leaves the price labels
    // untouched.
    when (state) {
        is BillingEvent.ProductDetailsLoaded -> {
            state.productDetailsList.forEach { showProductPrice(it) }
        }
        else -> {}
    }
}

fun CoinsActivity.showProductPrice(productDetails: ProductDetails) {
    val priceFormatted = formatPrice(productDetails)

    // Each branch hides the pack's progress bar and shows its price label. A product id matching
    // no pack is ignored, and if two packs share an id only the first matching branch runs.
    when (productDetails.productId) {
        unlockRemoteConfig.buyCoinLow.productId -> {
            binding().progressBar2.hide()
            binding().label12.show()
            binding().label12.text = priceFormatted
            // The low pack's coin count and price also feed the button text of moreMissionDialog,
            // so that text is set only after this product loads.
            moreMissionDialog.showMessageWithButton(
                String.format(
                    getString(StringResources.text_button_buy_dialog_more_needed),
                    unlockRemoteConfig.buyCoinLow.coinsReceived,
                    priceFormatted
                )
            )
        }

        unlockRemoteConfig.buyCoinMedium.productId -> {
            binding().progressBar3.hide()
            binding().label13.show()
            binding().label13.text = priceFormatted
        }

        unlockRemoteConfig.buyCoinHigh.productId -> {
            binding().progressBar1.hide()
            binding().label11.show()
            binding().label11.text = priceFormatted

            // The flag is ORed into the existing paint flags so other flags on label14 are kept.
            binding().label14.paintFlags =
                binding().label14.paintFlags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG

            binding().label14.text =
                formatPrice(productDetails, STRIKETHROUGH_DISCOUNT)
        }
    }
}
