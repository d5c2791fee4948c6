/*
 * Runs a coin screen that shows the user's balance, coin purchase packages, daily gifts and
 * missions, and grants coins for reward ads, a Facebook follow and sharing the app. Most view work
 * is done by extension functions imported from app.coins2, which reach back into the activity
 * through its public fields and the accessor functions at the end of the class. Coin state lives
 * in UserInfoDao records: a record is read, changed, written back with update, and then the
 * balance is bound again. onCreate counts openings, onStartAfterResume wires up ads, products and
 * missions, and an EventBus subscription handles connectivity changes until onDestroy unregisters
 * it and releases both ad managers.
 */
package com.obrinex.iconchanger.theme.widget.screens.coins.n1

import ads.RewardedAdManager as AdsController
import ads.BannerAdManager as BannerAdLoader
import analytics.AnalyticsHelper as Analytics
import android.os.Bundle
import app.dao.IxreRioDao
import app.coins.IxreRioView2
import app.coins.CoinsViewModel
import app.coins2.loadEvviViaCount
import app.coins2.loadTotalCoins as bindCoinBalance
import app.coins2.checkGetFreeCoinMission
import app.coins2.updateRewardItems as bindMissions
import app.coins2.addIxreRioCoin as claimIxreRio
import app.coins2.setupAds
import app.coins2.loadProductDetails as loadProducts
import app.coins2.checkResetDailyMission
import app.coins2.observeViewModel as observeDailyGifts
import app.coins2.loadRewardCoins
import app.coins2.startPurchase as purchase
import app.coins2.showCoinAmounts as setupCoinPackages
import app.coins2.showTooltipIfNeeded
import app.coins2.setupMissionDialog as setupMissions
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.constants.IxreRioState
import com.obrinex.iconchanger.theme.widget.data.model.coin.CoinUnlockRemote
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import remoteconfig.RemoteConfigReader
import databinding.ScreenLayoutBinding as ActivityCoinsBinding
import events.InternetEvent
import hc.RewardDialogs
import app.util.gone
import com.obrinex.iconchanger.theme.widget.extensions.lifecycleScope as launchMain
import app.util.openFacebookPage
import app.util.shareText
import app.util.showRewardAd
import kotlinx.coroutines.delay
import ui.nointernet.NoInternetDialog
import ui.nointernet.DialogNoInternetListener as NoInternetDialogListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.network2.getInt as getIntPref
import app.network2.incrementRwCoinCount as markRewardAdRequested
import app.network2.putInt as putIntPref
import com.obrinex.iconchanger.theme.widget.R
import store.PreferenceStore
import app.dialog.DailyCoinCompleteDialog
import app.dialog.AdMissionDialog as MissionDialog
import billing.BillingManager as PurchaseManager
import app.dialog.BuyCoinCongratsDialog
import app.dialog.MoreMissionDialog
import app.dao.UserInfoDao
import app.dao.IxreRio
import evvivia.EvviViaDialog
import app.dialog.SwordCoinCongratsDialog
import app.network2.isUserPro
import ixrerio.IxreRioAdapter
import evvivia.EvviViaListener as EvviViaDialogListener

/**
 * Each IxreRioView2 callback below maps to one screen action, such as a purchase or a coin grant.
 * For example, showRewardAnimation, showLoading and showNoGift buy the medium, high and low
 * products from the remote config.
 */
