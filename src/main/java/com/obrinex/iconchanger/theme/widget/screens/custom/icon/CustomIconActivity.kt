/*
 * Runs the custom-icon screen, where the user picks an installed app and an image to build a
 * custom icon, on a pager whose page 0 is the template page and page 1 the photo page. Page and
 * unlock-dialog callbacks are forwarded to click handlers that log an analytics event and then
 * open the paywall, coins, guide or photo picker, or show the choose-app view. Event-bus
 * subscriptions close the screen on a finish event and split shortcut-state events by whether they
 * report COMPLETE. onCreate sets the reward listeners, onStartAfterResume wires the views and
 * registers the bus, and onDestroy releases ads and billing before calling super.
 */
package com.obrinex.iconchanger.theme.widget.screens.custom.icon

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.constraintlayout.widget.Group
import kotlinx.coroutines.Job
import com.obrinex.iconchanger.theme.widget.base.BaseServiceActivity
import com.obrinex.iconchanger.theme.widget.data.model.applocal.InstalledAppInfo
import com.obrinex.iconchanger.theme.widget.data.model.template.IconTemplate
import com.obrinex.iconchanger.theme.widget.screens.coins.n1.CoinsActivity
import com.obrinex.iconchanger.theme.widget.screens.guide.CustomIconGuideActivity
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import com.obrinex.iconchanger.theme.widget.screens.paywalls.PaywallsActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.events2.AppEvents
import app.dao.UserInfoDao
import com.obrinex.iconchanger.theme.widget.eventbus.Event
import com.obrinex.iconchanger.theme.widget.utils.DataState
import com.obrinex.iconchanger.theme.widget.core.shortcut.ShortcutState
import databinding.BaseFragmentBinding as ActivityCustomIconBinding
import app.dialog.quit.QuitConfirmDialog
import app.util.lifecycleScopeIO
import app.util.withContextMain
import app.util.PaywallSource
import app.util.gone
import extensions.requestMediaPermission
import extensions.openSettings
import app.customicon.IconPageCallbacks
import app.customicon.*
import java.lang.reflect.Type
import app.icon.custom.CustomIconFragment
import app.icon.custom.onAppSelected
import app.icon.custom.enableCustomIconEditing
import app.customtemplate.CustomTemplateFragment
import ui.base.FragmentListAdapter
import app.storage.ImageCacheStorage
import dialog.UnlockDiyIconDialog
import com.bumptech.glide.RequestManager as ImageLoader
import app.resources.LayoutRes
import app.resources.StringResources as StringRes
import app.dialog2.LoadingDialog
import analytics.AnalyticsHelper as Analytics
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ads.RewardedAdManager
import ads.BannerAdManager as BannerAdLoader
import ads.InterstitialAdManager
import billing.BillingManager as PurchaseManager
import com.obrinex.iconchanger.theme.widget.dialog.permission.DialogShortcutPermission
import device.vendor.VendorPermissions
import screens.install.InstalledAppsViewModel
import app.util.hideView
import dialog.UnlockDialogListener
import app.network2.isUserPro
import remoteconfig.RemoteConfigReader

/**
 * Serves as both the page callback target and the unlock-dialog listener; each callback maps to
 * exactly one click handler below.
 */
class CustomIconActivity : BaseServiceActivity<ActivityCustomIconBinding>(), IconPageCallbacks, UnlockDialogListener {

