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
import com.google.android.material.tabs.TabLayoutMediator
import app.shortcut.ShortcutState
import app.crop.CropBuilder
import app.util.checkAndShowAd
import app.util.gone
import app.util.launchIO
import app.util.launchMain
import app.util.showErrorToast
import app.util.showRewarded
import app.util.showToastRes
import app.util.visible
import app.util.withMain
import app.dao.UserInfo
import app.wallpaper3.Result
import app.keyboard.hideKeyboard
import app.customphoto.enableCustomIconEditing
import app.customphoto.onPhotoSelected
import app.customphoto.prepareCustomIconSave
import app.customphoto.resetCustomIconState
import app.customphoto.saveShortcut
import app.customphoto.showBanner
import app.customtemplate.hideBannerAds
import app.customtemplate.onTemplatePhotoSelected
import analytics.AnalyticsHelper
import device.vendor.ShortcutPermission
import device.vendor.VendorDetector
import device.vendor.VendorSettings
import ui.permission.ActionCallback
import remoteconfig.CoinsConfig
import remoteconfig.RemoteConfigReader
import kotlinx.coroutines.delay
import java.io.File

internal fun CustomIconActivity.applyDialogDismissed(value: DialogInterface) {
    saveDialog.close()
    timeoutJob?.cancel()
    timeoutJob = null
}

internal fun CustomIconActivity.applyDialogCancelled() {
    saveDialog.close()
    shortcutDialog.dismissDialog()
    timeoutJob?.cancel()
    timeoutJob = null
}

internal fun CustomIconActivity.reloadNativeAd() {
    interstitialAd.load()
}

internal fun CustomIconActivity.loadPayCoins() {
    launchIO {
        // If the remote key is absent the cost falls back to 50.
        payCoinAmount = RemoteConfigReader.getInt("pay_coin_custom_icon_unlock", 50)
    }
}

internal fun CustomIconActivity.observeCoins() {
    // With coins disabled nothing is observed, so coinsCount keeps its initial value.
    if (!CoinsConfig.isEnabled()) {
        binding.btCoin.gone()
        return
    }
    coinsViewModel.userInfo.observe(this) { userInfo ->
        updateCoins(userInfo)
    }
}

private fun CustomIconActivity.updateCoins(userInfo: UserInfo?) {
    // A null user shows 0 but leaves coinsCount and the unlock dialog at their last values.
    if (userInfo == null){
        binding.tvBadge.text = "0"
    }else{
        coinsCount = userInfo.getCoins()
        unlockDialog.setCoins(coinsCount)
        binding.tvBadge.text = "${userInfo.getCoins()}"
    }
}

internal fun CustomIconActivity.loadBannerAds() {
    val bannerView = binding.bannerView
    // Premium users load no banner or rewarded ad at all.
    if (isPremiumUser()) {
        bannerView.gone()
        return
    }
    bannerAd.setAdUnit(
        adId = "YOUR_BANNER_AD_UNIT_ID",
        placementId = "YOUR_APP_KEY",
        screenCode = "YOUR_BANNER_PLACEMENT_ID",
        showTag = "403"
    )
    bannerAd.loadConfig(
        "diy_icon_ad_bottom_config_1",
        ConfigBannerAd(adPosition = "COLLAPSIBLE_BOTTOM")
    )
    bannerView.show(bannerAd)
    rewardedAd.setAdUnit(
        adId = "YOUR_SAVE_AD_UNIT_ID",
        placementId = "YOUR_APP_KEY",
        screenCode = "YOUR_SAVE_PLACEMENT_ID",
        showTag = "203"
    )
    rewardedAd.load()
}

internal fun CustomIconActivity.handleQuit() {
    // The close action is reattached on each call, so it always refers to this activity.
    quitDialog.onClose { quitConfirmed() }
    when {
        // Temp mode always asks before quitting. Photo mode asks only when the photo or icon
        // changed, and otherwise finishes at once.
        isTempMode() -> quitDialog.showDialog()
        customPhotoPage.isPhotoChanged() || customPhotoPage.isIconChanged() -> quitDialog.showDialog()
        else -> finish()
    }
}

private fun CustomIconActivity.quitConfirmed() {
    AnalyticsHelper.logEvent("ZenvaRixScr_Quit_Quit_Clicked")
    quitDialog.dismissDialog()
    finish()
}

