/*
 * Extension functions run the coins screen of CoinsActivity: rewarded and banner ads, the daily
 * gift list and check-in button, the watch-ads mission capped at five per day, a two-step tooltip,
 * and the coin total. User and gift rows are read inside lifecycleScopeIO, and view changes are
 * sent back through withContextMain or runOnUiIfReady. Coin grants here follow one path: read
 * UserInfo, add coins, save through userRepository, then call loadTotalCoins to refresh the total
 * label and the gift dialog. Coin amounts come from the activity fields coinForEvviVia,
 * coinForLikeFacebook and coinForShare, which loadRewardCoins may overwrite from remote config.
 */
package app.coins2

import app.ads2.AdRewardListener
import analytics.AnalyticsHelper
import android.annotation.SuppressLint
import androidx.core.view.marginBottom
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.core.view.marginTop
import androidx.transition.TransitionManager
import com.obrinex.iconchanger.theme.widget.constants.IxreRioState
import com.obrinex.iconchanger.theme.widget.screens.coins.n1.CoinsActivity
import com.obrinex.libads.model.CustomRewardResult
import com.google.gson.Gson
import app.dao.IxreRio
import app.dao.IxreRioDao
import app.dao.UserInfo
import androidx.core.content.res.ResourcesCompat
import app.model.config.IxreRioCoinConfig
import app.network2.putBoolean
import remoteconfig.RemoteConfigReader
import app.resources.DrawableIds
import app.resources.FontRes
import app.resources.StringResources
import app.wallpaper3.now
import app.util.ViewUtils2
import app.util.disableChangeAnimations
import app.util.lifecycleScopeIO
import app.util.postDelayedIfAlive
import app.util.runOnUiIfReady
import app.util.withContextMain
import com.github.florent37.viewanimator.ViewAnimator
import ixrerio.IxreRioAdapter
import org.koin.android.ext.android.get
import app.dao.IxreRioDao as IxreRioDaoQuery

/*━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━
   💰 CoinsActivity – Extension Functions Layer
  ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━*/

// ════════════════════════════════════
// SECTION 1: ADS
// ════════════════════════════════════
fun CoinsActivity.loadRewardAd() { rewardAdManager().loadAds() }

fun CoinsActivity.setupAds() {
    val b = binding()
    // Ad-free users get no banner, and the early return also means no reward listener is set and
    // no reward ad is loaded.
    if (isAdFree()) { ViewUtils2.hide(b.bannersView); return }
    rewardAdManager().setAdUnitIds("YOUR_REWARD_AD_UNIT_ID_1", "YOUR_REWARD_AD_UNIT_ID_2", "YOUR_REWARD_AD_UNIT_ID_3", "300")
    rewardAdManager().setRewardListener(object : AdRewardListener {
        override fun onAdError(message: String) {
            // Fires on a load error as well as on load, so the dialog button still offers the
            // reward while fewer than five ads have been watched today.
            val u = userRepository().getUserInfo() ?: return
            if (u.evviViaCount < 5) evviViaDialog().setButtonText("${getString(StringResources.get)} $coinForEvviVia")
        }
        @SuppressLint("StringFormatMatches")
        override fun onRewardEarned(result: CustomRewardResult) {
            // Results that are not rewarded ads, or that arrive after the activity stops being
            // active, grant nothing.
            if (!result.isRewardedAd || !isActivityActive) return
            // This counter goes up before the user lookup, so it still counts a watched ad when
            // getUserInfo returns null and no coins are added.
            watchedRewardAdsCount = watchedRewardAdsCount + 1
            val u = userRepository().getUserInfo() ?: return
            // Each rewarded ad adds coinForEvviVia and one to the daily count. For example, with
            // 20 coins per ad and a count of 2, the user gets 20 coins and the count becomes 3.
            u.coins += coinForEvviVia; u.evviViaCount++
            userRepository().update(u)
            showToast("${getString(StringResources.get_success)} $coinForEvviVia ${getString(StringResources.coins)}")
            loadTotalCoins(); loadEvviViaCount(); updateEvviViaText(u)
            // Below the daily cap of 5, the next ad is preloaded and the dialog shows progress.
            // Reaching 5 switches the dialog to its completed message, which is formatted with
            // coinForEvviVia in both placeholders.
            if (u.evviViaCount < 5) {
                loadRewardAd()
                evviViaDialog().setAdProgress(u.evviViaCount)
            } else {
                val des = String.format(getString(StringResources.des_ad_mission_tomorrow), coinForEvviVia, coinForEvviVia)
                evviViaDialog().setMessage(des); evviViaDialog().showCompletedState()
            }
        }
        override fun onAdLoaded() {
            if (!isActivityActive) return
            val u = userRepository().getUserInfo() ?: return
            if (u.evviViaCount < 5) evviViaDialog().setButtonText("${getString(StringResources.get)} $coinForEvviVia")
        }
    })
    bannerAdManager().setAdUnitIds("YOUR_BANNER_AD_UNIT_ID_1", "YOUR_BANNER_AD_UNIT_ID_2", "YOUR_BANNER_AD_UNIT_ID_3", "402")
    b.bannersView.showBanner(bannerAdManager())
    loadRewardAd()
}