class CoinsActivity : BaseActivity<ActivityCoinsBinding>(), IxreRioView2,
    EvviViaDialogListener, NoInternetDialogListener {

    val coinsViewModel: CoinsViewModel by viewModel()

    val coinRepository: UserInfoDao by inject()

    // Quản lý trạng thái điểm danh nhận coin hằng ngày.
    val checkinManager: IxreRioDao by inject()

    val coinsDialog: EvviViaDialog by inject()

    val preferenceStore by inject<PreferenceStore>()

    val ixreRioDialog: DailyCoinCompleteDialog by inject()

    val purchaseManager: PurchaseManager by inject()

    val dailyCoinCompleteDialog: DailyCoinCompleteDialog by inject()

    //Dialog hiển thị nhiệm vụ
    val missionDialog: MissionDialog by inject()

    val rewardStore: BuyCoinCongratsDialog by inject()

    val moreMissionDialog: MoreMissionDialog by inject()

    /**
     * Shown and dismissed by the connectivity handler and by onInternetChecked.
     */
    private val internetErrorDialog: NoInternetDialog by inject()


    val adsController: AdsController by inject()

    val bannerAdLoader: BannerAdLoader by inject()

    // Dùng cấu hình mặc định khi remote config rỗng hoặc không đọc được.
    val unlockRemoteConfig by lazy {
        val json = RemoteConfigReader.getString(KEY_CONFIG_UNLOCK)
        try {
            val type = object : TypeToken<CoinUnlockRemote>() {}.type
            Gson().fromJson<CoinUnlockRemote>(json, type) ?: CoinUnlockRemote()
        } catch (e: Exception) {
            // Any exception is caught here, and the lazy value is computed only once, so a bad
            // remote string keeps the defaults for the life of this activity.
            CoinUnlockRemote()
        }
    }

    val welcomeGiftCoins by lazy {
        // DEFAULT_COINS is passed as the fallback argument; extension code reads this value
        // through tutorialRewardCoins.
        RemoteConfigReader.getInt("welcome_gift_coins", DEFAULT_COINS)
    }
    /**
     * Also read and written through the coinForEvviVia delegate, so a change made by extension
     * code also changes the amount shown in the mission dialog.
     */
    var adCoinReward = 50

    var selectedIndex = 0

    var facebookCoinReward = 50

    var shareCoinReward = 50

    /**
     * Read once and cached, so it holds the count from before this opening: the first opening
     * reads 0, and onCreate then stores 1.
     */
    val openCount: Int by lazy {
        getIntPref(KEY_COUNT_OPEN_ACTIVITY, 0)
    }

    override fun getLayoutId(): Int = R.layout.activity_coins

    /**
     * Closes the dialog and calls markRewardAdRequested before showing the ad; the shared loading
     * dialog follows the ad dialog's visibility.
     */
    override fun onEvviViaClicked() {
        Analytics.logEvent("CoinsScr_Dialog_EvviVia_Clicked")

        coinsDialog.dismiss()
        markRewardAdRequested()
        adsController.showRewardAd(
            this,
            onDialogVisibilityChange = {
                if (it) {
                    getLoadingDialog().showLoading()
                } else {
                    getLoadingDialog().hideLoading()
                }
            },
            onComplete = { }
        )
    }

    /**
     * The connectivity check reports its result through a callback, so the outcome is handled in
     * onInternetChecked.
     */
    override fun onRetry() {
        RewardDialogs.checkInternet(this) {
            onInternetChecked(it)
        }
    }

    /**
     * On success this repeats the connected branch of onMessageInternetEvent; on failure it
     * reports through RewardDialogs instead of internetErrorDialog.
     */
    private fun onInternetChecked(hasInternet: Boolean) {
        if (hasInternet) {
            internetErrorDialog.dismiss()
            loadProducts()
            loadEvviViaCount()
        } else {
            RewardDialogs.showNoInternet(this)
        }
    }

    /**
     * The amount and the ad count are refreshed only when no reward ad is ready.
     */
    override fun onDialogDismissed() {
        Analytics.logEvent("CoinsScr_Dialog_X_Cliked")
        coinsDialog.dismiss()
        if (!adsController.isReady()) {
            coinsDialog.showCoinAmount(adCoinReward)
            loadEvviViaCount()
        }
    }

    override fun dismissDialog() {
        Analytics.logEvent("CoinsScr_Back_Clicked")
        finish()
    }


    override fun showRewardAnimation() {
        Analytics.logEvent("CoinsScr_700_Clicked")
        purchase(unlockRemoteConfig.buyCoinMedium.productId)
    }

    /**
     * Claims today's gift if there is one; when getTodayGift returns null, nothing is logged or
     * claimed.
     */
    override fun hideLoading() {
        val ixreRio = checkinManager.getTodayGift()
        if (ixreRio != null) {
            Analytics.logEventWithString("CoinsScr_Checkin_Clicked", "daily_checkin", ixreRio.day.toString())
            claimIxreRio(ixreRio)
        }
    }

    /**
     * The page always opens, but the reward is paid only once: followedOnFacebook guards it, so
     * 120 coins become 170 on the first call and stay 170 after that. With no user record, the
     * method returns right after opening the page.
     */
    override fun showGiftError() {
        openFacebookPage()
        val coin = coinRepository.getUserInfo() ?: return
        if (!coin.followedOnFacebook) {
            Analytics.logEvent("CoinsScr_Facebook_Clicked")
            coin.followedOnFacebook = true
            coin.coins = coin.coins + facebookCoinReward
            coinRepository.update(coin)
            checkGetFreeCoinMission()
            bindCoinBalance()
            dailyCoinCompleteDialog.showWithReward(facebookCoinReward)

        }
    }


    override fun showGiftList() {
        Analytics.logEvent("CoinsScr_BtAds_Clicked")
        adsController.isReady()

        // The same amount fills both format arguments, so with 50 the description shows 50 twice.
        val formattedDesc = String.format(getString(R.string.des_ad_mission_ready), adCoinReward, adCoinReward)
        missionDialog.setMessage(formattedDesc)
        missionDialog.setCoinCount(adCoinReward)
        missionDialog.setGetCoinAction {
            adsController.showRewardAd(this,
                onDialogVisibilityChange = {
                    if (it) {
                        getLoadingDialog().showLoading()
                    } else {
                        getLoadingDialog().hideLoading()
                    }
                }
            )
        }
        // The get-coin action is already attached at this point, even when the method returns here
        // because there is no user record.
        val coins = coinRepository.getUserInfo() ?: return
        // The count is refreshed before setAdProgress reads coins.evviViaCount.
        loadEvviViaCount(coins)
        val text: String = getString(R.string.get) + " " + adCoinReward
        missionDialog.setButtonText(text)
        // title is the activity's own title.
        missionDialog.setTitle(title)
        missionDialog.setAdProgress(coins.evviViaCount)
        missionDialog.show()
    }


    override fun showLoading() {
        Analytics.logEvent("CoinsScr_1500_Clicked")
        purchase(unlockRemoteConfig.buyCoinHigh.productId)
    }

    override fun showNoGift() {
        Analytics.logEvent("CoinsScr_500_Clicked")
        purchase(unlockRemoteConfig.buyCoinLow.productId)
    }

    /**
     * The event bus is registered first, so connectivity events that arrive while products and
     * missions load are still received.
     */
    override fun onStartAfterResume() {
        registerEventBus()
        showTooltipIfNeeded()
        setupCoinPackages()
        setupMissions()
        // The ads are set up before products are loaded.
        setupAds()
        loadProducts()
        // Missions are bound only after the reward amounts have loaded.
        loadRewardCoins {
            bindMissions()
            checkGetFreeCoinMission(false)
        }
        checkResetDailyMission {
            coinsViewModel.loadDailyGifts()
            bindCoinBalance()
            // Once the day's missions are reset, today's gift day is enabled (once a day).
            coinsViewModel.checkUnlockIxreRio()
        }
        observeDailyGifts()
        // The coroutine waits 200 ms before hiding mainGroup2.
        launchMain {
            delay(200)
            getBinding().mainGroup2.gone()
        }

    }


    /**
     * An enabled gift is claimed at once; otherwise the toast appears only when getNextGift
     * returns null, and in every other case nothing happens.
     */
    override fun showGift(ixreRio: IxreRio) {
        if (ixreRio.state == IxreRioState.ENABLE) {
            claimIxreRio(ixreRio)
            return
        }
        if (get<IxreRioDao>().getNextGift() == null) {
            showToast(getString(R.string.comeback_tomorrow_to_get_coins))
        }
    }

    /**
     * The share sheet is opened with a store link built from packageName, and shareCoinReward is
     * added each time this runs.
     */
    override fun showGiftUnlocked() {
        shareText("", "https://play.google.com/store/apps/details?id=${packageName}")
        val coins = coinRepository.getUserInfo() ?: return
        Analytics.logEvent("CoinsScr_Share_Clicked")
        coins.sharedWithFriend = true
        coins.coins = coins.coins + shareCoinReward
        coinRepository.update(coins)
        dailyCoinCompleteDialog.showWithReward(shareCoinReward)
        // The mission check runs 2000 ms later in a coroutine, while the balance is bound right
        // away.
        launchMain {
            delay(2000)
            checkGetFreeCoinMission()
        }
        bindCoinBalance()

    }

    /**
     * Stores openCount + 1 under KEY_COUNT_OPEN_ACTIVITY.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logEvent("CoinsScr_Show")
        putIntPref(
            KEY_COUNT_OPEN_ACTIVITY,
            openCount + 1
        )
    }

    /**
     * Unregistering and detaching the list adapter happen before the ad managers are destroyed and
     * super.onDestroy runs.
     */
    override fun onDestroy() {
        unregisterEventBus()
        getBinding().itemList.adapter = null
        adsController.destroyAds()
        bannerAdLoader.destroyAds()
        super.onDestroy()
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread; the alive check drops events that
     * arrive after the activity is finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageInternetEvent(event: InternetEvent) {
        if (!isActivityAlive()) return
        if (event.isConnected) {
            internetErrorDialog.dismiss()
            loadProducts()
            loadEvviViaCount()
        } else {
            internetErrorDialog.show()
        }
    }


    /**
     * Insets are configured before super.onResume runs.
     */
    override fun onResume() {
        configureInsets()
        super.onResume()
    }

    /* coins: the names app/coins2 (the extension functions of this screen) read */
    var coinForEvviVia by ::adCoinReward
    var coinForLikeFacebook by ::facebookCoinReward
    var coinForShare by ::shareCoinReward
    /**
     * Starts at 0 for each activity instance.
     */
    var watchedRewardAdsCount = 0
    /**
     * Evaluated again on each read.
     */
    val isActivityActive: Boolean get() = isActivityAlive()
    private val giftAdapter: IxreRioAdapter by inject()
    private val newGiftDialog: SwordCoinCongratsDialog by inject()

    /**
     * These accessors expose injected objects and values to the app.coins2 extension functions.
     */
    fun binding(): ActivityCoinsBinding = getBinding()
    fun rewardAdManager() = adsController
    fun bannerAdManager() = bannerAdLoader
    fun userRepository() = coinRepository
    fun evviViaDialog() = missionDialog
    fun newGiftDialog() = newGiftDialog
    fun ixreRioAdapter() = giftAdapter
    /**
     * Delegates to isUserPro from app.network2.
     */
    fun isAdFree() = isUserPro
    fun tutorialRewardCoins() = welcomeGiftCoins

    /**
     * KEY_COUNT_OPEN_ACTIVITY is a preference key and KEY_CONFIG_UNLOCK is a remote config key.
     */
    companion object {
        private const val DEFAULT_COINS = 50
        private const val KEY_COUNT_OPEN_ACTIVITY = "count_open_coin_activity_pref"
        private const val KEY_CONFIG_UNLOCK = "test_coin_unlock_and_buy_coin"
    }
}