internal fun CustomIconActivity.pickPhoto() {
    runCatching {
        pickPhotoResult.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        // Paused while the picker is open. The result callback resumes it on every outcome,
        // including cancel.
        openAdController.pause()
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
        binding.chooseAppView.clearSearchText()
    }
}

private fun CustomIconActivity.onInstalledAppsChanged(value: List<InstalledAppInfo>?) {
    if (value == null) return
    binding.chooseAppView.showInstalledApps(value)
}

private fun CustomIconActivity.onSuggestedAppsChanged(value: List<InstalledAppInfo>?) {
    if (value == null) return
    binding.chooseAppView.showFilteredApps(value)
}

fun CustomIconActivity.setupListeners() {
    binding.lifecycleOwner = this
    unlockDialog.setOnShowListener { onUnlockDialogShown(it) }
    quitDialog.setOnShowListener { onQuitDialogShown(it) }
    quitDialog.setCloseListener { onQuitDialogCancelled() }
    customIconViewModel.searchText.observe(this) { onSearchTextChanged(it) }
    customIconViewModel.installedApps.observe(this) { onInstalledAppsChanged(it) }
    customIconViewModel.suggestedApps.observe(this) { onSuggestedAppsChanged(it) }
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
        @SuppressLint("RestrictedApi")
        override fun handleOnBackPressed() {
            // Back closes the open choose-app overlay and hides the keyboard before any quit
            // handling.
            if (binding.chooseAppView.visibility == View.VISIBLE) {
                binding.groupChooseAppView.gone()
                hideKeyboard(binding.chooseAppView)
                return
            }
            when {
                isTempMode() -> AnalyticsHelper.logEvent("ZenvaRixScr_Temp_Back_Clicked")
                else -> AnalyticsHelper.logEvent("ZenvaRixScr_Back_Clicked")
            }
            handleQuit()
        }
    })
}

internal fun CustomIconActivity.setupRewardListener() {
    pickImageResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        if (it.resultCode == Activity.RESULT_OK) {
            when {
                isTempMode() -> {
                    val tempPath = fileStore.tempPath()
                    // A result is applied only if the crop file exists. When no file was written,
                    // the page is left as it was.
                    if (File(tempPath).exists()) {
                        customIconPage.onTemplatePhotoSelected(tempPath)
                    }
                }

                else -> {
                    val shortcutPath = fileStore.shortcutPath()
                    if (File(shortcutPath).exists()) {
                        customPhotoPage.onPhotoSelected(shortcutPath)
                    }
                }
            }
        }
    }

    pickPhotoResult = registerForActivityResult(ActivityResultContracts.PickVisualMedia()){
        openAdController.resume()
        // The uri is null when the picker is cancelled, and then nothing is cropped.
        it?.let { uri ->
            when {
                isTempMode() -> {
                    // Temp mode crops into the template file and photo mode into the shortcut
                    // file. Both crops are square and at most 256x256.
                    CropBuilder.create(uri, fileStore.templateFile("bg_diy_shortcut").absolutePath)
                        .withAspectRatio(1, 1).withMaxSize(256, 256)
                        .start(this, cropOptions, CropIconImageActivity::class.java)
                }

                else -> {
                    CropBuilder.create(uri, fileStore.shortcutFile("shortcut").absolutePath)
                        .withAspectRatio(1, 1).withMaxSize(256, 256)
                        .start(this, cropOptions, CropIconImageActivity::class.java)
                }
            }
        }
    }
}

internal fun CustomIconActivity.discardDraft() {
    customPhotoPage.resetCustomIconState()
}

fun CustomIconActivity.setupRewardListenerPermissions(){
    actionCallback.set(object : ActionCallback {
        override fun onGranted() {
            VendorSettings.openSettings(applicationContext)
        }

        override fun onDenied() {
            actionCallback.dismissDialog()
        }
    })
}

internal fun CustomIconActivity.setTimeOutDialogLoading(){
    // Any earlier timer is cancelled first, so only one check loop runs at a time. The dismiss,
    // cancel and created handlers also cancel it and set it to null.
    timeoutJob?.cancel()
    timeoutJob = null
    // Re-check the shortcut dialog every 5 seconds while it stays open.
    timeoutJob = launchMain {
        delay(5000L)
        // When the activity is resumed the dialog is closed. Otherwise, while the dialog is still
        // showing, startTimeoutDialog calls back into this function, so the check repeats every 5
        // s until one of those stops holding.
        when {
            isResumedState() -> shortcutDialog.dismissDialog()
            shortcutDialog.isShowing() -> startTimeoutDialog()
        }
    }
}

