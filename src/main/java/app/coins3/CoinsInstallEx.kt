/*
 * Extension functions that run the coins screen of CoinsInstallActivity. They load reward amounts
 * and the user's coin total, show the daily-gift list and check-in button, track the watch-ad
 * mission counter, and run a two-step tooltip tutorial. Store reads run in lifecycleScopeIO, and
 * view updates go through withContextMain or runOnUiIfReady. All state lives on the activity:
 * binding, the reward fields, userInfoStore, the ad managers and the dialogs. The tutorial runs
 * checkShowTooltip, then showTooltipDelayed, then animateTooltipIn (step one), then
 * showTooltipSequence (step two), and ends in hideTooltipViews; each path through it multiplies
 * the share row's bottom margin by 4 once and divides it by 4 once.
 */
package app.coins3

import android.util.TypedValue
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.transition.TransitionManager
import com.github.florent37.viewanimator.ViewAnimator
import app.dao.IxreRio
import app.dao.IxreRioDao
import app.dao.UserInfo
import app.model.config.IxreRioCoinConfig
import app.network2.putBoolean
import com.obrinex.iconchanger.theme.widget.R
import app.util.ViewUtils2
import app.util.disableChangeAnimations
import app.util.lifecycleScopeIO
import app.util.postDelayedIfAlive
import app.util.runOnUiIfReady
import app.util.withContextMain
import app.wallpaper3.now
import analytics.AnalyticsHelper
import com.obrinex.iconchanger.theme.widget.constants.IxreRioState
import com.obrinex.iconchanger.theme.widget.screens.coins.n2.CoinsInstallActivity
import com.google.gson.Gson
import org.koin.android.ext.android.get
import remoteconfig.RemoteConfigReader
import ui.sdp.SdpDimens

/**
 * Loads the mission reward amounts from Remote Config, then runs [onComplete] on the main thread.
 */
fun CoinsInstallActivity.loadRewardCoins(
    onComplete: () -> Unit
) {
    lifecycleScopeIO {
        // An empty string skips parsing, so evviViaReward, facebookReward and shareReward keep
        // whatever values they already had.
        val rewardJson = RemoteConfigReader.getString(
            "coin_config_for_daily_gift", ""
        )
        if (rewardJson.isNotEmpty()) {
            // A malformed JSON string, or a null result from Gson, throws inside runCatching and
            // is swallowed, so no reward field changes.
            runCatching {
                val config = Gson().fromJson(
                    rewardJson,
                    IxreRioCoinConfig::class.java
                )
                evviViaReward = config.coinForEvviVia
                facebookReward = config.coinForLikeFacebook
                shareReward = config.coinForShare
            }
        }
        // onComplete runs on the main thread whether or not the config was found or parsed, so
        // callers can bind the reward labels right after.
        withContextMain {
            onComplete()
        }
    }
}

fun CoinsInstallActivity.refreshRewardState() {
    rewardedAdManager.loadAds()
}

fun CoinsInstallActivity.loadTotalCoins() {
    // The total is read on IO, then the same number is pushed to the label and to every coin-aware
    // manager and dialog so they all agree. If there is no stored user, nothing is updated.
    lifecycleScopeIO {
        val userInfo = userInfoStore.getUserInfo()
        if (userInfo != null) {
            withContextMain {
                binding.tvLabel16.text = userInfo.coins.toString()
                rewardManager.setTotalCoins(userInfo.coins)
                adMissionDialog().setCoinTotal(userInfo.coins)
                moreCoinsDialog().setCoinCount(userInfo.coins)
                coinOutOfFreeDialog().setCoins(userInfo.coins)
                buyCoinCongratsDialog().setCoinAmount(userInfo.coins)
                swordCoinCongratsDialog().setCoinAmount(userInfo.coins)
                coinWarningDialog().setCoins(userInfo.coins)
                coinsManager.setTotalCoins(userInfo.coins)
                suggestionDialog().setMissionCount(userInfo.coins)
            }
        }
    }
}