    /**
     * Initialized without synchronization, unlike the other lazy fields, so its first read is
     * expected on the main thread.
     */
    val customIconViewModel: InstalledAppsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<InstalledAppsViewModel>()
    }

    lateinit var imagePicker: ActivityResultLauncher<PickVisualMediaRequest>
    lateinit var cropLauncher: ActivityResultLauncher<Intent>
    var cropX = 0
    var cropY = 0
    var cropScale = 0
    var hasSelectedApp = false
    /**
     * Becomes true only when a COMPLETE shortcut state arrives; nothing in this class resets it.
     */
    var shortcutReady = false

    /**
     * Resolved from Koin; onDestroy calls removeCallbacks on this one and release on billingClient
     * below, which is resolved for the same type.
     */
    val purchaseManager: PurchaseManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<PurchaseManager>() }
    val shortcutDialog: LoadingDialog by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<LoadingDialog>() }
    val quitDialog: QuitConfirmDialog by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<QuitConfirmDialog>() }
    val shortcutPermissionDialog: DialogShortcutPermission by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<DialogShortcutPermission>() }
    val billingClient: PurchaseManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<PurchaseManager>() }
    val unlockDialog: UnlockDiyIconDialog by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<UnlockDiyIconDialog>() }
    val userInfoDao: UserInfoDao by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<UserInfoDao>() }
    val bannerAd: BannerAdLoader by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<BannerAdLoader>() }

    val rewardedAdManager: RewardedAdManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<RewardedAdManager>() }
    val interstitialAdManager: InterstitialAdManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<InterstitialAdManager>() }

    val customPhotoPage: CustomIconFragment by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CustomIconFragment() }
    val imageLoader: ImageLoader by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<ImageLoader>() }
    val permissionHelper: VendorPermissions by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<VendorPermissions>() }
    /**
     * Parsed from the intent extras on first access and cached for the activity's lifetime.
     */
    val template: IconTemplate by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { parseIconTemplate() }
    /**
     * Read from remote config once and cached, so a config change during this activity's life is
     * not seen.
     */
    val premiumAvailable: Boolean by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { isPremiumAvailable() }
    var timeoutJob: Job? = null
    val pageTitles: HashMap<Int, String> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { createTitleMap() }
    val customIconPage: CustomTemplateFragment by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CustomTemplateFragment() }
    val pagerAdapter: FragmentListAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FragmentListAdapter(this) }
    val fileStore: ImageCacheStorage by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<ImageCacheStorage>() }
    /**
     * Custom getters are re-evaluated on every access rather than cached.
     */
    val openAdController get() = getAppOpenApplication()
    val saveDialog get() = getLoadingDialog()
    /**
     * Starts at a default of 50 coins.
     */
    var payCoinAmount = 50
    var coinsCount = 0
    /**
     * Set just before the paywall opens to whether a photo is shown and the icon was changed; for
     * example, showPhoto true with iconChanged false gives false.
     */
    var rewardGranted = false
    var firstRunDone = false
    var indicatorWidth = 0

    fun isPremiumUser() = isUserPro

    fun isCustomIconAdVisible() = customPhotoPage.loading

    fun isResumedState() = isResumed

    /**
     * True only for VISIBLE; INVISIBLE and GONE both count as hidden.
     */
    fun isChooseAppVisible() = getBinding().chooseAppView.visibility == View.VISIBLE

    // Clicks of the screen's binding (HomeScreenBinding4), of the photo page's (VelvoTiaBinding)
    // and of the unlock dialog's.
    override fun onPageLoading() = onBackClick()
    override fun onPageError() = onCoinButtonClick()
    override fun onPageSelected() = onProButtonClick()
    override fun onPageRefresh() = onHomeClick()
    override fun onPageUnselected() = onChooseAppClick()
    override fun onPageDestroyed() = onUploadImageClick()
    override fun onPageSaved() = onChangeAppOrNothing()
    override fun onPageHidden() = onUploadClick()
    override fun onPageReset() = onInstallClick()
    override fun onPageShown() = onCustomNewClick()
    override fun onPageReady() = onTutorialOrNothing()
    /**
     * The four unlock-dialog choices route to the coins, pro, ad and close handlers.
     */
    override fun onUnlockByCoins() = onUnlockCoinsClick()
    override fun onUnlockByPro() = onUnlockProClick()
    override fun onWatchAd() = onUnlockAdClick()
    override fun onDismiss() = onUnlockXClick()


    override fun getLayoutId(): Int {
        return LayoutRes.activity_custom_icon
    }

    /**
     * Records rewardGranted before leaving for the paywall so the draft state at that moment is
     * kept.
     */
    fun onProButtonClick() {
        Analytics.logEvent("ZenvaRixScr_ButtonPro_Clicked")
        rewardGranted = customPhotoPage.showPhoto && customPhotoPage.iconChanged
        PaywallsActivity.start(this, PaywallSource.ZenvaRixActivity)
    }

    fun onCoinButtonClick() {
        Analytics.logEvent("ZenvaRixScr_ButtonCoin_Clicked")
        startActivity(Intent(this, CoinsActivity::class.java))
    }

    fun onUnlockAdClick() {
        Analytics.logEvent("ZenvaRixScr_Unlock_Ad_Clicked")
        showRewardedAd()
    }

    /**
     * The event name depends on whether an icon is already set; the picked app then goes to the
     * photo page through onAppPickedForInstall.
     */
    fun onChooseAppClick() {
        if (customPhotoPage.hasIcon) {
            Analytics.logEvent("ZenvaRixScr_ChangeApp_Img_Clicked")
        } else {
            Analytics.logEvent("ZenvaRixScr_ChooseApp_Img_Clicked")
        }
        showChooseAppView(this::onAppPickedForInstall)
    }

    /**
     * Does nothing unless the photo page has both an app and an app name. The unlock dialog is
     * shown only when the page is not loading, the user is not pro and the remote flag is absent;
     * a pro user, for example, skips it and goes straight to editing.
     */
    fun onInstallClick() {
        Analytics.logEvent("ZenvaRixScr_Install_Clicked")
        if (customPhotoPage.appInfo != null && customPhotoPage.appName != null) {
            if (!customPhotoPage.loading && !isUserPro && !RemoteConfigReader.hasFlag("enable_unlock_diy_icon")) {
                unlockDialog.setListener(this)
                unlockDialog.show()
                return
            }
            customPhotoPage.enableCustomIconEditing()
        }
    }

    /**
     * Differs from onUploadImageClick only in the event names, chosen by whether permission is
     * already held.
     */
    fun onUploadClick() {
        if (customPhotoPage.hasPermission) {
            Analytics.logEvent("ZenvaRixScr_Install_ChangePhoto_Clicked")
        } else {
            Analytics.logEvent("ZenvaRixScr_Upload_Clicked")
        }
        pickPhoto()
    }

    fun onUploadImageClick() {
        if (customPhotoPage.hasPermission) {
            Analytics.logEvent("ZenvaRixScr_ChangePhoto_Img_Clicked")
        } else {
            Analytics.logEvent("ZenvaRixScr_Upload_Img_Clicked")
        }
        pickPhoto()
    }

    /**
     * The quit-anyway action is set before any show so the dialog always navigates to main. On the
     * template tab the dialog always appears; on the photo tab the screen finishes directly only
     * when neither showPhoto nor iconChanged is true, so showPhoto false with iconChanged true
     * still asks.
     */
    fun onHomeClick() {
        Analytics.logEvent("ZenvaRixScr_ButtonHome_Clicked")
        quitDialog.setQuitAnywayAction(this::navigateToMain)
        if (isOnTemplateTab()) {
            quitDialog.show()
        } else {
            if (!customPhotoPage.showPhoto && !customPhotoPage.iconChanged) {
                finish()
            } else {
                quitDialog.show()
            }
        }
    }

    @SuppressLint("RestrictedApi")
    fun onBackClick() {
        val view: View = getBinding().chooseAppView
        if (view.visibility == View.VISIBLE) {
            Analytics.logEvent("ZenvaRixScr_ChooseApp_Back_Clicked")
            val group: Group = getBinding().groupPremium
            group.gone()
            getBinding().chooseAppView.hideView()
            return
        }
        if (isOnTemplateTab()) {
            Analytics.logEvent("ZenvaRixScr_Temp_Back_Clicked")
        } else {
            Analytics.logEvent("ZenvaRixScr_Back_Clicked")
        }
        handleQuit()
    }

    fun onTutorialOrNothing() {
        Analytics.logEvent("ZenvaRixScr_TutDIY_Clicked")
        startActivity(Intent(this, CustomIconGuideActivity::class.java))
    }

    /**
     * Same routing as onChooseAppClick but through onAppPickedForChange, with its own event names.
     */
    fun onChangeAppOrNothing() {
        if (customPhotoPage.hasIcon) {
            Analytics.logEvent("ZenvaRixScr_Install_ChangeApp_Clicked")
        } else {
            Analytics.logEvent("ZenvaRixScr_ChooseApp_Clicked")
        }
        showChooseAppView(this::onAppPickedForChange)
    }

    /**
     * Same effect as the pro button but logs no analytics event.
     */
    fun onUnlockProClick() {
        rewardGranted = customPhotoPage.showPhoto && customPhotoPage.iconChanged
        PaywallsActivity.start(this, PaywallSource.ZenvaRixActivity)
    }

    fun onUnlockXClick() {
        Analytics.logEvent("ZenvaRixScr_Unlock_X_Clicked")
        unlockDialog.dismissDialog()
    }

    fun onUnlockCoinsClick() {
        Analytics.logEvent("ZenvaRixScr_Unlock_Coins_Clicked")
        unlockForCoin()
    }

    fun onCustomNewClick() {
        Analytics.logEvent("ZenvaRixScr_CustomNew_Clicked")
        discardDraft()
    }

    /**
     * A denial sends the user to the app settings through onPermissionResult.
     */
    fun onRequestStoragePermission() {
        requestMediaPermission(this::onPermissionResult)
    }

    /**
     * The binding's viewModel is set before the listeners and tabs are set up. The purchase query
     * runs on the IO scope with an empty callback, and the loading dialog is hidden last.
     */
    override fun onStartAfterResume() {
        Analytics.logEvent("ZenvaRixScr_Show")
        registerEventBus()
        getBinding().viewModel = this
        setupListeners()
        setupTabs()
        setupSearchBar()
        loadBannerAds()
        loadNativeAd()
        observeCoins()
        loadPayCoins()
        lifecycleScopeIO {
            purchaseManager.queryPurchases(getSessionId()) { }
        }
        registerEventBus()
        getLoadingDialog().hideLoading()
    }

    private fun onPermissionResult(granted: Boolean) {
        if (!granted) {
            openSettings()
        }
    }

    /**
     * Used as the quit dialog's quit-anyway action. CLEAR_TOP with NEW_TASK brings an existing
     * MainActivity forward and clears activities above it, and finish removes this screen as well.
     */
    private fun navigateToMain() {
        Analytics.logEvent("ZenvaRixScr_Quit_Quit_Clicked")
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * Index 0 is the template page, matching the title map.
     */
    fun isOnTemplateTab(): Boolean {
        return getBinding().pager.currentItem == 0
    }

    private fun createTitleMap(): HashMap<Int, String> {
        return hashMapOf(
            0 to getString(StringRes.template),
            1 to getString(StringRes.photo)
        )
    }

    /**
     * A missing extra, a null parse result or any parse exception all leave the default
     * IconTemplate(), so this never throws.
     */
    private fun parseIconTemplate(): IconTemplate {
        var result = IconTemplate()
        val input = intent.getStringExtra("extras_icon_template") ?: ""
        try {
            val type: Type = object : TypeToken<IconTemplate?>() {}.type
            result = Gson().fromJson(input, type) ?: IconTemplate()
        } catch (e: Exception) {
            // Unparsable extras keep the default template
        }
        return result
    }

    /**
     * Only the exact value 1 enables premium; 0, 2 or any other value gives false.
     */
    private fun isPremiumAvailable(): Boolean {
        return RemoteConfigReader.getInt("premium_mode") == 1
    }

    /**
     * Identical to onAppPickedForInstall; both hand the app to the photo page.
     */
    private fun onAppPickedForChange(app: InstalledAppInfo) {
        customPhotoPage.onAppSelected(app)
    }

    private fun onAppPickedForInstall(app: InstalledAppInfo) {
        customPhotoPage.onAppSelected(app)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reward listeners are set right after super.onCreate, before onStartAfterResume runs.
        setupRewardListener()
        setupRewardListenerPermissions()
    }

    /**
     * Event bus, ads and billing are torn down before super.onDestroy; billing callbacks for this
     * session id are removed before the client is released.
     */
    override fun onDestroy() {
        unregisterEventBus()
        bannerAd.destroyAds()
        interstitialAdManager.destroyAds()
        purchaseManager.removeCallbacks(getSessionId())
        billingClient.release()
        getBinding().chooseAppView.clearListeners()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AppEvents.FinishChangeEvent?) {
        finish()
    }

    override fun onResume() {
        lifecycleScopeIO {
            // The support check runs inside the coroutine, and the permission dialog is closed back
            // on the main thread only when shortcuts can be pinned.
            val ready = VendorPermissions.requestAutoStart(applicationContext)
            if (ready) {
                withContextMain {
                    shortcutPermissionDialog.safeDismiss()
                }
            }
        }
        // These run at once on the main thread and do not wait for the IO check above;
        // super.onResume comes last.
        ensureFirstRun()
        updateAdVisibility()
        super.onResume()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Insets are reapplied every time the window regains focus, not only the first time.
            configureInsets()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShortcutEventsComplete(event: Event.AddShortcutState?) {
        // The pin path (IconChangerService) posts its states with no session id; only COMPLETE
        // marks this screen's shortcut ready.
        if (event == null || (event.dataState as? DataState.Success)?.data != ShortcutState.COMPLETE) return
        // Set before onShortcutCreated runs.
        shortcutReady = true
        onShortcutCreated()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShortcutEventsState(event: Event.AddShortcutState?) {
        // Every state but COMPLETE (handled above) goes to the router.
        if (event == null || (event.dataState as? DataState.Success)?.data == ShortcutState.COMPLETE) return
        onShortcutState(event.dataState)
    }
}
