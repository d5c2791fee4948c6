/*
 * Wires CustomIconActivity's screen behaviour: the tab pager, the back button and quit dialog,
 * photo picking and cropping, ads, the coin or reward unlock, and the shortcut-creation dialog.
 * The activity's fields are shared by these functions. timeoutJob is the single pending 5-second
 * shortcut-dialog check. coinsCount and payCoinAmount drive the coin unlock, rewardGranted steers
 * the reward outcome, and indicatorWidth links tab layout to the sliding divider. Photos flow from
 * imagePicker to CropBuilder, then through cropLauncher into whichever page is current.
 * setupRewardListener must run during creation so both launchers exist before pickPhoto is used.
 * Shortcut progress arrives through onShortcutState and ends in onShortcutCreated or a dialog
 * dismissal.
 */
package app.customicon

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.data.model.applocal.InstalledAppInfo
import com.obrinex.iconchanger.theme.widget.screens.coins.n1.CoinsActivity
import com.obrinex.iconchanger.theme.widget.screens.crop.CropIconImageActivity
import com.obrinex.iconchanger.theme.widget.screens.custom.icon.CustomIconActivity
import com.obrinex.libads.model.ConfigBannerAd
import com.obrinex.iconchanger.theme.widget.utils.DataState
import com.google.android.material.tabs.TabLayoutMediator
import com.obrinex.iconchanger.theme.widget.core.shortcut.ShortcutState
import app.crop.CropBuilder
import app.util.checkAndShowAd
import app.util.gone
import app.util.lifecycleScopeIO as launchIO
import app.util.lifecycleScope as launchMain
import app.util.showErrorToast
import app.util.showRewardAd
import app.util.showToastRes
import app.util.visible
import app.util.withContextMain as withMain
import app.dao.UserInfo
import keyboard.hideKeyboard
import app.icon.custom.enableCustomIconEditing
import app.icon.custom.onPhotoSelected
import app.icon.custom.prepareCustomIconSave
import app.icon.custom.resetCustomIconState
import app.icon.custom.showCustomIconSuccess
import app.icon.custom.showBanner
import app.customtemplate.hideBannerAds
import app.customtemplate.onTemplatePhotoSelected
import analytics.AnalyticsHelper
import device.vendor.VendorPermissions
import device.vendor.VendorDetector
import device.vendor.VendorSettings
import com.obrinex.iconchanger.theme.widget.dialog.permission.DialogShortcutPermissionListener
import remoteconfig.RemoteConfigManager
import remoteconfig.RemoteConfigReader
import kotlinx.coroutines.delay
import java.io.File

/**
 * Runs when the shortcut dialog is dismissed by any path: it hides the save spinner and stops the
 * pending re-check so no later tick touches a closed dialog.
 */
internal fun CustomIconActivity.applyDialogDismissed(value: DialogInterface) {
    saveDialog.hideLoading()
    timeoutJob?.cancel()
    timeoutJob = null
}

/**
 * Close-button path: it also dismisses the shortcut dialog itself, which in turn fires the dismiss
 * listener set in onShortcutState.
 */
internal fun CustomIconActivity.applyDialogCancelled() {
    saveDialog.hideLoading()
    shortcutDialog.dismiss()
    timeoutJob?.cancel()
    timeoutJob = null
}

internal fun CustomIconActivity.reloadNativeAd() {
    rewardedAdManager.loadAds()
}

/**
 * Reads the coin price off the main thread, passing 50 as the default argument; unlockForCoin
 * compares coinsCount against this value.
 */
internal fun CustomIconActivity.loadPayCoins() {
    launchIO {
        payCoinAmount = RemoteConfigReader.getInt("pay_coin_custom_icon_unlock", 50)
    }
}

/**
 * When the coin flow is off, the badge area is hidden and nothing is observed, so coinsCount is
 * never refreshed from storage here.
 */
internal fun CustomIconActivity.observeCoins() {
    if (!RemoteConfigManager.isAllCoinFlowEnabled()) {
        getBinding().flStub.gone()
        return
    }
    userInfoDao.getUserInfoLiveData().observe(this) { userInfo ->
        updateCoins(userInfo)
    }
}

/**
 * A null user only resets the badge text; coinsCount and the unlock dialog keep their previous
 * values.
 */