fun CoinsInstallActivity.loadEvviViaCount(
    userInfo: UserInfo? = null
) {
    // A caller that already holds the user skips the store read. Otherwise the user is read on IO,
    // and a null result leaves the counter untouched.
    if (userInfo != null) {
        updateEvviViaCountUi(userInfo)
        return
    }
    lifecycleScopeIO {
        val cachedUserInfo = userInfoStore.getUserInfo()
        if (cachedUserInfo != null) {
            refreshEvviViaCount(cachedUserInfo)
        }
    }
}

fun CoinsInstallActivity.setupAds() {
    val binding = binding
    // Pro users only lose the banner; no ad unit IDs, reward listener or ad load are set up for
    // them.
    if (isPro()) {
        ViewUtils2.hide(binding.bannerView)
        return
    }
    rewardedAdManager.setAdUnitIds(
        "YOUR_INTERSTITIAL_AD_UNIT_ID_1",
        "YOUR_INTERSTITIAL_AD_UNIT_ID_2",
        "YOUR_INTERSTITIAL_AD_UNIT_ID_3",
        "300"
    )
    // The listener is attached before refreshRewardState below triggers the first load.
    rewardedAdManager.setRewardListener(createAdListener())
    bannerAd.setAdUnitIds(
        "YOUR_BANNER_AD_UNIT_ID_1",
        "YOUR_BANNER_AD_UNIT_ID_2",
        "YOUR_BANNER_AD_UNIT_ID_3",
        "195"
    )
    binding.bannerView.showBanner(bannerAd)
    refreshRewardState()
}

fun CoinsInstallActivity.observeViewModel() {
    // Each change to unlocked reloads the gifts and the last gift. Their results come back through
    // the lastGift and gifts observers below, so a single unlock refreshes both the button and the
    // list.
    coinsViewModel.unlocked.observe(this) {
        refreshCoinsData(it)
    }
    coinsViewModel.lastGift.observe(this) {
        updateIxreRioView(it)
    }
    coinsViewModel.gifts.observe(this) {
        updateCoinsAdapter(it)
    }
}

/**
 * isUnlockedCoins is not read; any call reloads both the daily gifts and the last enabled gift.
 */
fun CoinsInstallActivity.refreshCoinsData(isUnlockedCoins: Boolean?) {
    coinsViewModel.loadDailyGifts()
    coinsViewModel.loadLastIxreRioEnable()
}

fun CoinsInstallActivity.updateIxreRioView(ixreRio: IxreRio?) {
    // A null gift hides the button. The ENABLE state shows a claimable button naming the coin
    // amount, and any other state shows a disabled "come back tomorrow" button.
    if (ixreRio != null) {
        val buttonText: String
        ViewUtils2.show(binding.tvCheckIn)
        if (ixreRio.state == IxreRioState.ENABLE) {
            buttonText = getString(R.string.check_in_to_get) + " " + ixreRio.coins + " " + getString(R.string.coins)
            binding.tvCheckIn.setBackgroundResource(R.drawable.bg_button_daily_gift_get_coins_enable)
            binding.tvCheckIn.isEnabled = true
        } else {
            buttonText = getString(R.string.comeback_tomorrow_to_get_coins)
            binding.tvCheckIn.setBackgroundResource(R.drawable.bg_button_daily_gift_get_coins_disable)
            binding.tvCheckIn.isEnabled = false
        }
        binding.tvCheckIn.text = buttonText
    } else {
        ViewUtils2.hide(binding.tvCheckIn)
    }
}

fun CoinsInstallActivity.updateCoinsAdapter(gifts: List<IxreRio>) {
    // The adapter is attached only on the first list; later emissions only submit the new list.
    if (binding.recyclerList.adapter == null) {
        // A gift day animates its own row (the enabled day bobs), so the list doesn't animate changes.
        binding.recyclerList.disableChangeAnimations()
        binding.recyclerList.adapter = coinsAdapter
    }
    coinsAdapter.submitList(gifts)
}