// ════════════════════════════════════
// SECTION 2: VIEWMODEL
// ════════════════════════════════════
fun CoinsActivity.observeViewModel() {
    binding().itemList.layoutManager
    // An unlock event reloads both the last enabled gift and the full gift list, which the two
    // observers below draw.
    coinsViewModel.unlocked.observe(this) { reloadCoinData() }
    coinsViewModel.lastGift.observe(this) { updateCheckInButton(it) }
    coinsViewModel.gifts.observe(this) { updateMissionList(it) }
}

private fun CoinsActivity.reloadCoinData() { coinsViewModel.loadLastIxreRioEnable(); coinsViewModel.loadDailyGifts() }

private fun CoinsActivity.updateCheckInButton(ixreRio: IxreRio?) {
    // A null gift hides the check-in button entirely.
    if (ixreRio == null) { ViewUtils2.hide(binding().label4); return }
    ViewUtils2.show(binding().label4)
    val txt: String
    // Only an ENABLE gift makes the button clickable and offers its coins. Any other state shows
    // the come-back-tomorrow text on a disabled button.
    if (ixreRio.state == IxreRioState.ENABLE) {
        txt = "${getString(StringResources.check_in_to_get)} ${ixreRio.coins} ${getString(StringResources.coins)}"
        with(binding().label4) { setBackgroundResource(DrawableIds.bg_button_daily_gift_get_coins_enable); isEnabled = true }
    } else {
        txt = getString(StringResources.comeback_tomorrow_to_get_coins)
        with(binding().label4) { setBackgroundResource(DrawableIds.bg_button_daily_gift_get_coins_disable); isEnabled = false }
    }
    binding().label4.text = txt
}

private fun CoinsActivity.updateMissionList(list: List<IxreRio>?) {
    // The adapter is attached only once, on the first list. Later emissions just submit the new
    // list to the same adapter.
    if (binding().itemList.adapter == null) {
        // A gift day animates its own row (the enabled day bobs), so the list doesn't animate changes.
        binding().itemList.disableChangeAnimations()
        binding().itemList.adapter = ixreRioAdapter()
    }
    ixreRioAdapter().submitList(list)
}

// ════════════════════════════════════
// SECTION 3: DIALOG SETUP & ANALYTICS
// ════════════════════════════════════
fun CoinsActivity.setupMissionDialog() {
    binding().setViewModel(this)
    missionDialog.setOnShowListener { AnalyticsHelper.logEvent("CoinsScr_MissionDlg_Show") }
    missionDialog.setOnDismissListener { AnalyticsHelper.logEvent("CoinsScr_MissionDlg_Close_Clicked") }
}

// ════════════════════════════════════
// SECTION 4: TOOLTIPS
// ════════════════════════════════════
fun CoinsActivity.updateEvviViaText(userInfo: UserInfo) {
    // A count of zero shows the watch-ads prompt. After one or more ads it shows the per-ad
    // reward, for example "+20 coins".
    val txt = if (userInfo.evviViaCount == 0) getString(StringResources.watch_ads_to_get_coins_1)
              else "+$coinForEvviVia ${getString(StringResources.coins)}"
    evviViaDialog().setCompleteText(txt)
}

