/*
 * Connects the coin store screen to the billing manager: it fills in coin amounts, loads the three
 * coin products and shows their prices, and applies purchase results to the user's balance.
 * queryProductDetails sends the three product ids and routes loaded details to bindProductPrice,
 * which also writes the low-tier price into three dialogs. purchaseCoins launches a purchase whose
 * states go to handlePurchaseState. That handler toggles a loading dialog, reports errors, and on
 * acknowledgement credits coins, saves the user and picks the next dialog.
 */
package app.coins3

import android.annotation.SuppressLint
import android.graphics.Paint
import app.core.Logger
import app.resources.StringResources
import app.util.gone
import app.util.visible
import billing.BillingEvent
import billing.BillingState
import billing.formatPrice
import com.android.billingclient.api.ProductDetails
import com.obrinex.iconchanger.theme.widget.screens.coins.n2.CoinsInstallActivity
import com.obrinex.inappbilling.ProductInfo

@SuppressLint("SetTextI18n")
internal fun CoinsInstallActivity.bindCoinAmounts() {
    // The low tier fills tvLabel2, the medium tier tvLabel3 and the high tier tvLabel1; a product
    // whose isVisible is false has its whole layout hidden.
    binding.tvLabel2.text =
        products.buyCoinLow.coinsReceived.toString() + " " + this.getString(StringResources.coins)
    binding.tvLabel3.text =
        products.buyCoinMedium.coinsReceived.toString() + " " + this.getString(StringResources.coins)
    binding.tvLabel1.text =
        products.buyCoinHigh.coinsReceived.toString() + " " + this.getString(StringResources.coins)

    if (!products.buyCoinLow.isVisible) {
        binding.layoutEvviVia4.gone()
    }
    if (!products.buyCoinMedium.isVisible) {
        binding.layoutEvviVia5.gone()
    }
    if (!products.buyCoinHigh.isVisible) {
        binding.layoutEvviVia6.gone()
    }
}

internal fun CoinsInstallActivity.queryProductDetails() {
    val detailsList = listOf(
        ProductInfo(
            "inapp",
            products.buyCoinLow.productId,
            true
        ),
        ProductInfo(
            "inapp",
            products.buyCoinMedium.productId,
            true
        ),
        ProductInfo(
            "inapp",
            products.buyCoinHigh.productId,
            true
        )
    )
    // Results arrive through the callback; handleProductDetailsState drops them unless the screen
    // is active.
    billingManager().queryProducts(
        identity = javaClass.name,
        productInfos = detailsList
    ) { state ->
        handleProductDetailsState(state)
    }
}

private fun CoinsInstallActivity.handleProductDetailsState(state: BillingEvent) {
    if (!isScreenActive()) return

    if (state is BillingEvent.ProductDetailsLoaded) {
        state.productDetailsList.forEach { details ->
            bindProductPrice(details)
        }
    }
}

internal fun CoinsInstallActivity.bindProductPrice(productDetails: ProductDetails) {
    val formattedPrice = formatPrice(productDetails)

    when (productDetails.productId) {
        products.buyCoinLow.productId -> {
            binding.pb500Coins.gone()
            binding.tvPrice500Coins.visible()
            binding.tvPrice500Coins.text = formattedPrice
            // Only the low tier feeds the dialogs: its coin count and price form the buy tip
            // shared by the three dialogs, so they show the real price once details load.
            val tip =
                this.getString(StringResources.text_button_buy_dialog_more_needed).format(
                    products.buyCoinLow.coinsReceived,
                    formattedPrice
                )

            dialogMoreCoins
                .setDescription(tip)
            dialogCoinOutOfFree
                .showLoadingWithText(tip)
            dialogCoinOutOfEvviVia
                .setDescription(tip)
        }

        products.buyCoinMedium.productId -> {
            binding.pb700Coins.gone()
            binding.tvPrice700Coins.visible()
            binding.tvPrice700Coins.text = formattedPrice
        }

        products.buyCoinHigh.productId -> {
            binding.pb1500Coins.gone()
            binding.tvPrice1500Coins.visible()
            binding.tvPrice1500Coins.text = formattedPrice
            // The high tier also shows a struck-through second price, computed by formatPrice with
            // the factor 0.4f.
            binding.tvOriginalPrice1500Coins.apply {
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                text = formatPrice(productDetails, 0.4f)
            }
        }
    }
}

private fun CoinsInstallActivity.handlePurchaseState(state: BillingState) {
    if (!isScreenActive()) return

    when (state) {
        is BillingState.AcknowledgeLoading -> {
            if (state.isLoading) {
                loadingDialog().show()
            } else {
                loadingDialog().dismiss()
            }
        }

        is BillingState.Error -> {
            Logger.logError(state.exception)
            showMessage(getString(StringResources.error_try_again))
        }

        is BillingState.PurchaseAcknowledged -> {
            // Without stored user info the purchase is not credited and no dialog changes.
            val userInfo = userRepository().getUserInfo() ?: return
            // Coins scale with purchase quantity; e.g. a tier granting 500 bought twice adds 1000.
            // An unknown product id adds 0 but still saves the user and shows the message.
            val addedCoins = when (state.productId) {
                products.buyCoinLow.productId ->
                    products.buyCoinLow.coinsReceived * state.purchase.quantity

                products.buyCoinMedium.productId ->
                    products.buyCoinMedium.coinsReceived * state.purchase.quantity

                products.buyCoinHigh.productId ->
                    products.buyCoinHigh.coinsReceived * state.purchase.quantity

                else -> 0
            }

            userInfo.coins += addedCoins
            userRepository().update(userInfo)
            loadTotalCoins()
            showMessage(this.getString(StringResources.buy_coin_success) + ", " + addedCoins + " " + this.getString(StringResources.coins_added))

            val coinsNeeded = requiredCoins()

            // With enough coins, both coin dialogs close and a success dialog shows the added
            // amount; otherwise an open dialog is refreshed with the new shortfall.
            if (userInfo.coins >= coinsNeeded) {
                dismissMoreCoinsDialog()
                dismissCoinOutOfFreeDialog()
                showBuySuccessDialog(addedCoins)
            } else if (isMoreCoinsDialogShowing()) {
                updateMoreCoinsDialog(userInfo)
            } else if (isCoinOutOfFreeDialogShowing()) {
                updateCoinOutOfFreeDialog(userInfo)
            } else {
                // Few coins missing and fewer than 5 ads watched: offer the ad mission
                if ((requiredCoins() - userInfo.coins) < userInfo.coins * 2 && userInfo.evviViaCount < 5
                ) {
                    // Neither dialog is open here; e.g. 1000 required and 400 held leave 600
                    // missing, less than 2 × 400 = 800, so with evviViaCount under 5 the ad
                    // mission opens.
                    dismissCoinOutOfFreeDialog()
                    showAdMission()
                } else {
                    // Otherwise, e.g. with 200 held, 800 is missing, which is not less than 400,
                    // so the out-of-free dialog is refreshed and shown.
                    updateCoinOutOfFreeDialog(userInfo)
                    showCoinOutOfFreeDialog(userInfo)
                }
            }
        }

        BillingState.UserCancelPurchase -> {

        }
    }
}

internal fun CoinsInstallActivity.purchaseCoins(productId: String) {
    // Each purchase state from the billing manager goes to handlePurchaseState, which does nothing
    // while the screen is inactive.
    billingManager()
        .launchPurchase(
            activity = this,
            productId = productId
        ) { state ->
            this.handlePurchaseState(state)
        }
}