fun CoinsInstallActivity.attachBinding() {
    binding.viewModel = this
}

/**
 * Second tooltip step: points at the buy-coins section and raises it above the dimmed overlay.
 */
fun CoinsInstallActivity.showTooltipSequence() {
    AnalyticsHelper.logEvent("CoinsScr_Inst_Tooltip2_Show")
    // These callbacks are set before either button below can show tooltipDialog.
    tooltipDialog.setOnShow {
        logNewGiftShow()
    }
    tooltipDialog.setOnClose {
        logNewGiftClose()
    }
    tooltipDialog.setOnGetMore {
        logNewGiftGetMoreClicked()
    }

    ViewUtils2.hide(binding.tvDesTooltipGetCoinFree)
    ViewUtils2.hide(binding.ivTooltipGetCoinFree)

    ViewUtils2.show(binding.tvDesTooltipBuyCoin)
    ViewUtils2.show(binding.ivTooltipBuyCoin)

    // The buy-coins section gets elevation 1 and the free-coins rows drop to 0, so only buy-coins
    // stands out in step two.
    binding.buyCoinsHeader.elevation = 1.0f
    binding.buyCoinsContent.elevation = 1.0f
    binding.buyCoinsFooter.elevation = 1.0f

    binding.freeCoinsHeader.elevation = 0.0f
    binding.freeCoinsContent.elevation = 0.0f
    binding.freeCoinsFooter.elevation = 0.0f
    binding.layoutEvviVia.elevation = 0.0f
    binding.layoutFollowUsOnFacebook.elevation = 0.0f
    binding.layoutShareWithFriend.elevation = 0.0f

    // This undoes the ×4 applied in animateTooltipIn: for example 16 px became 64 there and
    // returns to 16 here. Integer division is exact because the value was multiplied by 4, and the
    // handlers below pass showAfterDelayed = false so the margin is not divided twice.
    binding.layoutShareWithFriend.let { view ->
        ViewUtils2.setMargins(
            view,
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0,
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0,
            ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) / 4
        )
    }

    // Posting lets the margin change lay out before scrolling.
    binding.scrollView.post { scrollBannerToTop() }
    // Skip and Next in step two differ only in the logged event. Both grant tooltipReward, hide
    // the overlay, scroll to the top and open tooltipDialog.
    ViewUtils2.setOnClick(binding.tvSkipTutorial) {
        AnalyticsHelper.logEvent("CoinsScr_Inst_Tooltip_Skip_Clicked")
        val info = userInfoStore.getUserInfo()
        if (info != null) {
            // For example, 100 coins plus a tooltipReward of 20 gives 120. This is saved, then
            // loadTotalCoins re-reads it for every display.
            val newCoins = info.coins + tooltipReward
            info.coins = newCoins
            userInfoStore.update(info)
            loadTotalCoins()
        }
        hideTooltipViews(showAfterDelayed = false)
        binding.scrollView.post { scrollToTop() }
        tooltipDialog.show()
    }
    ViewUtils2.setOnClick(binding.viewClick) {
        AnalyticsHelper.logEvent("CoinsScr_Inst_Tooltip2_Next_Clicked")
        val info = userInfoStore.getUserInfo()
        if (info != null) {
            val newCoins = info.coins + tooltipReward
            info.coins = newCoins
            userInfoStore.update(info)
            loadTotalCoins()
        }
        hideTooltipViews(showAfterDelayed = false)
        binding.scrollView.post { scrollToTop() }
        tooltipDialog.show()
    }
}

fun CoinsInstallActivity.scrollBannerToTop() {
    binding.scrollView.smoothScrollTo(0, 0)
}