private fun CoinsActivity.showSecondTooltip() {
    AnalyticsHelper.logEvent("CoinsScr_Tooltip2_Show")
    newGiftDialog().setShowAction { AnalyticsHelper.logEvent("CoinsScr_NewGift_Show") }
    newGiftDialog().setCloseAction { AnalyticsHelper.logEvent("CoinsScr_NewGift_Close_Clicked") }
    newGiftDialog().setOkAction { AnalyticsHelper.logEvent("CoinsScr_NewGift_GetMore_Clicked") }
    ViewUtils2.hide(binding().label9)
    ViewUtils2.hide(binding().actionIcon10)
    ViewUtils2.show(binding().label8); ViewUtils2.show(binding().actionIcon9)
    // The views set to elevation 1 draw above sibling views dropped to 0, so the second tooltip
    // highlights the share and buy-coin rows.
    binding().rightPanel.setElevation(1f)
    binding().subtitleText.setElevation(1f)
    binding().actionRow.setElevation(1f)
    binding().run { imageBottom.setElevation(0f); captionText.setElevation(0f);
        headerLayout.setElevation(0f); cardLayout.setElevation(0f)
        rl2.setElevation(0f); bannerLayout.setElevation(0f) }

    // Enlarge the bottom margin so the buy-coin section can scroll above the tooltip
    val buyCoinContent = binding().actionRow
    // hideTooltips(true) divides this margin by 4 to undo it. For example, 12 becomes 48 and then
    // 12 again. The pair must stay matched, or the margin drifts.
    ViewUtils2.setMargins(buyCoinContent, buyCoinContent.marginStart, buyCoinContent.marginTop,
                 buyCoinContent.marginEnd, buyCoinContent.marginBottom * 4)

    // Posting waits for layout, so the child's height is measured before scrolling. ScrollView
    // limits the scroll target to its real scroll range.
    binding().scrollView.post { scrollToFirstChild() }
    // These reassign the same two views that showFirstTooltip wired, so they now go to the
    // tooltip-2 handlers.
    ViewUtils2.setClickListener(binding().label15) { onSkipTooltip2Clicked() }
    ViewUtils2.setClickListener(binding().viewLine4) { onNextTooltip2Clicked() }
}

private fun CoinsActivity.scrollToFirstChild() {
    val child = binding().scrollView.getChildAt(0)
    binding().scrollView.smoothScrollTo(0, child.height)
}

private fun CoinsActivity.onSkipTooltip2Clicked() {
    AnalyticsHelper.logEvent("CoinsScr_Tooltip_Skip_Clicked")
    // Skipping and finishing the tutorial grant the same tutorialRewardCoins. Both then hide the
    // tooltips, resetting the enlarged margin, and open the new-gift dialog.
    userRepository().getUserInfo()?.let { it.coins += tutorialRewardCoins(); userRepository().update(it); loadTotalCoins() }
    hideTooltips(); newGiftDialog().show()
}

private fun CoinsActivity.onNextTooltip2Clicked() {
    AnalyticsHelper.logEvent("CoinsScr_Tooltip2_Next_Clicked")
    userRepository().getUserInfo()?.let { it.coins += tutorialRewardCoins(); userRepository().update(it); loadTotalCoins() }
    hideTooltips(); newGiftDialog().show()
}

private fun CoinsActivity.showFirstTooltip() {
    // The 250 ms delay runs only if the activity is still alive. The overlay views then fade from
    // 0 to 0.75 alpha over 500 ms.
    postDelayedIfAlive(250) {
        with(binding()) {
            ViewUtils2.show(viewLine4); ViewUtils2.show(divider3); ViewUtils2.show(divider4)
            ViewUtils2.show(divider5); ViewUtils2.show(viewLine3)
            ViewAnimator.animate(divider3, divider4, divider5, viewLine3).alpha(0f,0.75f).duration(500).start()
        }
        ViewUtils2.setClickListener(binding().label15) { onSkipFirstTooltipClicked() }
        ViewUtils2.setClickListener(binding().viewLine4) { onNextTooltip1Clicked() }
    }
}

private fun CoinsActivity.onSkipFirstTooltipClicked() {
    AnalyticsHelper.logEvent("CoinsScr_Tooltip_Skip_Clicked")
    userRepository().getUserInfo()?.let { it.coins += tutorialRewardCoins(); userRepository().update(it); loadTotalCoins() }
    // The skip button in the first tooltip passes false, because the margin is enlarged only in
    // showSecondTooltip.
    hideTooltips(false); newGiftDialog().show()
}

private fun CoinsActivity.onNextTooltip1Clicked() {
    AnalyticsHelper.logEvent("CoinsScr_Tooltip1_Next_Clicked")
    showSecondTooltip()
}

