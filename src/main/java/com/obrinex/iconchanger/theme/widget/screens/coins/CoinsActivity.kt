/*
 * Coin screen where the user earns or buys coins. Purchase buttons look up a product ID in
 * products and hand it to purchaseViewModel. Rewarded ads go through the MAX ad when
 * isMaxAdEnabled() is true, and through the AdMob ad otherwise. Check-in gifts, sharing and
 * Facebook tasks credit coins directly in coinsRepository. setupScreen() has to wire the views,
 * listeners and observer before loadData() and the first renders. onDestroy() releases the ad and
 * billing objects that the handlers use.
 */
package com.obrinex.iconchanger.theme.widget.screens.coins

import adhelper.beforeShowRewardedAd
import admob.AdMobRewardedAd
import ads.AdManager
import analytics.Analytics
import base.BaseBindingActivity
import billing.BillingManager
import billing.findProductDetails
import checkin.CheckinManager
import coinsscreen.CoinsListener
import coinsscreen.CoinsViewModel
import coinsscreen.claimIxreRio
import coinsscreen.observeChanges
import coinsscreen.refreshContent
import coinsscreen.refreshRewardViews
import coinsscreen.setupExtraViews
import coinsscreen.setupListeners
import coinsscreen.setupViews
import coinsscreen.updateAdViews
import coinsscreen.updateCoinBalance
import coinsscreen.updateRewardViews
import coinsscreen.updateTaskViews
import com.android.billingclient.api.ProductDetails
import com.applovin.mediation.MaxAd
import com.google.android.gms.ads.AdValue
import data.DailyGift
import data.DailyGiftRepository
import data.UserInfoRepository
import databinding.ActivityCoinsBinding
import dialog.EvviViaDialog
import dialog.EvviViaDialogListener
import extensions.launchCoroutine
import extensions.openFacebookPage
import extensions.runAfterDelay
import extensions.shareText
import iap.BillingListener
import max.MaxRewardedAd
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import res.R
import revenue.RevenueTracker
import status.GiftStatus