fun CoinsInstallActivity.logNewGiftShow() {
    AnalyticsHelper.logEvent("CoinsScr_Inst_NewGift_Show")
}

fun CoinsInstallActivity.logNewGiftClose() {
    AnalyticsHelper.logEvent("CoinsScr_Inst_NewGift_Close_Clicked")
}

fun CoinsInstallActivity.logNewGiftGetMoreClicked() {
    AnalyticsHelper.logEvent("CoinsScr_Inst_NewGift_GetMore_Clicked")
}

fun CoinsInstallActivity.showTooltipDelayed() {
    // Step one starts 250 ms after the call.
    postDelayedIfAlive(
        250,
    ) {
        animateTooltipIn()
    }
}

fun CoinsInstallActivity.animateTooltipIn() {

    // viewClick catches taps over the whole tutorial, and the four dim layers fade from alpha 0 to
    // 0.75 over 500 ms.
    ViewUtils2.show(binding.viewClick)
    ViewUtils2.show(binding.viewAlphaAd)
    ViewUtils2.show(binding.viewAlphaBuyCoin)
    ViewUtils2.show(binding.viewAlphaGetCoin)
    ViewUtils2.show(binding.viewAlphaToolbar)

    ViewAnimator.animate(
        binding.viewAlphaAd,
        binding.viewAlphaBuyCoin,
        binding.viewAlphaGetCoin,
        binding.viewAlphaToolbar,
    ).alpha(0f, 0.75f).duration(500).start()

    // Skipping from step one also grants tooltipReward. It calls hideTooltipViews with the default
    // true, which scrolls to the top and restores the share row's margin.
    ViewUtils2.setOnClick(binding.tvSkipTutorial) {
        AnalyticsHelper.logEvent("CoinsScr_Inst_Tooltip_Skip_Clicked")
        val info = userInfoStore.getUserInfo()
        if (info != null) {
            val newCoins = info.coins + tooltipReward
            info.coins = newCoins
            userInfoStore.update(info)
            loadTotalCoins()
        }
        hideTooltipViews()
        tooltipDialog.show()
    }
    // Next moves to step two without granting coins; the reward is granted only when step two
    // ends.
    ViewUtils2.setOnClick(binding.viewClick) {
        AnalyticsHelper.logEvent("CoinsScr_Inst_Tooltip1_Next_Clicked")
        showTooltipSequence()
    }

    // The bottom margin is quadrupled to lengthen the scroll content. Each path out of the
    // tutorial divides it by 4 again.
    binding.layoutShareWithFriend.let { view ->
        ViewUtils2.setMargins(
            view,
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0,
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0,
            ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) * 4
        )
    }

    // The 100 ms delay lets the enlarged margin lay out before scrolling to the bottom.
    binding.scrollView.postDelayed(
        {
            scrollToTooltipEnd()
        },
        100
    )
}

fun CoinsInstallActivity.scrollToTooltipEnd() {
    // The child's full height is past the maximum scroll, and ScrollView clamps it, so this lands
    // at the very bottom.
    binding.scrollView.smoothScrollTo(0, binding.scrollView.getChildAt(0).height)
}

fun CoinsInstallActivity.updateEvviViaCountUi(userInfo: UserInfo) {
    runOnUiIfReady {
        val evviViaString = getString(R.string.watch_ads)
        // The shown count is capped at 5, so a stored 7 displays as "(5/5)".
        val evviViaCount = if (userInfo.evviViaCount > 5) 5 else userInfo.evviViaCount
        binding.tvLabel17.text = "$evviViaString ($evviViaCount/5)"
        // At 5 or more views the mission row is disabled. Below 5 it is re-enabled and an ad load
        // is requested.
        if (userInfo.evviViaCount >= 5) {
            binding.layoutEvviVia.setBackgroundResource(R.drawable.bg_item_daily_mission_disable)
            binding.listContainer.setBackgroundResource(R.drawable.bg_button_daily_mission_coin_disable)
            binding.layoutEvviVia.isEnabled = false
        } else {
            refreshRewardState()
            binding.layoutEvviVia.setBackgroundResource(R.drawable.bg_item_daily_mission_enable)
            binding.listContainer.setBackgroundResource(R.drawable.bg_button_daily_mission_coin_enable)
            binding.layoutEvviVia.isEnabled = true
        }
    }
}