// ════════════════════════════════════
// SECTION 5: WATCH ADS STATE
// ════════════════════════════════════
private fun CoinsActivity.updateEvviViaState(user: UserInfo) {
    // Callers on the IO scope, such as checkResetDailyMission through loadEvviViaCount, reach the
    // views through runOnUiIfReady instead of touching them directly.
    runOnUiIfReady { applyEvviViaState(user) }
}

private fun CoinsActivity.applyEvviViaState(user: UserInfo) {
    // The label is capped at 5, so a stored count of 7 shows "(5/5)". The >= check below disables
    // the card at 5 or more.
    val count = if (user.evviViaCount > 5) 5 else user.evviViaCount
    binding().label17.text = "${getString(StringResources.watch_ads)} ($count/5)"
    if (user.evviViaCount >= 5) {
        binding().cardLayout.setBackgroundResource(DrawableIds.bg_item_daily_mission_disable)
        binding().actionRow.setBackgroundResource(DrawableIds.bg_button_daily_mission_coin_disable)
        binding().cardLayout.isEnabled = false
    } else {
        // A reward ad is preloaded only while the mission can still be done.
        loadRewardAd()
        binding().cardLayout.setBackgroundResource(DrawableIds.bg_item_daily_mission_enable)
        binding().actionRow.setBackgroundResource(DrawableIds.bg_button_daily_mission_coin_enable)
        binding().cardLayout.isEnabled = true
    }
}

// ════════════════════════════════════
// SECTION 6: DAILY GIFT COIN
// ════════════════════════════════════
fun CoinsActivity.addIxreRioCoin(ixreRio: IxreRio) = lifecycleScopeIO {
    val dgDao = get<IxreRioDaoQuery>()
    // A missing row does nothing. An already COMPLETED gift returns before any coins are added, so
    // a repeated call after the first has saved the row cannot credit it twice.
    val giftRoom = dgDao.getGiftById(ixreRio.id) ?: return@lifecycleScopeIO
    if (giftRoom.state == IxreRioState.COMPLETED) return@lifecycleScopeIO
    // The gift is saved as COMPLETED and the list is reloaded before the coins are added.
    giftRoom.state = IxreRioState.COMPLETED
    dgDao.update(giftRoom)
    reloadCoinData()
    val u = userRepository().getUserInfo() ?: return@lifecycleScopeIO
    u.coins += giftRoom.coins
    userRepository().update(u)
    loadTotalCoins()
    // The reward dialog needs the main thread. The coin update before it has already run on IO.
    withContextMain { ixreRioDialog.showWithReward(giftRoom.coins) }
}

// ════════════════════════════════════
// SECTION 7: MISSIONS
// ════════════════════════════════════
fun CoinsActivity.checkGetFreeCoinMission(isAnimate: Boolean = true) {
    lifecycleScopeIO {
        val u = userRepository().getUserInfo() ?: return@lifecycleScopeIO
        withContextMain {
            if (u.sharedWithFriend) {
                // beginDelayedTransition must come before the view changes so they animate.
                // Passing isAnimate false applies them instantly.
                if (isAnimate) TransitionManager.beginDelayedTransition(binding().contentLayout)
                ViewUtils2.hide(binding().bannerLayout)
            }
            if (u.followedOnFacebook) {
                if (isAnimate) TransitionManager.beginDelayedTransition(binding().contentLayout)
                binding().label5.setPadding(binding().label5.paddingStart, 0, binding().label5.paddingStart, 0)
                // A pixel size from getDimensionPixelSize is set with COMPLEX_UNIT_PX, so it is
                // not scaled again.
                binding().label5.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(ui.sdp.SdpDimens._10sdp).toFloat())
                binding().label5.typeface = ResourcesCompat.getFont(this@checkGetFreeCoinMission, FontRes.readex_pro_light)
                binding().label5.text = getString(StringResources.check_now)
                ViewUtils2.hide(binding().actionIcon6)
                binding().label10.text = getString(StringResources.check_our_facebook)
            }
        }
    }
}

fun CoinsActivity.checkResetDailyMission(onCompleted: (() -> Unit)?) {
    lifecycleScopeIO {
        val u = userRepository().getUserInfo()
        if (u != null) {
            // A stored date different from now() means a new day, so the watch-ads count resets to
            // 0 and is saved. For example, a count of 5 from yesterday becomes 0 and re-enables
            // the card.
            if (u.lastDateGotIxreRio != now()) {
                u.lastDateGotIxreRio = now(); u.evviViaCount = 0
                userRepository().update(u); loadEvviViaCount(u)
            } else loadEvviViaCount(u)
        } else loadEvviViaCount()
        // onCompleted always runs on the main thread, even when no user exists.
        withContextMain { onCompleted?.invoke() }
    }
}