internal fun CustomIconActivity.setupSearchBar() {
    binding.chooseAppView.initViews()
    binding.chooseAppView.setHint(R.string.hint_search_custom_icon)
    binding.chooseAppView.setBackground(R.drawable.bg_radius_choose_app)
}

internal fun CustomIconActivity.loadNativeAd() {
    interstitialAd.setAdUnit(
        adId = "YOUR_UNLOCK_AD_UNIT_ID",
        placementId = "YOUR_SECOND_APP_KEY",
        screenCode = "YOUR_UNLOCK_PLACEMENT_ID",
        showTag = "291"
    )
    interstitialAd.load()
}

internal fun CustomIconActivity.setupTabs() {
    pagerAdapter.setItems(listOf(customIconPage, customPhotoPage))
    // Swiping is off, so pages change only through the tabs.
    binding.pager.isUserInputEnabled = false
    binding.pager.adapter = pagerAdapter

    binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            when (position) {
                0 -> AnalyticsHelper.logEvent("ZenvaRixScr_TempTab_Clicked")
                1 -> AnalyticsHelper.logEvent("ZenvaRixScr_PhotoTab_Clicked")
            }
        }
    })

    TabLayoutMediator(
        binding.tabLayout,
        binding.pager
    ) { tab, position ->
        tab.text = pageTitles[position]
    }.attach()

    // Deferred until the tab bar has been laid out; before that its width is 0 and the indicator
    // would get no width.
    binding.tabLayout.post {
        updateIndicatorWidth()
    }

    binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int, positionOffset: Float, positionOffsetPixels: Int
        ) {
            // Slides the indicator by whole tabs plus the scroll fraction. With a 1080 px tab bar
            // and 2 tabs, each width is 540, so halfway from tab 0 to tab 1 gives 0.5 * 540 = 270
            // px.
            val indicatorPosition = (position + positionOffset) * indicatorWidth
            binding.indicator.translationX = indicatorPosition
        }
    })}

private fun CustomIconActivity.updateIndicatorWidth() {
    // Integer division, so for example 1081 / 2 gives 540. tabCount must be nonzero, which the
    // mediator attached above ensures by creating the two tabs.
    indicatorWidth = binding.tabLayout.width / binding.tabLayout.tabCount
    binding.indicator.layoutParams = (binding.indicator.layoutParams as ConstraintLayout.LayoutParams).apply {
        width = indicatorWidth
        marginEnd = indicatorWidth
    }
    binding.indicator.visible()
    // The jump to the photo tab happens only after the indicator width is set, so the scroll
    // callback moves the indicator by a real width. It runs without animation.
    if (intent.getBooleanExtra("target_custom_photo", false))
        binding.pager.setCurrentItem(1, false)
}

internal fun CustomIconActivity.showChooseAppView(result: (InstalledAppInfo) -> Unit) {
    AnalyticsHelper.logEvent("ZenvaRixScr_ChooseApp_Show")
    binding.groupChooseAppView.visible()
    binding.chooseAppView.apply {
        setOnSearchTextChanged { value ->
            searchApps(value)
        }

        setOnItemInstalledAppClicked { app ->
            app.onAppChosen(result)
        }
        resetSearch()
    }
}

private fun CustomIconActivity.searchApps(value: String) {
    customIconViewModel.search(value)
}

private fun InstalledAppInfo.onAppChosen(result: (InstalledAppInfo) -> Unit) {
    AnalyticsHelper.logEvent("ZenvaRixScr_ChooseApp_App_Clicked")
    result(this)
}

fun CustomIconActivity.withLoading(block: () -> Unit) {
    checkAndShowAd(
        rewardedAd,
        this,
        true,
        onLoadingChanged = { visible ->
            when {
                visible -> loadingDialog.show()
                else -> loadingDialog.dismiss()
            }
        },
        onReady = { block() }
    )
}

