/*
 * Runs a screen where the user collects coins toward coinsGoal by buying products, checking in
 * daily, following on Facebook, sharing or watching ads. Most of the work is done by extension
 * functions in app.coins3, which read this activity's state through the alias block at the bottom.
 * Setup happens in onStartAfterResume, and later reward and daily-gift work runs in callbacks.
 * Each tap handler clears isBackPressEnabled, so only a back press made before any other action
 * shows the coin warning. Network changes arrive through an EventBus subscriber registered in
 * onCreate and removed in onDestroy, and onRetry repeats the same reconnect steps.
 */
package com.obrinex.iconchanger.theme.widget.screens.coins.n2

import android.content.Context
import android.content.Intent
import android.os.Bundle

import ads.BannerAdManager as BannerAdLoader
import ads.RewardedAdManager

import analytics.AnalyticsHelper as Analytics

import evvivia.EvviViaDialog
import app.dialog.OutOfFreeDialog
import app.dialog.DailyCoinCompleteDialog
import dialog.RewardDialog
import app.dialog.CoinSuggestionDialog
import app.dialog.AdInstallMissionDialog
import app.dialog.BuyCoinCongratsDialog
import app.dialog.MoreMissionDialog
import app.dialog.SwordCoinCongratsDialog

import app.coins3.purchaseCoins as buyProduct
import app.coins3.claimIxreRio
import app.coins3.bindRewardLabels
import app.coins3.bindCoinAmounts
import app.coins3.observeViewModel
import app.coins3.setupAds
import app.coins3.readIntentExtras
import app.coins3.checkShowTooltip as initTooltip
import app.coins3.attachBinding
import app.coins3.queryProductDetails as loadProducts
import app.coins3.showUnlockDialog
import app.coins3.loadTotalCoins as refreshCoinsView
import app.coins3.refreshRewardState
import app.coins3.checkResetDailyMission
import app.coins3.loadRewardCoins
import app.coins3.checkGetFreeCoinMission
import app.coins3.checkCoinWarning
import app.coins3.showAdMission
import app.coins3.showInstallSuggestion

import coinsscreen.CoinsInstallListener
import app.coins.CoinsViewModel

import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.constants.IxreRioState
import com.obrinex.iconchanger.theme.widget.data.model.coin.CoinUnlockRemote
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import remoteconfig.RemoteConfigReader

import app.dao.IxreRio
import app.dao.IxreRioDao
import app.dao.UserInfoDao

import databinding.ScreenBinding as ActivityCoinsInstallBinding

import ui.nointernet.NoInternetDialog
import ui.nointernet.DialogNoInternetListener as NoInternetDialogListener

import events.InternetEvent

import hc.RewardDialogs
import app.util.gone
import com.obrinex.iconchanger.theme.widget.extensions.lifecycleScope as launchOnLifecycle
import app.util.openFacebookPage
import app.util.postDelayedIfAlive as runDelayed
import app.util.shareText
import app.coins3.binding
import app.coins3.rvCoins
import app.coins3.layoutLoadUI

import kotlinx.coroutines.delay

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import app.network2.getBooleanPref as getPrefBoolean
import app.network2.getInt as getPrefInt
import app.network2.putInt as putPrefInt


import store.PreferenceStore
import app.dialog2.FullScreenLoadingDialog
import app.network2.isUserPro
import billing.BillingManager
import dialog.CoinGiftDialog
import ixrerio.IxreRioAdapter

