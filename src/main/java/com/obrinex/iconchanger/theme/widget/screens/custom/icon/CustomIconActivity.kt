package com.obrinex.iconchanger.theme.widget.screens.custom.icon

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.constraintlayout.widget.Group
import aq.z1_2
import com.obrinex.iconchanger.theme.widget.base.BaseServiceActivity
import com.obrinex.iconchanger.theme.widget.data.model.applocal.InstalledAppInfo
import com.obrinex.iconchanger.theme.widget.data.model.template.IconTemplate
import com.obrinex.iconchanger.theme.widget.screens.coins.n1.CoinsActivity
import com.obrinex.iconchanger.theme.widget.screens.guide.CustomIconGuideActivity
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import com.obrinex.iconchanger.theme.widget.screens.paywalls.PaywallsActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dc.InterstitialHelper
import eb.CoinWallet
import ec.ShortcutEvents
import fb.ActivityCustomIconBinding
import hb.QuitConfirmDialog
import hc.CoroutineLaunches
import hc.PaywallSource
import hc.gone
import hc.requestStoragePermission
import hc.showPermissionDenied
import id.CustomIconActions
import id.CustomIconRouter
import java.lang.reflect.Type
import jd.IconEditorViewModel
import jd.installIcon
import jd.selectApp
import kd.ImageLoader
import na.LayoutRes
import na.StringRes
import ob.ProgressController
import og.Analytics
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import pa.AdsManager
import pa.BannerAdLoader
import pa.RewardedAd
import pb.AdActions
import pb.BannerAdHelper
import qc.OnboardingViewModel
import qg.PurchaseManager
import ra.ConfigProvider
import rb.CropHelper
import rc.ShortcutChecker
import sd.CustomIconViewModel
import ta.PermissionHelper
import uk.hideView
import ub.RalvaLiaActions
import ub.IconInstaller
import app.network2.isUserPro
import zc.RemoteConfig

