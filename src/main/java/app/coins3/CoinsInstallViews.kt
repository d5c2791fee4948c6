/*
 * Gives the coins screen's views readable names over the binding's generic field names; each
 * property is a plain getter, so it reads the binding's current field on every access and holds
 * nothing itself.
 */
package app.coins3

import com.obrinex.iconchanger.theme.widget.screens.coins.n2.CoinsInstallActivity
import databinding.ScreenBinding

// The install/check-in coins screen's binding, and the views of activity_coins_install under the
// names the screen and its extension files read; the binding (ScreenBinding, concrete
// FragmentGetCoinBinding) holds them under other names.
val CoinsInstallActivity.binding: ScreenBinding get() = getBinding()
/**
 * The pack views do not follow the generic names' numbering: the 1500-coin pack uses progressMain
 * and tvLabel11, while the 500 and 700 packs use the Secondary/Tertiary bars and tvLabel12/13.
 */
val ScreenBinding.rvCoins get() = recyclerList
val ScreenBinding.layoutLoadUI get() = rowFooter
val ScreenBinding.bannerView get() = bannersView
val ScreenBinding.tvCheckIn get() = tvLabel4
val ScreenBinding.layoutEvviVia get() = bottomLayout
val ScreenBinding.layoutFollowUsOnFacebook get() = panelLeft
val ScreenBinding.layoutShareWithFriend get() = panelCenter
val ScreenBinding.layoutEvviVia4 get() = panelTop
val ScreenBinding.layoutEvviVia5 get() = panelRight
val ScreenBinding.layoutEvviVia6 get() = panelBottom
val ScreenBinding.pb500Coins get() = progressSecondary
val ScreenBinding.pb700Coins get() = progressTertiary
val ScreenBinding.pb1500Coins get() = progressMain
val ScreenBinding.tvPrice500Coins get() = tvLabel12
val ScreenBinding.tvPrice700Coins get() = tvLabel13
val ScreenBinding.tvPrice1500Coins get() = tvLabel11
val ScreenBinding.tvOriginalPrice1500Coins get() = tvLabel14
val ScreenBinding.ivFollowFacebookCoin get() = ivOption6
/**
 * Each coins section is a header, a content row and a footer icon.
 */
val ScreenBinding.freeCoinsHeader get() = tvCaption
val ScreenBinding.freeCoinsContent get() = containerLayout
val ScreenBinding.freeCoinsFooter get() = ivTrailingIcon
val ScreenBinding.buyCoinsHeader get() = tvSubtitle
val ScreenBinding.buyCoinsContent get() = rowPrimary
val ScreenBinding.buyCoinsFooter get() = ivLeadingIcon
/**
 * Each tooltip is a text and an icon pair.
 */
val ScreenBinding.tvDesTooltipBuyCoin get() = tvLabel8
val ScreenBinding.ivTooltipBuyCoin get() = ivOption9
val ScreenBinding.tvDesTooltipGetCoinFree get() = tvLabel9
val ScreenBinding.ivTooltipGetCoinFree get() = ivOption10
val ScreenBinding.tvSkipTutorial get() = tvLabel15
/**
 * divider1 to divider4 act as the dimming overlays and divider5 as the click catcher.
 */
val ScreenBinding.viewAlphaAd get() = divider1
val ScreenBinding.viewAlphaBuyCoin get() = divider2
val ScreenBinding.viewAlphaGetCoin get() = divider3
val ScreenBinding.viewAlphaToolbar get() = divider4
val ScreenBinding.viewClick get() = divider5
