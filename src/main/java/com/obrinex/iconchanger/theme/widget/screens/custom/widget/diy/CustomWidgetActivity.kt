package com.obrinex.iconchanger.theme.widget.screens.custom.widget.diy

import ads.AdTimer
import ads.BannerAdLoader
import analytics.Analytics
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
import customwidget.CustomWidgetActions
import customwidget.CustomWidgetListener
import databinding.ActivityCustomWidgetBinding
import interstitial.InterstitialHelper
import netevents.InternetEvent
import nointernet.NoInternetDialog
import nointernet.NoInternetListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import app.network2.getBooleanPref
import app.network2.isUserPro
import app.network2.putBoolean
import progress.ProgressController
import quitdialog.QuitConfirmDialog
import refresh.WidgetRefresher
import remoteconfig.RemoteConfig
import repository.WidgetRepository
import resources.LayoutRes
import unlock.UnlockDialog
import unlock.UnlockListener
import utils.ActivityNavigator
import utils.CoroutineLaunches
import utils.NetworkUtils
import app.util.PaywallSource
import utils.ViewExtensions
import widgetdialog.CreateWidgetDialog
import widgetkit.AdController
import widgetkit.CustomWidgetFactory

class CustomWidgetActivity :
    BaseServiceActivity<ActivityCustomWidgetBinding>(),
    CustomWidgetListener,
    NoInternetListener,
    CreateWidgetDialog.Listener,
    UnlockListener {

    lateinit var imagePicker: ActivityResultLauncher<PickVisualMediaRequest>
    lateinit var cropLauncher: ActivityResultLauncher<Intent>

    var premium = false
    var dialogOpen = false
    var proSelected = false
    var attempts = 0
    var widgetSize: String = ""
        private set
    var lastTimestamp: Long = -1
    var widgetId: String? = null

    val dialog by inject<CreateWidgetDialog>()
    val widgetRefresher by inject<WidgetRefresher>()
    val widgetRepo by inject<WidgetRepository>()
    val adController by inject<AdController>()
    private val widgetManager by inject<ProgressController>()
    val tutorialHelper by inject<QuitConfirmDialog>()
    val adManager by inject<BannerAdLoader>()
    val unlockDialog by inject<UnlockDialog>()
    private val loadingDialog2 by inject<NoInternetDialog>()
    val timer by inject<AdTimer>()
    /**
     * Computed on first access only, so every unlock in this activity instance uses the same
     * price.
     */
    val unlockPrice by lazy { fetchUnlockPrice() }
    /**
     * One receiver per activity, created on first use; it holds a reference to this activity.
     */
    val internetReceiver by lazy { createInternetReceiver(this@CustomWidgetActivity) }
    override val layoutId: Int
        get() = LayoutRes.activity_custom_widget

    override fun onSuccessCustomNewClick() {
        Analytics.logEvent("DIYWidScr_Success_CustomNew_Clicked")
        CustomWidgetActions.openCustomNew(this)
    }

    override fun onDialogCloseClick() {
        Analytics.logEvent("DIYWidScr_Dialog_X_Clicked")
        dialog.dismiss()
    }

    override fun onUnlockDialogDismiss() {
        unlockDialog.dismiss()
    }

    override fun onUnlockCoinClick() {
        Analytics.logEvent("DIYWidScr_UnlockCoin_Clicked")
        CustomWidgetActions.unlockWithCoins(this)
    }

    override fun onDialogCancel() {
        super<CreateWidgetDialog.Listener>.onDialogCancel()
    }

    override fun requestImagePick() {
        // On reconnection the no-internet dialog is dismissed and the screen resumes its online
        // work; otherwise the no-internet notice is shown.
        NetworkUtils.observeInternet(this) { connected ->
            if (connected) {
                loadingDialog2.dismiss()
                CustomWidgetActions.onInternetRestored(this)
            } else {
                NetworkUtils.showNoInternet(this)
            }
        }
    }

    override fun onDialogShow() {
        super<CreateWidgetDialog.Listener>.onDialogShow()
    }

    override fun onCreateWidgetClick(widgetSize: String, widget: Widget) {
        Analytics.logEventWithParam("DIYWidScr_Dialog_Create_Clicked", "widget_size", widgetSize)
        // The size is stored before the editor opens, since the editor receives this activity. It
        // stays empty until a size is chosen here.
        this.widgetSize = widgetSize
        dialog.dismiss()
        CustomWidgetActions.openEditor(this)
    }

    override fun onCustomClick() {
        Analytics.logEvent("DIYWidScr_Custom_Clicked")
        dialog.show(CustomWidgetFactory.create())
    }

    override fun onHomeClick() {
        Analytics.logEvent("DIYWidScr_ButtonHome_Clicked")
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TOP reuses an existing MainActivity and drops the screens above it; this screen
        // also finishes itself.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    override fun onBackClick() {
        Analytics.logEvent("DIYWidScr_Back_Clicked")
        // With the dialog open, back asks for confirmation instead of leaving at once.
        if (dialogOpen) tutorialHelper.show() else finish()
    }

    override fun onTutorialClick() {
        Analytics.logEvent("DIYWidScr_TutDIY_Clicked")
        ActivityNavigator.start(this, CustomWidgetGuideActivity::class.java)
    }

    override fun onAddWidgetClick() {
        Analytics.logEvent("DIYWidScr_Install_AddClicked")
        // Adding needs an unlock unless already unlocked, premium, or enabled remotely
        if (!premium && !isUserPro && !RemoteConfig.getBoolean("enable_unlock_diy_widget")) {
            unlockDialog.show()
        } else {
            CustomWidgetActions.addWidget(this)
        }
    }

    override fun onProClick() {
        Analytics.logEvent("DIYWidScr_ButtonPro_Clicked")
        // Remembers whether the create dialog was open when the paywall was launched.
        proSelected = dialogOpen
        PaywallsActivity.open(this, PaywallSource.LorsaVelActivityButtonPremium)
    }

    override fun onPremiumClick() {
        proSelected = dialogOpen
        PaywallsActivity.open(this, PaywallSource.LorsaVelActivityButtonPremium)
    }

    override fun onDialogConfirm() {
        super<CreateWidgetDialog.Listener>.onDialogConfirm()
    }

    override fun onCoinsClick() {
        Analytics.logEvent("DIYWidScr_ButtonCoin_Clicked")
        ActivityNavigator.start(this, CoinsActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CustomWidgetActions.setup(this)
    }

    override fun onDestroy() {
        // Everything this screen started is released before super.onDestroy. Unregistering from
        // the event bus stops events reaching a destroyed activity.
        adManager.destroy()
        unlockDialog.destroy()
        dialog.release()
        widgetRefresher.stop()
        timer.stop()
        unregisterEventBus()
        super.onDestroy()
    }

    /**
     * MAIN delivery lets the handler show and dismiss dialogs directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageInternetEvent(event: InternetEvent) {
        // Events may still be delivered while the activity is being torn down; dialogs are touched
        // only while it is alive.
        if (!isActivityAlive) return
        if (event.isConnected) {
            loadingDialog2.dismiss()
            CustomWidgetActions.onInternetRestored(this)
        } else {
            loadingDialog2.show()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPremiumChange(event: InterstitialHelper.PremiumChanged?) {
    }

    override fun onResume() {
        CustomWidgetActions.onResume(this)
        super.onResume()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Insets are applied again each time the window regains focus.
        if (hasFocus) {
            configureInsets()
        }
    }

    override fun initView() {
        registerEventBus()
        Analytics.logEvent("DIYWidScr_Show")
        CustomWidgetActions.showBanner(this)
        CustomWidgetActions.loadAds(this)
        CustomWidgetActions.loadInterstitial(this)
        // The touch hint appears only the first time; the flag is cleared right after showing it.
        if (getBooleanPref("show_tooltip_custom_widget", true)) {
            ViewExtensions.show(binding.ivGuideTouch)
            putBoolean("show_tooltip_custom_widget", false)
        }
        CustomWidgetActions.loadNative(this)
        CustomWidgetActions.loadRewarded(this)
        // The refresher is started in a coroutine tied to this activity and is stopped in
        // onDestroy.
        CoroutineLaunches.launch(this) {
            widgetRefresher.start()
        }
        registerEventBus()
        setupService(false)
        dialog.load()
    }

    override fun onEditClick() {
        Analytics.logEvent("DIYWidScr_Edit_Clicked")
        CustomWidgetActions.openEditor(this)
    }


    private class InternetReceiver(
        private val activity: CustomWidgetActivity,
    ) : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent,
        ) {
            // The broadcast can arrive after the activity has finished, so it acts only while the
            // activity is alive.
            if (activity.isActivityAlive) {
                CustomWidgetActions.onInternetRestored(activity)
            }
        }
    }

    private companion object {
        fun createInternetReceiver(
            activity: CustomWidgetActivity,
        ): BroadcastReceiver =
            InternetReceiver(activity)

        /**
         * The remote price is clamped to 50..100000 coins, so 10 becomes 50 and 250000 becomes
         * 100000. Because unlockPrice is lazy, it is read once per activity and later remote
         * changes are not seen here.
         */
        fun fetchUnlockPrice(): Int =
            RemoteConfig
                .getInt("pay_coin_custom_widget_unlock", 50)
                .coerceIn(50, 100_000)
    }
}
