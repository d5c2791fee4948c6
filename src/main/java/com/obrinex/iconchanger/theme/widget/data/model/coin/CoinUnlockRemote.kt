/*
 * Coin costs for unlocking each content type, plus three coin purchase offers.
 */
package com.obrinex.iconchanger.theme.widget.data.model.coin

/**
 * Omitted arguments default to zero costs and to offers of 500, 700 and 1500 coins, each hidden.
 */
data class CoinUnlockRemote(
    val iconPackCoin : Int = 0,
    val iconThemePackCoin : Int = 0,
    val wallpaperCoin : Int = 0,
    val widgetCoin: Int = 0,
    val buyCoinLow: BuyCoin = BuyCoin("iconchanger_500coins_new", 500, isVisible = false),
    val buyCoinMedium: BuyCoin = BuyCoin("iconchanger_700coins_new", 700, isVisible = false),
    val buyCoinHigh: BuyCoin = BuyCoin("iconchanger_1500coins_new", 1500, isVisible = false)
) {
}
