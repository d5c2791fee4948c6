package com.obrinex.iconchanger.theme.widget.screens.coins.n1

import ads.AdsController
import ads.BannerAdLoader
import analytics.Analytics
import android.os.Bundle
import checkin.CheckinManager
import coinsscreen.CoinsListener
import coinsscreen.CoinsViewModel
import coinsui.bindAdMission
import coinsui.bindAdMissionProgress
import coinsui.bindCoinBalance
import coinsui.bindDailyGifts
import coinsui.bindMissions
import coinsui.bindSocialMissions
import coinsui.claimIxreRio
import coinsui.initBilling
import coinsui.loadProducts
import coinsui.observeCoins
import coinsui.observeDailyGifts
import coinsui.observeMissions
import coinsui.purchase
import coinsui.setupCoinPackages
import coinsui.setupHeader
import coinsui.setupMissions
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.constants.IxreRioState
import com.obrinex.iconchanger.theme.widget.data.model.coin.CoinUnlockRemote
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import config.RemoteConfig
import databinding.ActivityCoinsBinding
import events.InternetEvent
import extensions.checkInternet
import extensions.gone
import extensions.launchMain
import extensions.openFacebookPage
import extensions.shareText
import extensions.showNoInternetMessage
import extensions.showRewardAd
import kotlinx.coroutines.delay
import nointernet.NoInternetDialog
import nointernet.NoInternetDialogListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import prefs.getIntPref
import prefs.markRewardAdRequested
import prefs.putIntPref
import resources.R
import store.PreferenceStore
import ui.CoinsManager
import ui.IxreRioDialog
import ui.MissionDialog
import ui.PurchaseManager
import ui.RewardStore
import ui.EvviViaManager
import userdata.CoinRepository
import userdata.DailyGift
import userdata.DailyGiftRepository
import evvivia.EvviViaDialog
import evvivia.EvviViaDialogListener