private fun CustomIconActivity.updateCoins(userInfo: UserInfo?) {
    if (userInfo == null){
        getBinding().tvBadge.text = "0"
    }else{
        coinsCount = userInfo.coins
        unlockDialog.setCoins(coinsCount)
        getBinding().tvBadge.text = "${userInfo.coins}"
    }
}

/**
 * Premium users return before the interstitial is configured and loaded, so interstitialAdManager
 * stays unset for them.
 */
internal fun CustomIconActivity.loadBannerAds() {
    val bannerView = getBinding().bannersView
    if (isPremiumUser()) {
        bannerView.gone()
        return
    }
    bannerAd.setAdUnitIds(
        "YOUR_BANNER_AD_UNIT_ID",
        "YOUR_APP_KEY",
        "YOUR_BANNER_PLACEMENT_ID",
        "403"
    )
    bannerAd.setRemoteConfigKey(
        "diy_icon_ad_bottom_config_1",
        ConfigBannerAd(adPosition = "COLLAPSIBLE_BOTTOM")
    )
    bannerView.showBanner(bannerAd)
    interstitialAdManager.setAdUnitIds(
        "YOUR_SAVE_AD_UNIT_ID",
        "YOUR_APP_KEY",
        "YOUR_SAVE_PLACEMENT_ID",
        "203"
    )
    interstitialAdManager.loadAds()
}

/**
 * The quit action is rebound on every call. The template tab always asks for confirmation. The
 * photo tab asks only once a photo is shown or the icon changed, and otherwise closes at once.
 */
internal fun CustomIconActivity.handleQuit() {
    quitDialog.setQuitAnywayAction { quitConfirmed() }
    when {
        isOnTemplateTab() -> quitDialog.show()
        customPhotoPage.showPhoto || customPhotoPage.iconChanged -> quitDialog.show()
        else -> finish()
    }
}

private fun CustomIconActivity.quitConfirmed() {
    AnalyticsHelper.logEvent("ZenvaRixScr_Quit_Quit_Clicked")
    quitDialog.dismiss()
    finish()
}

/**
 * markShowing is reached only if launching the picker did not throw. The picker callback in
 * setupRewardListener calls markNotShowing to end that state.
 */
internal fun CustomIconActivity.pickPhoto() {
    runCatching {
        imagePicker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        openAdController.markShowing()
    }.onFailure {
        showToastRes(R.string.error)
    }
}

private fun onUnlockDialogShown(dialog: DialogInterface) {
    AnalyticsHelper.logEvent("ZenvaRixScr_Unlock_Show")
}

private fun onQuitDialogShown(dialog: DialogInterface) {
    AnalyticsHelper.logEvent("ZenvaRixScr_Quit_Show")
}

private fun onQuitDialogCancelled() {
    AnalyticsHelper.logEvent("ZenvaRixScr_Quit_Cancel_Clicked")
}

private fun CustomIconActivity.onSearchTextChanged(value: String?) {
    if (value == null) return
    if (isChooseAppVisible()) {
        getBinding().chooseAppView.clearSearchText()
    }
}

private fun CustomIconActivity.onInstalledAppsChanged(value: List<InstalledAppInfo>?) {
    if (value == null) return
    getBinding().chooseAppView.showInstalledApps(value)
}

private fun CustomIconActivity.onSuggestedAppsChanged(value: List<InstalledAppInfo>?) {
    if (value == null) return
    getBinding().chooseAppView.showFilteredApps(value)
}

/**
 * Must run once: each call adds another back callback and another set of observers.
 */
fun CustomIconActivity.setupListeners() {
    getBinding().lifecycleOwner = this
    unlockDialog.setOnShowListener { onUnlockDialogShown(it) }
    quitDialog.setOnShowListener { onQuitDialogShown(it) }
    quitDialog.setCancelAction { onQuitDialogCancelled() }
    customIconViewModel.searchQuery.observe(this) { onSearchTextChanged(it) }
    customIconViewModel.installedApps.observe(this) { onInstalledAppsChanged(it) }
    customIconViewModel.filteredApps.observe(this) { onSuggestedAppsChanged(it) }
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
        @SuppressLint("RestrictedApi")
        override fun handleOnBackPressed() {
            // While the app chooser is open, back only hides the premium group and the keyboard,
            // and the quit flow is not reached.
            if (getBinding().chooseAppView.visibility == View.VISIBLE) {
                getBinding().groupPremium.gone()
                hideKeyboard(getBinding().chooseAppView)
                return
            }
            when {
                isOnTemplateTab() -> AnalyticsHelper.logEvent("ZenvaRixScr_Temp_Back_Clicked")
                else -> AnalyticsHelper.logEvent("ZenvaRixScr_Back_Clicked")
            }
            handleQuit()
        }
    })
}

