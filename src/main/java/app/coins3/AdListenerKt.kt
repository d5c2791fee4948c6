/*
 * Turns reward-ad events on the install screen into coin updates and dialog changes. Each callback
 * reads the stored user info and does nothing more if none is stored. An evviViaCount below 5 is
 * the free phase. In that phase the dialogs show a "get" message with rewardCoins; at 5 or more,
 * the out-of-free and more-coins dialogs take over. onRewardEarned writes the new totals to the
 * store, refreshes the labels, then compares coins with requiredCoins to pick the next dialog.
 */
package app.coins3

import app.ads2.AdRewardListener
import app.resources.StringResources
import com.obrinex.iconchanger.theme.widget.screens.coins.n2.CoinsInstallActivity
import com.obrinex.libads.model.CustomRewardResult

/**
 * Each call returns a new listener. Its callbacks read activity members such as rewardCoins,
 * requiredCoins and the dialogs when they fire, not when the listener is built.
 */
fun CoinsInstallActivity.createAdListener(): AdRewardListener = object : AdRewardListener {

    // The error text is not used. In the free phase both dialogs get the same message that
    // onAdLoaded sets, but coinWarningDialog is left unchanged.
    override fun onAdError(error: String) {
        val userInfo = userInfoStore().getUserInfo() ?: return

        if (userInfo.evviViaCount < 5) {
            val msg = "${getString(StringResources.get)} ${rewardCoins}"
            coinOutOfFreeDialog().showLoadingWithText(msg)
            moreCoinsDialog().showMessageWithButton(msg)
        }
    }

    override fun onRewardEarned(adReward: CustomRewardResult) {
        // Non-rewarded results change nothing. adRewardCount is bumped after this check even when
        // no user info is stored.
        if (!adReward.isRewardedAd) return

        adRewardCount++
        val userInfo = userInfoStore().getUserInfo() ?: return

        // Add coins and increment ad count
        userInfo.coins += rewardCoins
        userInfo.evviViaCount = userInfo.evviViaCount + 1
        // The changed user is written back before the reloads below, so later store reads see the
        // added coins and count.
        userInfoStore().update(userInfo)

        showMessage("${getString(StringResources.get_success)} $rewardCoins ${getString(StringResources.coins)}")
        loadTotalCoins()
        loadEvviViaCount()
        updateCoinsLabel(userInfo)

        // Decide which flow to show
        val hasEnoughCoins = userInfo.coins >= requiredCoins

        // For example, with requiredCoins 100, rewardCoins 20 and 80 coins before the ad, coins
        // become 100 and hasEnoughCoins is true.
        when {
            // evviViaCount already includes this ad, so the fifth reward takes the else branch.
            userInfo.evviViaCount < 5 -> {
                if (!hasEnoughCoins) {
                    // Still eligible for free ads and coins < requiredCoins
                    moreCoinsDialog().dismiss()
                    coinWarningDialog().dismiss()
                    refreshRewardState()
                    showAdMission()
                } else {
                    // User now has enough coins during free phase
                    if (moreCoinsDialog().isShowing) {
                        moreCoinsDialog().dismiss()
                        // If both coin dialogs are open, showUnlockDialog runs twice; it only
                        // opens its dialog when it is not already showing.
                        showUnlockDialog()
                    }
                    if (coinWarningDialog().isShowing) {
                        coinWarningDialog().dismiss()
                        showUnlockDialog()
                    }
                    if (coinOutOfFreeDialog().isShowing) {
                        // The out-of-free dialog stays open and the ad mission runs instead of the
                        // unlock dialog.
                        showAdMission()
                    }
                }
            }

            else -> {
                if (hasEnoughCoins) {
                    // User reached unlock threshold with no free ads left
                    coinOutOfFreeDialog().hideLoading()
                    // The loading state is cleared, and the message is rebuilt with
                    // checkRequiredScoreToInstall set, then paired with the current coin total.
                    coinOutOfFreeDialog().setMessage(
                        buildAdMissionText(
                            checkRequiredScoreToInstall = true, it =
                                userInfo
                        )
                    )
                    coinOutOfFreeDialog().setCoins(userInfo.coins)
                    if (moreCoinsDialog().isShowing) {
                        moreCoinsDialog().dismiss()
                        showUnlockDialog()
                    }
                    if (coinWarningDialog().isShowing) {
                        coinWarningDialog().dismiss()
                        showUnlockDialog()
                    }
                } else {
                    // Still need more coins
                    moreCoinsDialog().dismiss()
                    coinOutOfFreeDialog().dismiss()
                    coinWarningDialog().dismiss()
                    // Every dialog is closed first, so showMoreCoinsDialog is the only one left
                    // open.
                    showMoreCoinsDialog(userInfo)

                }
            }
        }
    }

    override fun onAdLoaded() {
        // Loads that finish after the screen is inactive touch no dialog.
        if (!isScreenActive()) return

        userInfoStore().getUserInfo()?.let { userInfo ->
            if (userInfo.evviViaCount < 5) {
                val msg = "${getString(StringResources.get)} ${rewardCoins}"
                coinOutOfFreeDialog().showLoadingWithText(msg)
                moreCoinsDialog().showMessageWithButton(msg)
                // Unlike onAdError, the warning dialog also gets the message and the coin label is
                // refreshed.
                coinWarningDialog().setMessage(msg)

                updateCoinsLabel(userInfo)
            }
        }
    }

}