class CoinsActivity : BaseActivity<ActivityCoinsBinding>(), CoinsListener,
    EvviViaDialogListener, NoInternetDialogListener {

    val coinsViewModel: CoinsViewModel by viewModel()

    val coinRepository: CoinRepository by inject()

    // Quản lý trạng thái điểm danh nhận coin hằng ngày.
    val checkinManager: CheckinManager by inject()

    val coinsDialog: EvviViaDialog by inject()

    val adManager by inject<PreferenceStore>()

    val ixreRioDialog: IxreRioDialog by inject()

    val purchaseManager: PurchaseManager by inject()

    val coinsManager: CoinsManager by inject()

    //Dialog hiển thị nhiệm vụ
    val missionDialog: MissionDialog by inject()

    val rewardStore: RewardStore by inject()

    val evviViaManager: EvviViaManager by inject()

    private val internetErrorDialog: NoInternetDialog by inject()


    val adsController: AdsController by inject()

    val interstitialAdHelper: BannerAdLoader by inject()

    // Dùng cấu hình mặc định khi remote config rỗng hoặc không đọc được.
    val unlockRemoteConfig by lazy {
        val json = RemoteConfig.getString(KEY_CONFIG_UNLOCK)
        try {
            val type = object : TypeToken<CoinUnlockRemote>() {}.type
            // Gson returns null for an empty string, so the elvis covers an unset key and the
            // catch covers malformed JSON; both fall back to the default CoinUnlockRemote.
            Gson().fromJson<CoinUnlockRemote>(json, type) ?: CoinUnlockRemote()
        } catch (e: Exception) {
            CoinUnlockRemote()
        }
    }

    val welcomeGiftCoins by lazy {
        RemoteConfig.getInt("welcome_gift_coins", DEFAULT_COINS)
    }
    var adCoinReward = 50

    var selectedIndex = 0

    var facebookCoinReward = 50

    var shareCoinReward = 50

    /**
     * Read once, so onCreate stores this value plus one; a stored 3 means this open sees 3 and the
     * pref becomes 4.
     */
    val openCount: Int by lazy {
        getIntPref(KEY_COUNT_OPEN_ACTIVITY, 0)
    }

    override fun getLayoutId(): Int = R.layout.activity_coins

    override fun onEvviViaClicked() {
        Analytics.logEvent("CoinsScr_Dialog_EvviVia_Clicked")

        // The dialog is dismissed and the request is recorded before the ad is shown.
        coinsDialog.dismiss()
        markRewardAdRequested()
        adsController.showRewardAd(
            this,
            handleResult = {
                if (it) {
                    getLoadingDialog().showLoading()
                } else {
                    getLoadingDialog().hideLoading()
                }
            },
            handleCodeError = { }
        )
    }

    override fun onCheckInternetClicked() {
        checkInternet {
            onInternetChecked(it)
        }
    }

    private fun onInternetChecked(hasInternet: Boolean) {
        if (hasInternet) {
            internetErrorDialog.dismiss()
            loadProducts()
            bindAdMission()
        } else {
            showNoInternetMessage()
        }
    }

    override fun onEvviViaDialogClosed() {
        Analytics.logEvent("CoinsScr_Dialog_X_Cliked")
        coinsDialog.dismiss()
        // When no ad is loaded, the dialog reward is reset to adCoinReward and the ad mission row
        // is rebound.
        if (!adsController.isAdLoaded()) {
            coinsDialog.setCoinReward(adCoinReward)
            bindAdMission()
        }
    }

    override fun onBackClicked() {
        Analytics.logEvent("CoinsScr_Back_Clicked")
        finish()
    }


    override fun on700Clicked() {
        Analytics.logEvent("CoinsScr_700_Clicked")
        purchase(unlockRemoteConfig.buyCoinMedium.productId)
    }

    override fun onCheckinClicked() {
        val ixreRio = checkinManager.getTodayGift()
        if (ixreRio != null) {
            Analytics.logEventWithParam("CoinsScr_Checkin_Clicked", "daily_checkin", ixreRio.getDay().toString())
            claimIxreRio(ixreRio)
        }
    }

    override fun onFacebookClicked() {
        // The page opens on every click, but the reward is granted only while the Facebook flag is
        // unset.
        openFacebookPage()
        val coin = coinRepository.getCoinInfo() ?: return
        if (!coin.isFacebookRewarded()) {
            Analytics.logEvent("CoinsScr_Facebook_Clicked")
            // The flag and the new balance are saved together, so later clicks add no coins.
            coin.setFacebookRewarded(true)
            coin.setCoins(coin.getCoins() + facebookCoinReward)
            coinRepository.saveCoinInfo(coin)
            bindSocialMissions()
            bindCoinBalance()
            coinsManager.notifyCoinsEarned(facebookCoinReward)

        }
    }


    override fun onAdsClicked() {
        Analytics.logEvent("CoinsScr_BtAds_Clicked")
        adsController.isAdLoaded()

        // adCoinReward fills both placeholders of the description string.
        val formattedDesc = String.format(getString(R.string.des_ad_mission_ready), adCoinReward, adCoinReward)
        missionDialog.setDescription(formattedDesc)
        missionDialog.setCoinReward(adCoinReward)
        missionDialog.setOnWatchClickListener {
            adsController.showRewardAd(this,
                handleResult = {
                    if (it) {
                        getLoadingDialog().showLoading()
                    } else {
                        getLoadingDialog().hideLoading()
                    }
                }
            )
        }
        // Without coin info the dialog is configured but never shown.
        val coins = coinRepository.getCoinInfo() ?: return
        bindAdMissionProgress(coins)
        val text: String = getString(R.string.get) + " " + adCoinReward
        missionDialog.setButtonText(text)
        missionDialog.setTitle(title)
        missionDialog.setProgress(coins.getAdMissionProgress())
        missionDialog.show()
    }


    override fun on1500Clicked() {
        Analytics.logEvent("CoinsScr_1500_Clicked")
        purchase(unlockRemoteConfig.buyCoinHigh.productId)
    }

    override fun on500Clicked() {
        Analytics.logEvent("CoinsScr_500_Clicked")
        purchase(unlockRemoteConfig.buyCoinLow.productId)
    }

    override fun initView() {
        // Registered first so internet events reach onMessageInternetEvent while the rest of the
        // screen is being set up.
        registerEventBus()
        setupHeader()
        setupCoinPackages()
        setupMissions()
        // Billing is initialised before products are loaded.
        initBilling()
        loadProducts()
        observeMissions {
            bindMissions()
            bindDailyGifts(false)
        }
        observeCoins {
            coinsViewModel.reload()
            bindCoinBalance()
        }
        observeDailyGifts()
        // The loading overlay is hidden 200 ms after setup starts, whether or not products or
        // observers have delivered data.
        launchMain {
            delay(200)
            getBinding().layoutLoadUI.gone()
        }

    }


    /**
     * An enabled gift is claimed directly. Otherwise the "come back tomorrow" message appears only
     * when no gift is pending.
     */
    override fun onIxreRioClicked(ixreRio: DailyGift) {
        if (ixreRio.getState() == IxreRioState.ENABLE) {
            claimIxreRio(ixreRio)
            return
        }
        if (get<DailyGiftRepository>().getPendingGift() == null) {
            showMessage(getString(R.string.comeback_tomorrow_to_get_coins))
        }
    }

    override fun onShareWithFriendClicked() {
        shareText("", "https://play.google.com/store/apps/details?id=${packageName}")
        // The link is shared before coin info is read, so it is still shared when no coin info
        // exists.
        val coins = coinRepository.getCoinInfo() ?: return
        Analytics.logEvent("CoinsScr_Share_Clicked")
        coins.setShareRewarded(true)
        coins.setCoins(coins.getCoins() + shareCoinReward)
        coinRepository.saveCoinInfo(coins)
        coinsManager.notifyCoinsEarned(shareCoinReward)
        // The social rows are rebound 2 s later, while the balance updates at once.
        launchMain {
            delay(2000)
            bindSocialMissions()
        }
        bindCoinBalance()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logEvent("CoinsScr_Show")
        // Counts every creation of this screen, including recreations of the activity.
        putIntPref(
            KEY_COUNT_OPEN_ACTIVITY,
            openCount + 1
        )
    }

    override fun onDestroy() {
        // Unregistered before teardown so no internet event reaches a destroyed activity.
        unregisterEventBus()
        // Detaching the adapter keeps the RecyclerView from holding it after destroy.
        getBinding().recyclerView.adapter = null
        // Ad loaders are released before super.onDestroy.
        adsController.destroy()
        interstitialAdHelper.destroy()
        super.onDestroy()
    }

    /**
     * Delivered on the main thread, so the dialog and bind calls below run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageInternetEvent(event: InternetEvent) {
        // Events can still arrive while the activity is finishing.
        if (!isActivityAlive()) return
        if (event.isConnected()) {
            internetErrorDialog.dismiss()
            loadProducts()
            bindAdMission()
        } else {
            internetErrorDialog.show()
        }
    }


    override fun onResume() {
        configureInsets()
        super.onResume()
    }

    companion object {
        private const val DEFAULT_COINS = 50
        private const val KEY_COUNT_OPEN_ACTIVITY = "count_open_coin_activity_pref"
        private const val KEY_CONFIG_UNLOCK = "test_coin_unlock_and_buy_coin"
    }
}