fun CoinsInstallActivity.refreshEvviViaCount(userInfo: UserInfo) {
    updateEvviViaCountUi(userInfo)
}

fun CoinsInstallActivity.claimIxreRio(gift: IxreRio) {
    // The gift is re-read from the DAO rather than trusting the passed copy. A gift that is
    // missing or already COMPLETED does nothing, which blocks double claims.
    val voIxreRioDao = get<IxreRioDao>()
    val ixreRio = voIxreRioDao.getGiftById(gift.id)
    if (ixreRio?.state == IxreRioState.COMPLETED) return
    if (ixreRio != null) {
        // Update state
        ixreRio.state = IxreRioState.COMPLETED
        voIxreRioDao.update(ixreRio)
        // Reloading the gifts turns the check-in button into its disabled state through the
        // observers.
        refreshCoinsData(true)
        val info = userInfoStore.getUserInfo()
        if (info != null) {
            val currentCoins = info.coins
            val giftCoins = ixreRio.coins
            val newCoins = currentCoins + giftCoins
            info.coins = newCoins
            userInfoStore.update(info)
            loadTotalCoins()
            val totalCoins = newCoins
            // For example, 90 coins plus a 20-coin gift gives 110. Against a threshold of 100 this
            // shows the reward dialog; otherwise showInstallSuggestion runs.
            if (totalCoins >= rewardThreshold) {
                rewardManager.showWithReward(ixreRio.coins)
                return
            } else {
                showInstallSuggestion()
            }
        }
    }
}

fun CoinsInstallActivity.readIntentExtras() {
    // Missing extras leave unlockCoins at 0 and unlockType as an empty string.
    unlockCoins = intent.getIntExtra("number_of_coins_to_unlock", 0)
    unlockType = intent.getStringExtra("type_of_coins_to_unlock") ?: ""
}

fun CoinsInstallActivity.checkGetFreeCoinMission(showDelayedTransition: Boolean = true) {
    // When showDelayedTransition is true, each change is animated inside contentLayout. A user who
    // has shared loses the share row. A user who has followed gets a "check now" link style in
    // place of the coin reward.
    lifecycleScopeIO {
        val voUserInfo = userInfoStore.getUserInfo()
        if (voUserInfo != null) {
            withContextMain {
                if (voUserInfo.sharedWithFriend) {
                    if (showDelayedTransition) {
                        TransitionManager.beginDelayedTransition(binding.contentLayout)
                    }
                    ViewUtils2.hide(binding.layoutShareWithFriend)
                }
                if (voUserInfo.followedOnFacebook) {
                    if (showDelayedTransition) {
                        TransitionManager.beginDelayedTransition(binding.contentLayout)
                    }
                    // The start padding is reused for the end side, and the vertical padding is
                    // cleared.
                    binding.tvLabel5.setPadding(
                        binding.tvLabel5.paddingStart, 0, binding.tvLabel5.paddingStart, 0
                    )
                    binding.tvLabel5.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimensionPixelSize(SdpDimens._10sdp).toFloat()
                    )
                    binding.tvLabel5.typeface = ResourcesCompat.getFont(
                        this@checkGetFreeCoinMission, R.font.readex_pro_light
                    )
                    binding.tvLabel5.text = getString(R.string.check_now)
                    ViewUtils2.hide(binding.ivFollowFacebookCoin)
                    binding.tvLabel10.text = getString(R.string.check_our_facebook)
                }
            }
        }
    }
}