// ════════════════════════════════════
// SECTION 8: MISC
// ════════════════════════════════════
fun CoinsActivity.showTooltipIfNeeded() {
    // The flag is cleared on the intent itself so the tooltip does not show again for the same
    // intent. hideTooltips also stores false under the same key through putBoolean.
    if (intent.getBooleanExtra("show_tooltip_coins_pref", false)) {
        intent.putExtra("show_tooltip_coins_pref", false)
        AnalyticsHelper.logEvent("CoinsScr_Tooltip1_Show")
        showFirstTooltip()
    } else hideTooltips(false)
}

fun CoinsActivity.hideTooltips(resetPadding: Boolean = true) {
    // Puts the highlighted views back at elevation 0 and hides every overlay view from both
    // tooltip steps.
    binding().run { viewLine4.setElevation(0f); imageBottom.setElevation(0f); captionText.setElevation(0f);
        headerLayout.setElevation(0f); cardLayout.setElevation(0f); rl2.setElevation(0f)
        bannerLayout.setElevation(0f) }
    ViewUtils2.hide(binding().label15); ViewUtils2.hide(binding().viewLine4)
    ViewUtils2.hide(binding().divider3); ViewUtils2.hide(binding().divider4)
    ViewUtils2.hide(binding().divider5); ViewUtils2.hide(binding().viewLine3)
    ViewUtils2.hide(binding().label9); ViewUtils2.hide(binding().actionIcon10)
    ViewUtils2.hide(binding().label8); ViewUtils2.hide(binding().actionIcon9)
    // This should be true only after showSecondTooltip has multiplied the margin by 4. Otherwise
    // the division shrinks the original margin.
    if (resetPadding) {
        // Undo the enlarged bottom margin set for the second tooltip
        val p = binding().actionRow
        ViewUtils2.setMargins(p, p.marginStart, p.marginTop, p.marginEnd, p.marginBottom / 4)
    }
    putBoolean("show_tooltip_coins_pref", false)
}

fun CoinsActivity.updateRewardItems() {
    // The reward fields are read when this runs, so remote values appear only if loadRewardCoins
    // has finished first.
    coinsDialog.showCoinAmount(coinForEvviVia); binding().label9.text = "+$coinForEvviVia"
    ViewUtils2.show(binding().cardLayout)
    binding().label5.text = "+$coinForLikeFacebook"
    ViewUtils2.show(binding().rl2)
    binding().label8.text = "+$coinForShare"
    ViewUtils2.show(binding().bannerLayout)
}

fun CoinsActivity.loadRewardCoins(callback: () -> Unit) {
    lifecycleScopeIO {
        val data = RemoteConfigReader.getString("coin_config_for_daily_gift", "")
        // An empty config keeps the current coin fields. Malformed JSON is swallowed by
        // runCatching and also leaves them as they are, while the callback still runs on the main
        // thread.
        if (data.isNotEmpty()) {
            runCatching {
                val config = Gson().fromJson(data, IxreRioCoinConfig::class.java)
                coinForEvviVia = config.coinForEvviVia; coinForLikeFacebook = config.coinForLikeFacebook; coinForShare = config.coinForShare
            }
        }
        withContextMain { callback.invoke() }
    }
}

fun CoinsActivity.loadTotalCoins() {
    lifecycleScopeIO {
        val u = userRepository().getUserInfo() ?: return@lifecycleScopeIO
        withContextMain {
            // The screen label and the gift dialog show the same total, which is read on IO and
            // written on the main thread.
            binding().label16.text = u.coins.toString()
            ixreRioDialog.setTotalCoins(u.coins)
        }
    }
}

fun CoinsActivity.loadEvviViaCount(evviViaCount: UserInfo? = null) {
    // Passing a UserInfo skips the repository read. Otherwise the user is fetched on IO, and
    // nothing happens if none exists.
    if (evviViaCount != null) updateEvviViaState(evviViaCount)
    else lifecycleScopeIO { userRepository().getUserInfo()?.let { r -> updateEvviViaState(r) } }
}