class CoinsActivity : BaseBindingActivity<ActivityCoinsBinding>(), CoinsListener, BillingListener,
    EvviViaDialogListener {

    val rewardRouter: CoinsViewModel by viewModel()
    val accountService: CheckinManager by inject()
    val purchaseViewModel: BillingManager by inject()
    val dialogManager: EvviViaDialog by inject()
    val ixreRioManager: AdManager by inject()
    val coinsRepository: UserInfoRepository by inject()
    val rewardedAdManager: AdMobRewardedAd by inject()
    val billingManager: MaxRewardedAd by inject()

    /**
     * Starts empty, and the purchase handlers look up products only in this list, so a lookup sees
     * only what has been assigned here.
     */
    var products: List<ProductDetails> = emptyList()
    /**
     * Coin amounts for the dialog fallback, the Facebook follow and the share. All three are 50
     * and can be changed at runtime.
     */
    var dialogCoins = 50
    var facebookCoins = 50
    var shareCoins = 50

    override fun getLayoutId(): Int = R.layout.activity_coins

    override fun setupScreen() {
        Analytics.logEvent("CoinsScr_Show")
        setupViews()
        setupListeners()
        // The observer is registered before loadData(), so the content it loads triggers
        // refreshContent().
        observeChanges { refreshContent() }
        rewardRouter.loadData()
        setupExtraViews()
        updateCoinBalance()
        updateTaskViews()
        updateRewardViews(false)
        updateAdViews()
    }

    override fun onBackClicked() {
        Analytics.logEvent("CoinsScr_Back_Clicked")
        finish()
    }

    override fun onCoins500Clicked() {
        Analytics.logEvent("CoinsScr_500_Clicked")
        // All three purchase handlers follow this pattern and differ only in the product ID string
        // and the event name.
        val product = findProductDetails("iconchanger_500coins_new", products)
        purchaseViewModel.purchase(this, product)
    }

    override fun onCoins700Clicked() {
        Analytics.logEvent("CoinsScr_700_Clicked")
        val product = findProductDetails("iconchanger_700coins_new", products)
        purchaseViewModel.purchase(this, product)
    }

    override fun onCoins1500Clicked() {
        Analytics.logEvent("CoinsScr_1500_Clicked")
        val product = findProductDetails("iconchanger_1500coins_new", products)
        purchaseViewModel.purchase(this, product)
    }

    override fun onDailyCheckinClicked() {
        // A null current gift means nothing is claimed and no event is logged.
        accountService.getCurrentGift()?.let { checkin ->
            Analytics.logEventWithParam("CoinsScr_Checkin_Clicked", "daily_checkin", checkin.day.toString())
            claimIxreRio(checkin)
        }
    }

    override fun onIxreRioClicked(ixreRio: DailyGift) {
        // Only an ENABLE gift is claimed. Otherwise the toast appears only when the repository has
        // no next gift, so a pending future gift gets no feedback.
        if (ixreRio.status == GiftStatus.ENABLE) {
            claimIxreRio(ixreRio)
        } else if (get<DailyGiftRepository>().getNextGift() == null) {
            showToast(getString(R.string.comeback_tomorrow_to_get_coins))
        }
    }

    override fun onDialogEvviViaClicked() {
        // MAX rewarded ad when enabled, otherwise the AdMob one
        if (isMaxAdEnabled() && billingManager.isReady()) {
            Analytics.logEvent("CoinsScr_Dialog_EvviVia_Clicked")
            // The dialog is dismissed before the ad is shown in both ad branches.
            dialogManager.dismiss()
            beforeShowRewardedAd()
            billingManager.show(false) { adRevenue ->
                launchCoroutine {
                    logMaxAdRevenue(adRevenue)
                }
            }
        } else if (rewardedAdManager.isAvailable(true)) {
            Analytics.logEvent("CoinsScr_Dialog_EvviVia_Clicked")
            dialogManager.dismiss()
            beforeShowRewardedAd()
            rewardedAdManager.show(this, false) { adRevenue ->
                launchCoroutine {
                    logAdValueRevenue(adRevenue)
                }
            }
        } else {
            Analytics.logEvent("CoinsScr_Dialog_Close_Clicked")
            dialogManager.dismiss()
            // With no ad available, the dialog button grants dialogCoins directly. For example,
            // with the default of 50, the user gets 50 coins without watching an ad.
            dialogManager.rewardCoins(dialogCoins)
        }
    }

    /**
     * Closing the dialog still grants dialogCoins when no rewarded ad can be shown, using the same
     * MAX-or-AdMob check as onDialogEvviViaClicked(). When an ad is ready, closing grants
     * nothing.
     */
    override fun onDialogXClicked() {
        Analytics.logEvent("CoinsScr_Dialog_X_Cliked")
        dialogManager.dismiss()
        if (isMaxAdEnabled()) {
            if (!billingManager.isReady()) {
                dialogManager.rewardCoins(dialogCoins)
            }
        } else if (!rewardedAdManager.isAvailable(true)) {
            dialogManager.rewardCoins(dialogCoins)
        }
    }

    override fun onShareClicked() {
        shareText("", "https://play.google.com/store/apps/details?id=${packageName}")
        // Sharing opens whether or not user info exists. Coins are credited only when
        // getUserInfo() is non-null.
        coinsRepository.getUserInfo()?.let { coins ->
            Analytics.logEvent("CoinsScr_Share_Clicked")
            coins.isShared = true
            // isShared is set but not checked here, so each call adds shareCoins. For example, two
            // calls starting from 100 give 200.
            coins.totalCoins = coins.totalCoins + shareCoins
            coinsRepository.update(coins)
            // The balance updates immediately, while the reward views refresh only after a 2000 ms
            // delay.
            runAfterDelay(2000L) {
                refreshRewardViews()
            }
            updateCoinBalance()
        }
    }

    override fun onFacebookShareClicked() {
        openFacebookPage()
        coinsRepository.getUserInfo()?.let { coins ->
            if (!coins.isFacebookFollowed) {
                Analytics.logEvent("CoinsScr_Facebook_Clicked")
                coins.isFacebookFollowed = true
                coins.totalCoins = coins.totalCoins + facebookCoins
                coinsRepository.update(coins)
                refreshRewardViews()
                updateCoinBalance()
            }
        }
    }

    override fun onEvviViaButtonClicked() {
        Analytics.logEvent("CoinsScr_BtAds_Clicked")
        // Dialog content is updated only when the AdMob ad is available, even if MAX is enabled.
        // The dialog is shown in either case.
        if (rewardedAdManager.isAvailable(true)) {
            coinsRepository.getUserInfo()?.let { coins ->
                dialogManager.updateContent(coins.evviViaCount, dialogCoins)
            }
        } else {
            Analytics.logEvent("CoinsScr_Dialog_NotReady_Show")
        }
        dialogManager.show()
    }

    private fun logAdValueRevenue(adRevenue: AdValue) {
        RevenueTracker.logAdMobRevenue("reward_coin_revenue", adRevenue)
    }

    private fun logMaxAdRevenue(adRevenue: MaxAd) {
        RevenueTracker.logMaxRevenue("reward_coin_revenue", adRevenue)
    }

    override fun onDestroy() {
        // The adapter is cleared and the AdMob callback detached before super.onDestroy(). The MAX
        // ad is destroyed and the billing manager released in the same step.
        binding.recyclerView.adapter = null
        rewardedAdManager.setCallback(null)
        billingManager.destroy()
        purchaseViewModel.release()
        super.onDestroy()
    }
}