class CustomIconActivity : BaseServiceActivity<ActivityCustomIconBinding>(), CustomIconActions, RalvaLiaActions,
    AdActions {

    /**
     * Unlike the injected fields below, this delegate takes no lock on first access.
     */
    val viewModel: CustomIconViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<CustomIconViewModel>()
    }

    lateinit var imagePicker: ActivityResultLauncher<PickVisualMediaRequest>
    lateinit var cropLauncher: ActivityResultLauncher<Intent>
    var cropX = 0
    var cropY = 0
    var cropScale = 0
    var hasSelectedApp = false
    var shortcutReady = false

    /**
     * Each dependency is fetched from Koin on first access only. onDestroy touches several of
     * these, which creates them if the screen never used them.
     */
    val purchaseManager: PurchaseManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<PurchaseManager>() }
    val iconRepository: ProgressController by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<ProgressController>() }
    val navigationHelper: QuitConfirmDialog by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<QuitConfirmDialog>() }
    val cropHelper: CropHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<CropHelper>() }
    val billingClient: OnboardingViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<OnboardingViewModel>() }
    val iconInstaller: IconInstaller by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<IconInstaller>() }
    val coinWallet: CoinWallet by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<CoinWallet>() }
    val adLoader: BannerAdLoader by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<BannerAdLoader>() }

    val interstitialAd: AdsManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AdsManager>() }
    val rewardedAd: RewardedAd by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<RewardedAd>() }
    val bannerAdHelper: BannerAdHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<BannerAdHelper>() }

    val iconEditorViewModel: IconEditorViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<IconEditorViewModel>() }
    val imageLoader: ImageLoader by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<ImageLoader>() }
    val permissionHelper: PermissionHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<PermissionHelper>() }
    /**
     * Never null: a missing extra, a parse exception or a null Gson result all fall back to a
     * default IconTemplate.
     */
    val template: IconTemplate by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { parseIconTemplate() }
    /**
     * Read once per activity instance; later config changes are not seen here.
     */
    val premiumAvailable: Boolean by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { isPremiumAvailable() }
    var pendingJob: z1_2? = null
    val templateTitles: HashMap<Int, String> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { createTitleMap() }


    override fun getLayoutId(): Int {
        return LayoutRes.activity_custom_icon
    }

    override fun onProButtonClick() {
        Analytics.logEvent("ZenvaRixScr_ButtonPro_Clicked")
        // Stores true only when both the pro and coin unlocks hold, and does so before the paywall
        // opens.
        iconEditorViewModel.setProUnlockFlag(iconEditorViewModel.isProUnlocked() && iconEditorViewModel.isCoinsUnlocked())
        PaywallsActivity.start(this, PaywallSource.ZenvaRixActivity)
    }

    override fun onCoinButtonClick() {
        Analytics.logEvent("ZenvaRixScr_ButtonCoin_Clicked")
        startActivity(Intent(this, CoinsActivity::class.java))
    }

    override fun onUnlockAdClick() {
        Analytics.logEvent("ZenvaRixScr_Unlock_Ad_Clicked")
        CustomIconRouter.showUnlockAd(this)
    }

    override fun onChooseAppClick() {
        if (iconEditorViewModel.isChangingApp()) {
            Analytics.logEvent("ZenvaRixScr_ChangeApp_Img_Clicked")
        } else {
            Analytics.logEvent("ZenvaRixScr_ChooseApp_Img_Clicked")
        }
        CustomIconRouter.pickApp(this, this::onAppPickedForInstall)
    }

    override fun onInstallClick() {
        Analytics.logEvent("ZenvaRixScr_Install_Clicked")
        if (iconEditorViewModel.selectedApp() != null && iconEditorViewModel.selectedIconName() != null) {
            // Both the app and the icon name must be chosen, otherwise the click does nothing.
            // When the icon is still locked, there is no purchase and the remote flag is off, the
            // installer takes over and installIcon is skipped.
            if (!iconEditorViewModel.isUnlocked() && !isUserPro && !RemoteConfig.isEnabled("enable_unlock_diy_icon")) {
                // Crop offsets are handed over before install so the installer uses the current
                // crop.
                iconInstaller.setCropX(cropX)
                iconInstaller.setCropY(cropY)
                // Both values were checked for null in the outer condition.
                iconInstaller.install(iconEditorViewModel.selectedIconName()!!, iconEditorViewModel.selectedApp()!!.name)
                iconInstaller.prepare()
                return
            }
            installIcon(iconEditorViewModel)
        }
    }

    override fun onUploadClick() {
        if (iconEditorViewModel.hasPhoto()) {
            Analytics.logEvent("ZenvaRixScr_Install_ChangePhoto_Clicked")
        } else {
            Analytics.logEvent("ZenvaRixScr_Upload_Clicked")
        }
        CustomIconRouter.pickImage(this)
    }

    override fun onUploadImageClick() {
        if (iconEditorViewModel.hasPhoto()) {
            Analytics.logEvent("ZenvaRixScr_ChangePhoto_Img_Clicked")
        } else {
            Analytics.logEvent("ZenvaRixScr_Upload_Img_Clicked")
        }
        CustomIconRouter.pickImage(this)
    }

    override fun onHomeClick() {
        Analytics.logEvent("ZenvaRixScr_ButtonHome_Clicked")
        // The exit callback is registered first, so later actions on the dialog lead to
        // navigateToMain.
        navigationHelper.confirmExit(this::navigateToMain)
        if (isOnTemplateTab()) {
            navigationHelper.dismiss()
        } else {
            // On the photo tab with neither unlock, the screen closes directly instead of going
            // through the dialog.
            if (!iconEditorViewModel.isProUnlocked() && !iconEditorViewModel.isCoinsUnlocked()) {
                finish()
            } else {
                navigationHelper.dismiss()
            }
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onBackClick() {
        val view: View = binding.chooseAppView
        // An open choose-app overlay takes the back press first; only the overlay is hidden and
        // the screen stays.
        if (view.visibility == View.VISIBLE) {
            Analytics.logEvent("ZenvaRixScr_ChooseApp_Back_Clicked")
            val group: Group = binding.groupChooseAppView
            group.gone()
            hideView(binding.chooseAppView)
            return
        }
        if (isOnTemplateTab()) {
            Analytics.logEvent("ZenvaRixScr_Temp_Back_Clicked")
        } else {
            Analytics.logEvent("ZenvaRixScr_Back_Clicked")
        }
        CustomIconRouter.handleBack(this)
    }

    override fun onTutorialOrNothing() {
        Analytics.logEvent("ZenvaRixScr_TutDIY_Clicked")
        startActivity(Intent(this, CustomIconGuideActivity::class.java))
    }

    override fun onChangeAppOrNothing() {
        if (iconEditorViewModel.isChangingApp()) {
            Analytics.logEvent("ZenvaRixScr_Install_ChangeApp_Clicked")
        } else {
            Analytics.logEvent("ZenvaRixScr_ChooseApp_Clicked")
        }
        CustomIconRouter.pickApp(this, this::onAppPickedForChange)
    }

    override fun onUnlockProClick() {
        iconEditorViewModel.setProUnlockFlag(iconEditorViewModel.isProUnlocked() && iconEditorViewModel.isCoinsUnlocked())
        PaywallsActivity.start(this, PaywallSource.ZenvaRixActivity)
    }

    override fun onUnlockXClick() {
        Analytics.logEvent("ZenvaRixScr_Unlock_X_Clicked")
        iconInstaller.removeSelection()
    }

    override fun onUnlockCoinsClick() {
        Analytics.logEvent("ZenvaRixScr_Unlock_Coins_Clicked")
        CustomIconRouter.unlockWithCoins(this)
    }

    override fun onCustomNewClick() {
        Analytics.logEvent("ZenvaRixScr_CustomNew_Clicked")
        CustomIconRouter.createNewIcon(this)
    }

    override fun onRequestStoragePermission() {
        requestStoragePermission(this, this::onPermissionResult)
    }

    override fun initView() {
        Analytics.logEvent("ZenvaRixScr_Show")
        registerEventBus()
        CustomIconRouter.bindHeader(this)
        CustomIconRouter.bindTabs(this)
        CustomIconRouter.bindFooter(this)
        CustomIconRouter.bindPreview(this)
        CustomIconRouter.bindCrop(this)
        CustomIconRouter.bindAds(this)
        CustomIconRouter.bindBanner(this)
        CustomIconRouter.bindPermissions(this)
        // Purchase state is refreshed in a coroutine, so view setup is not held up by it.
        CoroutineLaunches.launch(this) {
            purchaseManager.refresh()
        }
        registerEventBus()
        showLoading(false)
    }

    private fun onPermissionResult(granted: Boolean) {
        if (!granted) {
            showPermissionDenied(this)
        }
    }

    private fun navigateToMain() {
        Analytics.logEvent("ZenvaRixScr_Quit_Quit_Clicked")
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TOP removes the activities above an existing MainActivity, and finish() removes
        // this one as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    fun isOnTemplateTab(): Boolean {
        // Page 0 is the template tab, matching key 0 in createTitleMap; any other page counts as
        // the photo tab.
        return binding.viewPager.currentItem == 0
    }

    private fun createTitleMap(): HashMap<Int, String> {
        return hashMapOf(
            0 to getString(StringRes.template),
            1 to getString(StringRes.photo)
        )
    }

    private fun parseIconTemplate(): IconTemplate {
        var result = IconTemplate()
        val input = intent.getStringExtra("extras_icon_template") ?: ""
        try {
            val type: Type = object : TypeToken<IconTemplate?>() {}.type
            // Gson may return null, so the elvis keeps the result non-null even when no exception
            // is thrown.
            result = Gson().fromJson(input, type) ?: IconTemplate()
        } catch (e: Exception) {
            // Unparsable extras keep the default template
        }
        return result
    }

    private fun isPremiumAvailable(): Boolean {
        // Only mode 1 enables premium; any other value reads as unavailable.
        return ConfigProvider.of(this).premiumMode == 1
    }

    private fun onAppPickedForChange(app: InstalledAppInfo) {
        selectApp(iconEditorViewModel, app)
    }

    private fun onAppPickedForInstall(app: InstalledAppInfo) {
        selectApp(iconEditorViewModel, app)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CustomIconRouter.setupDialogs(this)
    }

    override fun onDestroy() {
        // Event bus is unregistered first so no events arrive while the resources below are being
        // released.
        unregisterEventBus()
        adLoader.destroy()
        rewardedAd.release()
        purchaseManager.disconnect()
        billingClient.clear()
        binding.chooseAppView.release()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: InterstitialHelper.CloseEvent?) {
        finish()
    }

    override fun onResume() {
        CoroutineLaunches.launch(this) {
            // The support check runs inside the coroutine, and the crop is started back on the
            // main thread only when shortcuts are supported.
            val ready = ShortcutChecker.isSupported(applicationContext)
            if (ready) {
                CoroutineLaunches.withMain {
                    cropHelper.startCrop()
                }
            }
        }
        CustomIconRouter.resume(this)
        super.onResume()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Insets are applied again every time the window regains focus.
            configureInsets()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShortcutEventsComplete(event: ShortcutEvents.Complete?) {
        // Null events and events tagged with another session's id are ignored, so only this
        // screen's shortcut request marks it ready.
        if (event == null || event.id != sessionId) return
        // Set before the router call so the router already sees the shortcut as ready.
        shortcutReady = true
        CustomIconRouter.onShortcutComplete(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShortcutEventsState(event: ShortcutEvents.State?) {
        // Same session filter as above; state updates from other sessions never reach the router.
        if (event == null || event.id != sessionId) return
        CustomIconRouter.onShortcutState(this, event.state)
    }
}