/**
 * Both launchers are registered here, and AndroidX requires registration before the activity is
 * started. Both crop flows share cropLauncher, so the tab current when the crop returns decides
 * which page receives the file.
 */
internal fun CustomIconActivity.setupRewardListener() {
    cropLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        // Cancelled crops are ignored. A missing file at lastFilePath also skips the page update.
        if (it.resultCode == Activity.RESULT_OK) {
            when {
                isOnTemplateTab() -> {
                    val tempPath = fileStore.lastFilePath()
                    if (File(tempPath).exists()) {
                        customIconPage.onTemplatePhotoSelected(tempPath)
                    }
                }

                else -> {
                    val shortcutPath = fileStore.lastFilePath()
                    if (File(shortcutPath).exists()) {
                        customPhotoPage.onPhotoSelected(shortcutPath)
                    }
                }
            }
        }
    }

    // A null uri means the user picked nothing, so no crop starts.
    imagePicker = registerForActivityResult(ActivityResultContracts.PickVisualMedia()){
        openAdController.markNotShowing()
        it?.let { uri ->
            when {
                isOnTemplateTab() -> {
                    // Both branches crop to a square of at most 256x256 and differ only in the
                    // name given to fileStore.createFile.
                    CropBuilder.create(uri, fileStore.createFile("bg_diy_shortcut").absolutePath)
                        .withAspectRatio(1, 1).withMaxSize(256, 256)
                        .start(this, cropLauncher, CropIconImageActivity::class.java)
                }

                else -> {
                    CropBuilder.create(uri, fileStore.createFile("shortcut").absolutePath)
                        .withAspectRatio(1, 1).withMaxSize(256, 256)
                        .start(this, cropLauncher, CropIconImageActivity::class.java)
                }
            }
        }
    }
}

internal fun CustomIconActivity.discardDraft() {
    customPhotoPage.resetCustomIconState()
}

/**
 * Replaces the permission dialog's listener each time checkShortcutPermission finds the permission
 * missing.
 */
fun CustomIconActivity.setupRewardListenerPermissions(){
    shortcutPermissionDialog.listener = object : DialogShortcutPermissionListener {
        override fun onDialogShortcutAllowClicked() {
            VendorSettings.openAutoStartSettings(applicationContext)
        }

        override fun onDialogShortcutCloseClicked() {
            shortcutPermissionDialog.safeDismiss()
        }
    }
}

/**
 * Cancels any earlier check first, so at most one timer runs. After 5 seconds, a resumed activity
 * closes the dialog. Otherwise, if the dialog is still showing, startTimeoutDialog re-enters here
 * and schedules the next tick.
 */
internal fun CustomIconActivity.setTimeOutDialogLoading(){
    timeoutJob?.cancel()
    timeoutJob = null
    // Re-check the shortcut dialog every 5 seconds while it stays open.
    timeoutJob = launchMain {
        delay(5000L)
        when {
            isResumedState() -> shortcutDialog.dismiss()
            shortcutDialog.isShowing -> startTimeoutDialog()
        }
    }
}

internal fun CustomIconActivity.setupSearchBar() {
    getBinding().chooseAppView.initViews()
    getBinding().chooseAppView.setHint(R.string.hint_search_custom_icon)
    getBinding().chooseAppView.setBackground(R.drawable.bg_radius_choose_app)
}

internal fun CustomIconActivity.loadNativeAd() {
    rewardedAdManager.setAdUnitIds(
        "YOUR_UNLOCK_AD_UNIT_ID",
        "YOUR_SECOND_APP_KEY",
        "YOUR_UNLOCK_PLACEMENT_ID",
        "291"
    )
    rewardedAdManager.loadAds()
}

/**
 * Page 0 is the template page and page 1 the photo page. isUserInputEnabled=false blocks swiping,
 * so only tab clicks or setCurrentItem change pages.
 */