class CoinsInstallActivity : BaseActivity<ActivityCoinsInstallBinding>(),
    CoinsInstallListener, NoInternetDialogListener {
    /**
     * Incremented through adRewardCount and logged as a string in onDestroy.
     */
    var evviViaQuantity = 0
    /**
     * The goal that the user's balance is compared against after a Facebook or share reward;
     * requiredCoins, rewardThreshold and unlockCoins all expose it.
     */
    var coinsGoal = 0
    /**
     * Added to the balance at most once per user, guarded by the followedOnFacebook flag.
     */
    var facebookCoins = 50
    var shareCoins = 50
    var watchAdCoins = 50
    var unlockType: String = ""
    /**
     * In the code shown this is only cleared, so refreshRewardState runs on reconnect only if
     * other code sets it to true.
     */
    private var isPendingRedirect = false
    /**
     * Starts true, and every tap handler sets it false, so the warning path in onBackClicked can
     * run at most once per screen.
     */
    private var isBackPressEnabled = true
    val viewModel by viewModel<CoinsViewModel>()
    val dailyGiftRepository by inject<IxreRioDao>()
    val coinsStore by inject<UserInfoDao>()
    val bannerAdLoader by inject<BannerAdLoader>()
    /**
     * coinsManager and rewardManager both ask Koin for DailyCoinCompleteDialog; whether they share
     * an instance depends on the Koin definition.
     */
    val coinsManager by inject<DailyCoinCompleteDialog>()
    val adInstallMissionDialog by inject<AdInstallMissionDialog>()
    val moreMissionDialog by inject<MoreMissionDialog>()
    val swordCoinCongratsDialog by inject<SwordCoinCongratsDialog>()
    val evviViaDialog by inject<EvviViaDialog>()
    val coinsReward by inject<BuyCoinCongratsDialog>()
    val preferenceStore by inject<PreferenceStore>()
    val outOfFreeDialog by inject<OutOfFreeDialog>()
    val noInternetDialog by inject<NoInternetDialog>()
    val rewardManager by inject<DailyCoinCompleteDialog>()
    val rewardDialog by inject<RewardDialog>()
    val coinSuggestionDialog by inject<CoinSuggestionDialog>()
    val rewardedAdManager by inject<RewardedAdManager>()
    /**
     * Read from remote config on first access and then cached for the activity's lifetime, falling
     * back to 50; exposed as tooltipReward.
     */
    val welcomeGiftCoins: Int by lazy {
        RemoteConfigReader.getInt("welcome_gift_coins", 50)
    }
    override fun getLayoutId(): Int
        = R.layout.activity_coins_install
    /**
     * Cached on first read, so after onCreate stores openCount + 1 this instance still sees the
     * old count; for example, a stored 3 becomes 4 while openCount stays 3.
     */
    val openCount: Int by lazy {
        getPrefInt("count_open_coin_activity_pref", 0)
    }

    /**
     * Same steps as the connected branch of onMessageInternetEvent, but it checks the connection
     * on demand and shows the no-internet message if it is still offline.
     */
    override fun onRetry() {
        RewardDialogs.checkInternet(this) { isConnected ->
            if (isConnected) {
                noInternetDialog.dismiss()
                loadProducts()
                if (isPendingRedirect) {
                    refreshRewardState()
                }
                isPendingRedirect = false
            } else {
                RewardDialogs.showNoInternet(this)
            }

        }
    }

    /**
     * Parsed once from a remote-config JSON string; a null parse result or any exception yields a
     * default CoinUnlockRemote, so the three buy handlers always have an object to read product
     * IDs from.
     */
    val coinUnlockRemote: CoinUnlockRemote by lazy {
        val remoteStr = RemoteConfigReader.getString("test_coin_unlock_and_buy_coin")
        return@lazy try {
            val type = object : TypeToken<CoinUnlockRemote>() {}.type
            Gson().fromJson<CoinUnlockRemote>(remoteStr, type) ?: CoinUnlockRemote()
        } catch (e: Exception) {
            CoinUnlockRemote()
        }
    }

    override fun onBackClicked() {
        Analytics.logEvent("CoinsScr_Inst_Back_Clicked")
        // The first back press without any other action shows a dialog instead of leaving
        if (isBackPressEnabled) {
            isBackPressEnabled = false
            checkCoinWarning()
        } else {
            finish()
        }
    }

    /**
     * The buy handlers differ only in the event name and which CoinUnlockRemote tier's productId
     * they pass: low, medium or high.
     */
    override fun onBuy1000Clicked() {
        isBackPressEnabled = false
        Analytics.logEvent("CoinsScr_Inst_1000_Clicked")
        buyProduct(coinUnlockRemote.buyCoinMedium.productId)
    }

    override fun onCheckinClicked() {
        isBackPressEnabled = false
        // If there is no gift for today, nothing is logged or claimed, but the back warning is
        // still disabled.
        dailyGiftRepository.getTodayGift()?.let { ixreRio ->
            Analytics.logEventWithString("CoinsScr_Inst_Checkin_Clicked", "daily_checkin", ixreRio.day.toString())
            claimIxreRio(ixreRio)
        }
    }

    override fun onFacebookClicked() {
        isBackPressEnabled = false
        // The page opens on every tap, but coins are granted only on the first tap, when
        // followedOnFacebook is still false; a null user info means no reward.
        openFacebookPage()
        val userCoins = coinsStore.getUserInfo()
        if (userCoins != null && !userCoins.followedOnFacebook) {
            Analytics.logEvent("CoinsScr_Inst_FB_Clicked")
            userCoins.followedOnFacebook = true
            userCoins.coins = userCoins.coins + facebookCoins
            coinsStore.update(userCoins)
            checkGetFreeCoinMission()
            refreshCoinsView()
            // With facebookCoins 50, a balance of 950 becomes 1000 and reaches a coinsGoal of
            // 1000, so showUnlockDialog runs instead of showInstallSuggestion.
            if (userCoins.coins >= coinsGoal) {
                showUnlockDialog()
            } else {
                showInstallSuggestion()
            }
        }
    }

    override fun onWatchAdClicked() {
        isBackPressEnabled = false
        Analytics.logEvent("CoinsScr_Inst_WatchAd_Clicked")
        showAdMission()
    }

    override fun onBuy1500Clicked() {
        isBackPressEnabled = false
        Analytics.logEvent("CoinsScr_Inst_1500_Clicked")
        buyProduct(coinUnlockRemote.buyCoinHigh.productId)
    }

    override fun onBuy500Clicked() {
        isBackPressEnabled = false
        Analytics.logEvent("CoinsScr_Inst_500_Clicked")
        buyProduct(coinUnlockRemote.buyCoinLow.productId)
    }

    /**
     * The order matters: extras and coin amounts are bound before ads, products and the binding
     * are set up, and the two async callbacks then refresh reward labels and daily gifts whenever
     * they complete.
     */
    override fun onStartAfterResume() {
        Analytics.logEvent("CoinsScr_Inst_Show")
        readIntentExtras()
        bindCoinAmounts()
        initTooltip()
        setupAds()
        loadProducts()
        attachBinding()
        loadRewardCoins {
            bindRewardLabels()
            checkGetFreeCoinMission(false)
        }
        checkResetDailyMission {
            viewModel.loadDailyGifts()
            refreshCoinsView()
            // Once the day's missions are reset, today's gift day is enabled (once a day).
            viewModel.checkUnlockIxreRio()
        }
        observeViewModel()
        // Hide the loading overlay shortly after the screen is set up
        launchOnLifecycle {
            delay(200)
            binding.layoutLoadUI.gone()
        }
    }

    /**
     * A gift that is not ENABLE does nothing unless there is no next gift, in which case a
     * come-back-tomorrow toast is shown. The DAO is fetched from Koin at call time rather than
     * through dailyGiftRepository.
     */
    override fun onIxreRioState(ixreRio: IxreRio) {
        isBackPressEnabled = false
        if (ixreRio.state == IxreRioState.ENABLE) {
            claimIxreRio(ixreRio)
        } else if (get<IxreRioDao>().getNextGift() == null) {
            showToast(getString(R.string.comeback_tomorrow_to_get_coins))
        }
    }

    override fun onShareClicked() {
        isBackPressEnabled = false
        // The share opens on every tap; the reward block below runs only while sharedWithFriend is
        // false, so the user is paid once.
        shareText("",
            "https://play.google.com/store/apps/details?id=$packageName"
        )
        coinsStore.getUserInfo()?.takeIf { !it.sharedWithFriend }?.let { ixreRio ->
            Analytics.logEvent("CoinsScr_Inst_Share_Clicked")
            ixreRio.sharedWithFriend = true
            ixreRio.coins = ixreRio.coins + shareCoins
            coinsStore.update(ixreRio)
            // The free-coin missions are rechecked after 2 s, while the coins view and goal check
            // below run at once.
            runDelayed(2000L) { checkGetFreeCoinMission() }
            refreshCoinsView()
            if (ixreRio.coins >= coinsGoal) {
                showUnlockDialog()
            } else {
                showInstallSuggestion()
            }
        }
    }

    /**
     * Delivered on the main thread; events that arrive after the activity is no longer alive are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageInternetEvent(event: InternetEvent) {
        if (isActivityAlive().not()) {
            return
        }
        if (event.isConnected) {
            noInternetDialog.dismiss()
            loadProducts()
            if (isPendingRedirect) {
                refreshRewardState()
            }
            isPendingRedirect = false
        } else {
            noInternetDialog.show()
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before the open counter is written, and unregistered first in onDestroy, so
        // internet events only reach a live activity.
        registerEventBus()
        putPrefInt(
            "count_open_coin_activity_pref",
            openCount + 1
        )
    }

    override fun onDestroy() {
        unregisterEventBus()
        // Detaching the adapter before super.onDestroy stops the RecyclerView from keeping a
        // reference to the injected adapter.
        binding.rvCoins.adapter = null
        bannerAdLoader.destroyAds()
        rewardedAdManager.destroyAds()
        Analytics.logEventWithString("CoinsScr_Inst_WatchAd_Quantity", "evvivia_quantity", evviViaQuantity.toString())
        super.onDestroy()
    }

    /* pay6: the names app/coins3 (the extension functions of this screen) read */
    var evviViaReward by ::watchAdCoins
    /**
     * Delegating to a property reference makes these aliases read and write the same storage, so
     * setting unlockCoins = 1200 sets coinsGoal, and requiredCoins then also returns 1200.
     */
    var facebookReward by ::facebookCoins
    var shareReward by ::shareCoins
    var unlockCoins by ::coinsGoal
    var adRewardCount by ::evviViaQuantity
    /**
     * These getters are evaluated on each read, so they follow later changes to the fields they
     * point at.
     */
    val requiredCoins get() = coinsGoal
    val rewardThreshold get() = coinsGoal
    val rewardCoins get() = watchAdCoins
    val tooltipReward get() = welcomeGiftCoins
    val products get() = coinUnlockRemote
    val coinsViewModel get() = viewModel
    val userInfoStore get() = coinsStore
    val rewardAdRequest get() = rewardedAdManager
    val bannerAd get() = bannerAdLoader
    val dialogMoreCoins get() = moreMissionDialog
    val dialogCoinOutOfFree get() = outOfFreeDialog
    val dialogCoinOutOfEvviVia get() = rewardDialog
    val coinsAdapter: IxreRioAdapter by inject()
    val tooltipDialog: CoinGiftDialog by inject()
    private val fullScreenLoadingDialog: FullScreenLoadingDialog by inject()
    private val purchaseManager: BillingManager by inject()

    /**
     * The functions return the same values as the aliases above, under other names, so changing a
     * field affects every alias and function that points at it.
     */
    fun requiredCoins() = coinsGoal
    fun rewardCoins() = watchAdCoins
    fun itemName() = unlockType
    fun installItemName() = unlockType
    fun isPro() = isUserPro
    fun isScreenActive() = isActivityAlive()
    fun showMessage(message: String) = showToast(message)
    fun userInfoStore() = coinsStore
    fun userRepository() = coinsStore
    fun userInfoRepository() = coinsStore
    fun billingManager() = purchaseManager
    fun rewardAdManager() = rewardedAdManager
    fun loadingDialog() = fullScreenLoadingDialog
    fun moreCoinsDialog() = moreMissionDialog
    fun coinOutOfFreeDialog() = outOfFreeDialog
    fun coinWarningDialog() = rewardDialog
    fun adMissionDialog() = adInstallMissionDialog
    fun suggestionDialog() = coinSuggestionDialog
    fun buyCoinCongratsDialog() = coinsReward
    fun swordCoinCongratsDialog() = swordCoinCongratsDialog

    companion object {
        /**
         * Copies the tooltip preference into the intent, defaulting to true when it is unset,
         * along with the item type and coin amount, under the string keys shown.
         */
        fun start(context: Context, unlockType: String, coins: Int) {
            val intent = Intent(context, CoinsInstallActivity::class.java)
            intent.putExtra(
                "show_tooltip_coins_pref",
                context.getPrefBoolean("show_tooltip_coins_pref", true)
            )
            intent.putExtra("type_of_coins_to_unlock", unlockType)
            intent.putExtra("number_of_coins_to_unlock", coins)
            context.startActivity(intent)
        }
    }
}