fun CoinsInstallActivity.checkResetDailyMission(onComplete: (() -> Unit)?) {
    // When the stored date differs from now(), the day has changed: evviViaCount is reset to 0 and
    // saved before the counter UI is refreshed.
    lifecycleScopeIO {
        val userInfo = userInfoStore.getUserInfo()
        if (userInfo != null) {
            if (userInfo.lastDateGotIxreRio != now()) {
                userInfo.lastDateGotIxreRio = now()
                userInfo.evviViaCount = 0
                userInfoStore.update(userInfo)
                loadEvviViaCount(userInfo)
            } else {
                loadEvviViaCount(userInfo)
            }
        } else {
            // With no stored user, loadEvviViaCount retries the read on its own.
            loadEvviViaCount()
        }

        withContextMain {
            onComplete?.invoke()
        }
    }
}

fun CoinsInstallActivity.checkShowTooltip() {
    // The extra is cleared on the activity's intent, so recreating the activity with the same
    // intent does not replay the tutorial.
    if (intent.getBooleanExtra("show_tooltip_coins_pref", false)) {
        intent.putExtra("show_tooltip_coins_pref", false)
        AnalyticsHelper.logEvent("CoinsScr_Inst_Tooltip1_Show")
        showTooltipDelayed()
    } else {
        hideTooltipViews(showAfterDelayed = false)
    }
}

fun CoinsInstallActivity.hideTooltipViews(showAfterDelayed: Boolean = true) {

    // Only the free-coins views and viewClick are reset to elevation 0; the buy-coins elevations
    // from step two are left as they are.
    binding.viewClick.elevation = 0.0f
    binding.freeCoinsHeader.elevation = 0.0f
    binding.freeCoinsContent.elevation = 0.0f
    binding.freeCoinsFooter.elevation = 0.0f
    binding.layoutEvviVia.elevation = 0.0f
    binding.layoutFollowUsOnFacebook.elevation = 0.0f
    binding.layoutShareWithFriend.elevation = 0.0f

    ViewUtils2.hide(binding.tvSkipTutorial)
    ViewUtils2.hide(binding.viewClick)
    ViewUtils2.hide(binding.viewAlphaAd)
    ViewUtils2.hide(binding.viewAlphaBuyCoin)
    ViewUtils2.hide(binding.viewAlphaGetCoin)
    ViewUtils2.hide(binding.viewAlphaToolbar)

    ViewUtils2.hide(binding.tvDesTooltipGetCoinFree)
    ViewUtils2.hide(binding.ivTooltipGetCoinFree)

    ViewUtils2.hide(binding.tvDesTooltipBuyCoin)
    ViewUtils2.hide(binding.ivTooltipBuyCoin)

    // Only the step-one skip path uses true here. It scrolls to the top and undoes that step's ×4
    // margin; the other callers pass false.
    if (showAfterDelayed) {
        binding.scrollView.post { scrollToTop() }
        binding.layoutShareWithFriend.let { view ->
            ViewUtils2.setMargins(
                view,
                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0,
                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0,
                ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) / 4
            )
        }
    }

    // Stores false under the same key as the intent extra.
    putBoolean("show_tooltip_coins_pref", false)
}

fun CoinsInstallActivity.scrollToTop() {
    binding.scrollView.smoothScrollTo(0, 0)
}

/**
 * checkGetFreeCoinMission later overwrites tvLabel5 for users who followed, so this must run
 * before it, or the "+N" text would replace "check now".
 */
fun CoinsInstallActivity.bindRewardLabels() {
    binding.tvLabel7.text = "+$evviViaReward"
    ViewUtils2.show(binding.layoutEvviVia)
    binding.tvLabel5.text = "+$facebookReward"
    ViewUtils2.show(binding.layoutFollowUsOnFacebook)
    binding.tvLabel6.text = "+$shareReward"
    ViewUtils2.show(binding.layoutShareWithFriend)
}