internal fun CustomIconActivity.setupTabs() {
    pagerAdapter.setFragments(listOf(customIconPage, customPhotoPage))
    getBinding().pager.isUserInputEnabled = false
    // The photo page is built beside the template page, which hands it the icon it makes.
    getBinding().pager.offscreenPageLimit = 1
    getBinding().pager.adapter = pagerAdapter

    getBinding().pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            when (position) {
                0 -> AnalyticsHelper.logEvent("ZenvaRixScr_TempTab_Clicked")
                1 -> AnalyticsHelper.logEvent("ZenvaRixScr_PhotoTab_Clicked")
            }
        }
    })

    TabLayoutMediator(
        getBinding().tabLayout,
        getBinding().pager
    ) { tab, position ->
        tab.text = pageTitles[position]
    }.attach()

    // Posted so the tab layout has been measured before its width is divided among the tabs.
    getBinding().tabLayout.post {
        updateIndicatorWidth()
    }

    // The divider follows the scroll. With indicatorWidth 540, position 0 and offset 0.5 give
    // translationX 270, sliding halfway to the second tab.
    getBinding().pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int, positionOffset: Float, positionOffsetPixels: Int
        ) {
            val indicatorPosition = (position + positionOffset) * indicatorWidth
            getBinding().viewDivider.translationX = indicatorPosition
        }
    })}

/**
 * Example: a 1080px tab layout with 2 tabs gives 540. The divider is sized to one tab, and the
 * target_custom_photo extra jumps to the photo tab without animation once the sizes are set.
 */
private fun CustomIconActivity.updateIndicatorWidth() {
    indicatorWidth = getBinding().tabLayout.width / getBinding().tabLayout.tabCount
    getBinding().viewDivider.layoutParams = (getBinding().viewDivider.layoutParams as ConstraintLayout.LayoutParams).apply {
        width = indicatorWidth
        marginEnd = indicatorWidth
    }
    getBinding().viewDivider.visible()
    if (intent.getBooleanExtra("target_custom_photo", false))
        getBinding().pager.setCurrentItem(1, false)
}

/**
 * Both chooser callbacks are overwritten on each call, so only the latest result lambda receives
 * the picked app. Clearing the search text resets the list for the new session.
 */
internal fun CustomIconActivity.showChooseAppView(result: (InstalledAppInfo) -> Unit) {
    AnalyticsHelper.logEvent("ZenvaRixScr_ChooseApp_Show")
    getBinding().groupPremium.visible()
    getBinding().chooseAppView.apply {
        onSearchTextChanged = { value ->
            searchApps(value)
        }

        onItemInstalledAppClicked = { app ->
            app.onAppChosen(result)
        }
        clearSearchText()
    }
}

private fun CustomIconActivity.searchApps(value: String) {
    customIconViewModel.searchApps(value)
}

private fun InstalledAppInfo.onAppChosen(result: (InstalledAppInfo) -> Unit) {
    AnalyticsHelper.logEvent("ZenvaRixScr_ChooseApp_App_Clicked")
    result(this)
}

/** The photo page's interstitial on its first resume (non-Pro users). */
fun showInterstitialAd(activity: CustomIconActivity) = activity.withLoading { }

/**
 * The loading dialog tracks the ad's own visibility callback, and block runs only from onComplete.
 */
fun CustomIconActivity.withLoading(block: () -> Unit) {
    interstitialAdManager.checkAndShowAd(
        this,
        true,
        onDialogVisibilityChange = { visible ->
            when {
                visible -> getLoadingDialog().showLoading()
                else -> getLoadingDialog().hideLoading()
            }
        },
        onComplete = { block() }
    )
}

/**
 * When isCustomIconAdVisible holds, editing is enabled before the ad and, on completion,
 * prepareCustomIconSave runs unless rewardGranted was set. rewardGranted is then cleared for the
 * next ad. In the other case, editing unlocks only if the result reports a granted reward.
 */
fun CustomIconActivity.showRewardedAd() {
    when {
        isCustomIconAdVisible() -> customPhotoPage.enableCustomIconEditing()
    }
    unlockDialog.dismissDialog()
    rewardedAdManager.showRewardAd(
        activity = this,
        reloadOnSuccess = true,
        onDialogVisibilityChange = { visible ->
            when {
                visible -> getLoadingDialog().showLoading()
                else -> getLoadingDialog().hideLoading()
            }
        },
        onComplete = { result ->
            when {
                isCustomIconAdVisible() -> {
                    when {
                        !rewardGranted -> customPhotoPage.prepareCustomIconSave()
                    }
                    rewardGranted = false
                }
                result.isRewardedAd -> customPhotoPage.enableCustomIconEditing()
            }
        }
    )
}

