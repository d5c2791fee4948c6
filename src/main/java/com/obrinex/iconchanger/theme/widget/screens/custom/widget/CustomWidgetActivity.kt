/*
 * Drives a screen for building a custom widget from a picked and cropped image. onCreateView wires
 * the views, preview, widget list, listeners and observers, loads banner and preloaded ads only
 * for non-premium users, prepares the image editor, registers for EventBus and asks the presenter
 * to load widgets. Each user callback logs an analytics event, then hands off to the presenter or
 * to screen helpers. Cropped images come back through onActivityResult under the UCrop request
 * code, and finished installs arrive as a WidgetEvent.Complete on the main thread. onDestroy
 * releases the presenter, editor, billing listener, ads and EventBus before calling super.
 */
package com.obrinex.iconchanger.theme.widget.screens.custom.widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.annotation.RequiresApi
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import com.obrinex.iconchanger.theme.widget.screens.coins.CoinsActivity
import com.obrinex.iconchanger.theme.widget.screens.guide.CustomWidgetGuideActivity
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import com.yalantis.ucrop.UCrop
import d2.LayoutIds
import d2.StringIds
import d3.SettingsStore
import e3.ActivityCustomWidgetBinding
import java.io.File
import l3.BillingListener
import o4.isPremiumUser
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import s2.BaseBindingActivity
import t3.CustomWidgetPresenter
import y3.gone
import y3.visible
import y3.openActivity
import y3.launchInLifecycle
import y3.showToast
import c6.Analytics
import d6.pickMediaRequest
import t5.PremiumNavigator
import v4.CustomWidgetContract
import v4.applyCroppedImage
import v4.installWidget
import v4.loadBannerAd
import v4.preloadAds
import v4.refreshOnResume
import v4.setupClickListeners
import v4.setupObservers
import v4.setupPreview
import v4.setupViews
import v4.setupWidgetList
import v4.showEditor
import v4.showInstallResult
import v4.startNewCustom
import v4.unlockWithAd
import v4.unlockWithCoins
import x3.WidgetEvent
import j2.BillingManager
import j3.UnlockDialog
import j3.AdManager
import c3.RepositoryContract
import b4.RewardManager
import e6.ImageEditor
import g3.DialogController
import p3.PermissionHelper
import p3.PermissionContract
import q2.EventTracker
import o2.AdsManager
import l3.GuideDialog

