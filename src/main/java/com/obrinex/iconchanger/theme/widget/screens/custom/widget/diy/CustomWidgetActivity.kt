/*
 * Runs the DIY widget screen: it implements several dialog and screen listener interfaces, so
 * layout buttons and dialogs call back into it, and each click logs an analytics event before it
 * routes to a dialog, the paywall, the coins screen or widget pinning. The selection and unlock
 * state lives in the mutable fields and is shared with the `lorsavel` helpers through the accessor
 * block near the end. Setup happens in `onCreate`, and ads, the event bus and the widget refresher
 * start in `onStartAfterResume`; `onDestroy` releases them. Connectivity changes arrive both as
 * EventBus events and through a broadcast receiver, and both can lead to `loadAds`.
 */
package com.obrinex.iconchanger.theme.widget.screens.custom.widget.diy

import ads.InterstitialAdManager
import ads.BannerAdManager as BannerAdLoader
import analytics.AnalyticsHelper as Analytics
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import com.obrinex.iconchanger.theme.widget.base.BaseServiceActivity
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import com.obrinex.iconchanger.theme.widget.screens.coins.n1.CoinsActivity
import com.obrinex.iconchanger.theme.widget.screens.guide.CustomWidgetGuideActivity
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import com.obrinex.iconchanger.theme.widget.screens.paywalls.PaywallsActivity
import lorsavel.*
import customwidget.CustomWidgetListener
import databinding.ThemeBaseBinding as ActivityCustomWidgetBinding
import interstitial.InterstitialHelper
import events.InternetEvent
import ui.nointernet.NoInternetDialog
import ui.nointernet.DialogNoInternetListener as NoInternetListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.android.ext.android.get
import app.storage.ImageCacheStorage
import app.wallpaper3.SafeRequestPinWidget
import com.obrinex.iconchanger.theme.widget.database.AppDatabase
import app.network2.getBooleanPref
import app.network2.isUserPro
import app.network2.putBoolean
import app.dialog2.LoadingDialog
import app.dialog.quit.QuitConfirmDialog
import refresh.WidgetRefresher
import remoteconfig.RemoteConfigReader
import app.widget.template.WidgetInfoRepository
import app.resources.LayoutRes
import app.lorsavel.UnlockLorsaVelDialog as UnlockDialog
import app.lorsavel.LorsaVelUnlockListener as UnlockListener
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import hc.RewardDialogs as NetworkUtils
import app.util.PaywallSource
import app.util.show
import app.ui.widgetdialog.ChooseWidgetDialog
import ads.RewardedAdManager as AdController