/**
 * Too few coins opens the coin shop on its BuyCoin screen and leaves everything unchanged.
 */
internal fun CustomIconActivity.unlockForCoin() {
    if (coinsCount < payCoinAmount) {
        startActivity(Intent(this, CoinsActivity::class.java).also {
            it.putExtra("navigation", "BuyCoin")
        })
        return
    }

    // The in-memory count drops at once. Editing unlocks only after the stored user row is
    // updated; if no row exists, nothing is written and editing stays locked.
    coinsCount -= payCoinAmount
    // Deduct coins from the current user, then unlock on success.
    launchIO {
        val currentUser = userInfoDao.getUserInfo() ?: return@launchIO
        currentUser.coins = coinsCount
        userInfoDao.update(currentUser)
        withMain {
            customPhotoPage.enableCustomIconEditing()
        }
    }
    // The dialog closes right away, before the background write finishes.
    unlockDialog.dismissDialog()
}

internal fun CustomIconActivity.startTimeoutDialog() {
    setTimeOutDialogLoading()
}

/**
 * The permission request runs off the main thread and its outcome is handled on main. Without
 * permission, the dialog is always shown, and for a known vendor block still runs beside it.
 */
fun CustomIconActivity.checkShortcutPermission(block: () -> Unit) {
    launchIO {
        val permissionGranted = VendorPermissions.requestAutoStart(applicationContext)
        withMain {
            when {
                permissionGranted -> block()
                else -> {
                    setupRewardListenerPermissions()
                    if (VendorDetector.isKnownVendor()) {
                        block()
                    }
                    shortcutPermissionDialog.safeShow()
                }
            }
        }
    }
}

/**
 * The installed-app list loads only once per activity instance because firstRunDone is set first.
 */
fun CustomIconActivity.ensureFirstRun() {
    if (!firstRunDone) {
        firstRunDone = true
        customIconViewModel.loadInstalledApps()
    }
}

/**
 * Premium hides every ad surface and the pro and coin views, and marks the open-ad controller as
 * showing. Non-premium users only get the controller prepared.
 */
fun CustomIconActivity.updateAdVisibility() {
    if (isPremiumUser()) {
        customPhotoPage.showBanner()
        customIconPage.hideBannerAds()
        getBinding().bannersView.gone()
        openAdController.markShowing()
        getBinding().proView.gone()
        getBinding().flStub.gone()
    } else {
        openAdController.prepare()
    }
}

/**
 * Closes the dialog, spinner and pending timer together, so no later tick acts on the finished
 * shortcut.
 */
internal fun CustomIconActivity.onShortcutCreated() {
    AnalyticsHelper.logEvent("ZenvaRixScr_Success_Show")
    shortcutDialog.dismiss()
    saveDialog.hideLoading()
    timeoutJob?.cancel()
    timeoutJob = null
    customPhotoPage.showCustomIconSuccess()
}

/**
 * Loading binds the dismiss and close handlers before showing the dialog, so any later close runs
 * the cleanup above. Error shows the exception message, or an empty string when it has none.
 * START_CREATE begins the 5-second checks, and any other success value is ignored here.
 */
fun CustomIconActivity.onShortcutState(dataState: DataState<ShortcutState>) {
    when (dataState) {
        is DataState.Loading -> {
            shortcutDialog.setOnDismissListener { applyDialogDismissed(it) }
            shortcutDialog.setCloseListener { applyDialogCancelled() }
            shortcutDialog.showMessage(msg = getString(R.string.apply_shortcut), showCancel = true)
        }

        is DataState.Error -> {
            showErrorToast(dataState.exception.message ?: "")
            shortcutDialog.dismiss()
        }

        is DataState.Success -> when (dataState.data) {
            ShortcutState.NOT_SUPPORT -> {
                shortcutDialog.dismiss()
                showToastRes(R.string.not_support_device)
            }
            ShortcutState.START_CREATE -> {
                setTimeOutDialogLoading()
            }
            else -> Unit
        }
    }
}