class CustomWidgetActivity : BaseBindingActivity<ActivityCustomWidgetBinding>(),
        CustomWidgetContract, BillingListener,
        CustomWidgetPresenter.View,
        PermissionContract {

    var position = 0
    var sizeIndex = 0
    var selectedSize = ""
    var startTime: Long = -1
    var pendingPath: String? = null

    /**
     * When true, onInstallClicked installs straight away, even for non-premium users.
     */
    var busy = false
    /**
     * Decides whether back shows an exit confirmation, and is copied into showPremium when the
     * premium screen is opened.
     */
    var hasChanges: Boolean = false
    var showPremium = false

    /**
     * Must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imagePicker: ActivityResultLauncher<PickVisualMediaRequest>

    /**
     * Each dependency below is resolved by Koin on first access, not when the activity is built.
     */
    val progressDialog: AdManager by inject()
    val presenter: CustomWidgetPresenter by inject()
    val imageEditor: ImageEditor by inject()
    val billing: BillingManager by inject()
    val adsManager: AdsManager by inject()
    val settingsStore: SettingsStore by inject()
    val rewardManager: RewardManager by inject()
    val repository: RepositoryContract by inject()
    val unlockDialog: UnlockDialog by inject()
    val dialogController: DialogController by inject()
    val eventTracker: EventTracker by inject()
    val permissionHelper: PermissionHelper by inject()
    val guideDialog: GuideDialog by inject()

    override fun getLayoutId(): Int = LayoutIds.activity_custom_widget

    override fun onCreateView() {
        Analytics.logEvent("DIYWidScr_Show")
        setupViews()
        setupPreview()
        setupWidgetList()
        // Premium users see the bottom decor in place of the banner, and no ads are loaded or
        // preloaded.
        if (isPremiumUser()) {
            binding.viewDecorBottom.visible()
            binding.layoutBannerAd.gone()
        } else {
            loadBannerAd()
            preloadAds()
        }
        setupClickListeners()
        setupObservers()
        launchInLifecycle { imageEditor.prepare() }
        registerEventBus()
        setupStatusBar(false)
        presenter.loadWidgets()
    }

    // Reloads the banner when nothing is purchased and no ad is on screen
    val networkReceiver: BroadcastReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The receiver returns early if the screen is inactive, a purchase exists or an ad
                // is showing.
                if (!isActive() || billing.hasPurchase(false) ||
                        adsManager.isShowing()) return
                this@CustomWidgetActivity.loadBannerAd()
            }
        }
    }

    override fun onCustomClicked() {
        Analytics.logEvent("DIYWidScr_Custom_Clicked")
        presenter.pickImage(pickMediaRequest())
    }

    override fun onEditClicked() {
        Analytics.logEvent("DIYWidScr_Edit_Clicked")
        showEditor()
    }

    override fun onTutorialClicked() {
        Analytics.logEvent("DIYWidScr_TutDIY_Clicked")
        openActivity(CustomWidgetGuideActivity::class.java)
    }

    override fun onCreateWidgetClicked(widgetSize: String, widget: Widget) {
        Analytics.logEventWithParam("DIYWidScr_Dialog_Create_Clicked", "widget_size", widgetSize)
        // The chosen size is stored before the editor opens.
        selectedSize = widgetSize
        presenter.dismissSizeDialog()
        showEditor()
    }

    override fun onInstallClicked() {
        Analytics.logEvent("DIYWidScr_Install_AddClicked")
        // The branches are checked in order. With busy true, a non-premium user still installs
        // without the permission dialog. With busy false, a premium user installs and a
        // non-premium user gets the permission dialog.
        when {
            busy -> installWidget()
            !isPremiumUser() -> permissionHelper.showDialog()
            else -> installWidget()
        }
    }

    override fun onCustomNewClicked() {
        Analytics.logEvent("DIYWidScr_Success_CustomNew_Clicked")
        startNewCustom()
    }

    override fun onProClicked() {
        Analytics.logEvent("DIYWidScr_ButtonPro_Clicked")
        // Records whether unsaved edits existed at the moment the premium screen is opened.
        showPremium = hasChanges
        PremiumNavigator.openPremium(this, "LorsaVelActivityButtonPremium")
    }

    override fun onCoinClicked() {
        Analytics.logEvent("DIYWidScr_ButtonCoin_Clicked")
        openActivity(CoinsActivity::class.java)
    }

    override fun onHomeClicked() {
        Analytics.logEvent("DIYWidScr_ButtonHome_Clicked")
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TOP removes any activities above an existing MainActivity, and this screen then
        // finishes itself.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    override fun onBackClicked() {
        Analytics.logEvent("DIYWidScr_Back_Clicked")
        // With unsaved changes, back only shows the confirmation and the activity stays open.
        if (hasChanges) {
            dialogController.showExitConfirm()
            return
        }
        finish()
    }

    override fun onDialogXClicked() {
        Analytics.logEvent("DIYWidScr_Dialog_X_Clicked")
        presenter.dismissSizeDialog()
    }

    override fun onUnlockAdClicked() {
        Analytics.logEvent("DIYWidScr_UnlockAd_Clicked")
        unlockWithAd()
    }

    override fun onUnlockCoinClicked() {
        Analytics.logEvent("DIYWidScr_UnlockCoin_Clicked")
        unlockWithCoins()
    }

    override fun onResume() {
        // The screen is refreshed before super.onResume runs.
        refreshOnResume()
        super.onResume()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWidgetEventsComplete(event: WidgetEvent.Complete?) {
        // Null events and events arriving while the screen is inactive are ignored, so no result
        // UI is shown for them.
        if (event == null) return
        if (!isActive()) return
        showInstallResult(true)
    }

    override fun onDestroy() {
        // The presenter, editor, billing listener, ads and EventBus are all released before
        // super.onDestroy.
        presenter.detach()
        imageEditor.clear()
        billing.setListener(null)
        adsManager.release()
        unregisterEventBus()
        super.onDestroy()
    }

    override fun showLoading() {
        // The dialog is only shown or dismissed while the activity is active.
        if (!isActive()) return
        progressDialog.show()
    }

    override fun hideLoading() {
        if (!isActive()) return
        progressDialog.dismiss()
    }

    override fun onWifiSettingsClicked() {
        guideDialog.dismiss()
        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
    }

    override fun onPermissionGranted() = permissionHelper.dismissDialog()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null data intent returns early, so even a RESULT_ERROR with no data shows no toast.
        if (data == null) return
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            val path = imageEditor.cropOutputPath()
            // The cropped image is applied only if the editor's output file exists on disk.
            if (File(path).exists()) applyCroppedImage(path)
        } else if (resultCode == UCrop.RESULT_ERROR) {
            showToast(StringIds.error)
        }
    }
}