class CustomWidgetActivity :
    BaseServiceActivity<ActivityCustomWidgetBinding>(),
    CustomWidgetListener,
    NoInternetListener,
    ChooseWidgetDialog.WidgetChooseListener,
    UnlockListener {

    lateinit var imagePicker: ActivityResultLauncher<PickVisualMediaRequest>
    lateinit var cropLauncher: ActivityResultLauncher<Intent>

    /**
     * Set only through `setUnlocked`, and checked by `onAddWidgetClick` to skip the unlock dialog.
     */
    var premium = false
    /**
     * Written by `setImageSelected` and read by `isEditing`; while true, Back asks for
     * confirmation instead of finishing.
     */
    var dialogOpen = false
    /**
     * Snapshot of `dialogOpen` taken when the paywall opens, exposed as the pending-unlock flag.
     */
    var proSelected = false
    var attempts = 0
    var widgetSize: String = ""
        /**
         * Only `onWidgetChosen` changes it, so outside code reads it through `widgetSize()`.
         */
        private set
    /**
     * Holds -1 until `setPinRequestTime` stores a time.
     */
    var lastTimestamp: Long = -1
    /**
     * Holds whatever `setImagePath` stores, and `imagePath()` returns it.
     */
    var widgetId: String? = null

    val dialog by inject<ChooseWidgetDialog>()
    val widgetRefresher by inject<WidgetRefresher>()
    val widgetRepo by inject<WidgetInfoRepository>()
    val adController by inject<AdController>()
    private val progressController by inject<LoadingDialog>()
    val quitConfirmDialog by inject<QuitConfirmDialog>()
    val bannerAdLoader by inject<BannerAdLoader>()
    val unlockDialog by inject<UnlockDialog>()
    private val noInternetDialog by inject<NoInternetDialog>()
    val interstitialAdManager by inject<InterstitialAdManager>()
    /**
     * Lazy, so the remote value is read once on first access and stays fixed for the life of this
     * activity.
     */
    val unlockPrice by lazy { fetchUnlockPrice() }
    val internetReceiver by lazy { createInternetReceiver(this@CustomWidgetActivity) }
    override fun getLayoutId(): Int = LayoutRes.activity_custom_widget

    override fun onSuccessCustomNewClick() {
        Analytics.logEvent("DIYWidScr_Success_CustomNew_Clicked")
        resetScreen()
    }

    override fun onDismiss() {
        Analytics.logEvent("DIYWidScr_Dialog_X_Clicked")
        dialog.dismiss()
    }

    override fun onUnlockDialogDismiss() {
        unlockDialog.dismiss()
    }

    override fun onUnlockCoinClick() {
        Analytics.logEvent("DIYWidScr_UnlockCoin_Clicked")
        unlockWithCoins()
    }

    /**
     * Forwards to the interface's default implementation of `onCancel2`.
     */
    override fun onCancel2() {
        super<ChooseWidgetDialog.WidgetChooseListener>.onCancel2()
    }

    override fun onRetry() {
        // Ads reload only after the check reports a connection; otherwise the no-internet prompt
        // is shown again.
        NetworkUtils.checkInternet(this) { connected ->
            if (connected) {
                noInternetDialog.dismiss()
                loadAds()
            } else {
                NetworkUtils.showNoInternet(this)
            }
        }
    }

    override fun onWidgetChosen(widgetSize: String, widget: Widget) {
        Analytics.logEventWithString("DIYWidScr_Dialog_Create_Clicked", "widget_size", widgetSize)
        // Stored before `sendAnalyticsEvent` runs, so anything reading `widgetSize()` during that
        // call sees the new size.
        this.widgetSize = widgetSize
        dialog.dismiss()
        sendAnalyticsEvent()
    }

    override fun onCustomClick() {
        Analytics.logEvent("DIYWidScr_Custom_Clicked")
        // The listener is attached before showing, so a choice comes back to `onWidgetChosen` and
        // the close button comes back to `onDismiss`.
        dialog.setListener(this)
        dialog.showDefaultPreviews(Widget())
    }

    override fun onHomeClick() {
        Analytics.logEvent("DIYWidScr_ButtonHome_Clicked")
        val intent = Intent(this, MainActivity::class.java)
        // `CLEAR_TOP` drops anything stacked above an existing main screen, and `finish()` keeps
        // this screen out of the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    override fun onBackClick() {
        Analytics.logEvent("DIYWidScr_Back_Clicked")
        if (dialogOpen) quitConfirmDialog.show() else finish()
    }

    override fun onTutorialClick() {
        Analytics.logEvent("DIYWidScr_TutDIY_Clicked")
        startActivity(Intent(this, CustomWidgetGuideActivity::class.java))
    }

    override fun onAddWidgetClick() {
        Analytics.logEvent("DIYWidScr_Install_AddClicked")
        // Adding needs an unlock unless already unlocked, premium, or enabled remotely
        if (!premium && !isUserPro && !RemoteConfigReader.hasFlag("enable_unlock_diy_widget")) {
            unlockDialog.show()
        } else {
            pinWidget()
        }
    }

    override fun onProClick() {
        Analytics.logEvent("DIYWidScr_ButtonPro_Clicked")
        // If the user was editing when the paywall opened, this remembers that so the unlock can
        // resume afterwards.
        proSelected = dialogOpen
        PaywallsActivity.start(this, PaywallSource.LorsaVelActivityButtonPremium)
    }

    override fun onPremiumClick() {
        proSelected = dialogOpen
        PaywallsActivity.start(this, PaywallSource.LorsaVelActivityButtonPremium)
    }

    override fun onCoinsClick() {
        Analytics.logEvent("DIYWidScr_ButtonCoin_Clicked")
        startActivity(Intent(this, CoinsActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupScreen()
        registerLaunchers()
    }

    override fun onDestroy() {
        // Ads, dialogs, the refresher and the EventBus subscription are released before
        // `super.onDestroy()` runs.
        bannerAdLoader.destroyAds()
        unlockDialog.destroy()
        dialog.dismiss()
        widgetRefresher.stop()
        interstitialAdManager.destroyAds()
        unregisterEventBus()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageInternetEvent(event: InternetEvent) {
        // Returns early if the screen is no longer alive, so the dialogs of a closing activity are
        // never shown or dismissed. `ThreadMode.MAIN` makes those dialog calls run on the main
        // thread.
        if (!isActivityAlive()) return
        if (event.isConnected) {
            noInternetDialog.dismiss()
            loadAds()
        } else {
            noInternetDialog.show()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPremiumChange(event: InterstitialHelper.PremiumChanged?) {
    }

    override fun onResume() {
        updateAdLayout()
        super.onResume()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Insets are configured only when the window gains focus, not when it loses it.
        if (hasFocus) {
            configureInsets()
        }
    }

    override fun onStartAfterResume() {
        registerEventBus()
        Analytics.logEvent("DIYWidScr_Show")
        setDecorBackground()
        loadAds()
        loadInterstitialAd()
        // The preference defaults to true and is set to false right after the first display, so
        // the guide tooltip appears once per install.
        if (getBooleanPref("show_tooltip_custom_widget", true)) {
            getBinding().ivGuideTouch.show()
            putBoolean("show_tooltip_custom_widget", false)
        }
        observeCoinBalance()
        saveWidgetSize()
        // Launched in `lifecycleScope`, so the coroutine is cancelled along with the activity;
        // `onDestroy` also calls `stop()` explicitly.
        lifecycleScope.launch {
            widgetRefresher.start()
        }
        registerEventBus()
        startServiceIfNeeded(false, null)
        dialog.loadBannerAd()
    }

    override fun onEditClick() {
        Analytics.logEvent("DIYWidScr_Edit_Clicked")
        sendAnalyticsEvent()
    }


    // What lorsavel/CustomWidgetEx reads of this screen: the Koin scope's dialogs, ads and storage
    // (app/di/WidgetModule.kt), and the selection state held in the fields above.
    private var coins = 0
    fun binding(): ActivityCustomWidgetBinding = getBinding()
    fun unlockDialog() = unlockDialog
    fun quitDialog() = quitConfirmDialog
    fun bannerAd() = bannerAdLoader
    fun interstitialAd() = interstitialAdManager
    fun loadingDialog() = progressController
    /**
     * This getter and the next two resolve from Koin on each call rather than through a cached
     * `inject` delegate.
     */
    fun fileHelper(): ImageCacheStorage = get()
    fun widgetPinHelper(): SafeRequestPinWidget = get()
    fun userRepository() = get<AppDatabase>().userInfoDao()
    fun networkReceiver() = internetReceiver
    fun pickImageLauncher() = imagePicker
    fun setPickImageLauncher(launcher: ActivityResultLauncher<PickVisualMediaRequest>) { imagePicker = launcher }
    fun cropLauncher() = cropLauncher
    /**
     * Kotlin already generates `setCropLauncher` as the JVM setter for the `lateinit` property, so
     * this explicit setter needs a different JVM name to avoid a signature clash. The image
     * launcher setter has no clash, because that property is named `imagePicker`.
     */
    @JvmName("assignCropLauncher")
    fun setCropLauncher(launcher: ActivityResultLauncher<Intent>) { cropLauncher = launcher }
    fun widgetSize() = widgetSize
    fun unlockPrice() = unlockPrice
    /**
     * `coins` is private and starts at 0; only `setCoinBalance` changes it.
     */
    fun coinBalance() = coins
    fun setCoinBalance(balance: Int) { coins = balance }
    fun setUnlocked(unlocked: Boolean) { premium = unlocked }
    fun isProUser() = isUserPro
    fun isScreenActive() = isActivityAlive()
    fun isEditing() = dialogOpen
    fun setImageSelected(selected: Boolean) { dialogOpen = selected }
    fun imagePath() = widgetId
    fun setImagePath(path: String?) { widgetId = path }
    fun setPinRequestTime(time: Long) { lastTimestamp = time }
    fun isPendingUnlock() = proSelected
    fun setPendingUnlock(pending: Boolean) { proSelected = pending }

    /**
     * Keeps a strong reference to the activity and reloads ads on any broadcast it receives, but
     * only while the activity is alive.
     */
    private class InternetReceiver(
        private val activity: CustomWidgetActivity,
    ) : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent,
        ) {
            if (activity.isActivityAlive()) {
                activity.loadAds()
            }
        }
    }

    private companion object {
        fun createInternetReceiver(
            activity: CustomWidgetActivity,
        ): BroadcastReceiver =
            InternetReceiver(activity)

        /**
         * Reads the remote coin price with a default of 50 and clamps it to 50..100000. Examples:
         * a remote 20 becomes 50, 300 stays 300, and 200000 becomes 100000.
         */
        fun fetchUnlockPrice(): Int =
            RemoteConfigReader
                .getInt("pay_coin_custom_widget_unlock", 50)
                .coerceIn(50, 100_000)
    }
}