fun CustomIconActivity.showRewardedAd() {
    when {
        // Editing is enabled before the ad is shown whenever the custom icon ad is visible.
        isCustomIconAdVisible() -> customPhotoPage.enableCustomIconEditing()
    }
    unlockDialog.dismissDialog()
    showRewarded(
        ad = interstitialAd,
        activity = this,
        loadingWhenNotReady = true,
        onLoadingChanged = { visible ->
            when {
                visible -> loadingDialog.show()
                else -> loadingDialog.dismiss()
            }
        },
        onReward = { result ->
            when {
                isCustomIconAdVisible() -> {
                    when {
                        // prepareCustomIconSave runs only when rewardGranted is unset. The flag is
                        // then cleared so the next reward is handled afresh.
                        !rewardGranted -> customPhotoPage.prepareCustomIconSave()
                    }
                    rewardGranted = false
                }
                else -> customPhotoPage.enableCustomIconEditing()
            }
        }
    )
}

internal fun CustomIconActivity.unlockForCoin() {
    if (coinsCount < coinCost) {
        // With too few coins this opens the coin screen and returns, leaving the unlock dialog
        // open.
        startActivity(Intent(this, CoinsActivity::class.java).also {
            it.putExtra("navigation", "BuyCoin")
        })
        return
    }

    // The local count drops right away. The stored user then gets the same total, e.g. 120 - 50 =
    // 70. Unlocking waits for that write and is skipped when there is no current user.
    coinsCount -= coinCost
    // Deduct coins from the current user, then unlock on success.
    launchIO {
        val currentUser = coinsViewModel.currentUser() ?: return@launchIO
        currentUser.setCoins(coinsCount)
        coinsViewModel.updateUser(currentUser)
        withMain {
            customPhotoPage.enableCustomIconEditing()
        }
    }
    unlockDialog.dismissDialog()
}

internal fun CustomIconActivity.startTimeoutDialog() {
    setTimeOutDialogLoading()
}

fun CustomIconActivity.checkShortcutPermission(block: () -> Unit) {
    launchIO {
        val permissionGranted = ShortcutPermission.isGranted(applicationContext)
        withMain {
            when {
                permissionGranted -> block()
                else -> {
                    setupRewardListenerPermissions()
                    // On a known vendor the action runs without the permission, and the permission
                    // dialog is still shown. Granting it opens the vendor settings.
                    if (VendorDetector.isKnownVendor()) {
                        block()
                    }
                    actionCallback.showDialog()
                }
            }
        }
    }
}

fun CustomIconActivity.ensureFirstRun() {
    // The first-run load happens once per activity instance.
    if (!firstRunDone) {
        firstRunDone = true
        customIconViewModel.loadFirstRun()
    }
}

fun CustomIconActivity.updateAdVisibility() {
    // Premium hides all ad and purchase buttons and pauses the open ad controller. Only
    // non-premium users attach it.
    if (isPremiumUser()) {
        customPhotoPage.showBanner()
        customIconPage.hideBannerAds()
        binding.bannerView.gone()
        openAdController.pause()
        binding.btPremium.gone()
        binding.btCoin.gone()
    } else {
        openAdController.attach(this)
    }
}

internal fun CustomIconActivity.onShortcutCreated() {
    AnalyticsHelper.logEvent("ZenvaRixScr_Success_Show")
    shortcutDialog.dismissDialog()
    saveDialog.close()
    timeoutJob?.cancel()
    timeoutJob = null
    customPhotoPage.saveShortcut()
}

fun CustomIconActivity.onShortcutState(dataState: Result<ShortcutState>) {
    when (dataState) {
        is Result.Loading -> {
            // The listeners are set again on every Loading state before the message is shown.
            shortcutDialog.setOnDismissListener { applyDialogDismissed(it) }
            shortcutDialog.setCancelAction { applyDialogCancelled() }
            shortcutDialog.showMessage(message = getString(R.string.apply_shortcut), isCancel = true)
        }

        is Result.Failure -> {
            // An exception without a message produces an empty toast text.
            showErrorToast(dataState.exception.message ?: "")
            shortcutDialog.dismissDialog()
        }

        is Result.Success -> when (dataState.data) {
            ShortcutState.NOT_SUPPORT -> {
                shortcutDialog.dismissDialog()
                showToastRes(R.string.not_support_device)
            }
            ShortcutState.CREATING -> {
                // CREATING starts the timeout loop. onShortcutCreated or the timer then closes the
                // dialog.
                setTimeOutDialogLoading()
            }
        }
    }
}
