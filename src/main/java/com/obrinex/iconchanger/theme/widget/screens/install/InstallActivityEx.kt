/*
 * Extension functions on InstallActivity run the install screen for an icon pack or a theme pack,
 * branching on the packType strings "ICON_PACK" and "THEME_PACK". setupInstallLayout builds either
 * one fragment in a frame or a three-page pager ordered by tabOrder, and later events and
 * observers are routed to the fragment or fragments of that pack type. Unlock requests may pass
 * through a reward ad before onUnlockContentClicked acts on the content stored in
 * unlockableContent. The activity flags canShowIconUnlockDialog and canShowWallpaperSuccessDialog,
 * together with persisted show counters, decide whether the one-shot wallpaper and icon dialogs
 * appear. launchShortcutSuccess saves shortcuts on an IO coroutine, then on the main thread may
 * show an interstitial before opening a success screen.
 */
package com.obrinex.iconchanger.theme.widget.screens.install

import app.core.ThrottleGate
import analytics.AnalyticsHelper
import android.annotation.SuppressLint
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.constants.UnlockableContent
import com.obrinex.iconchanger.theme.widget.data.model.applocal.InstalledAppInfo
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage
import com.obrinex.iconchanger.theme.widget.screens.shortcut.ShortcutSuccessActivity
import com.obrinex.iconchanger.theme.widget.screens.shortcut.success.pack.ShortcutPackSuccessActivity
import com.obrinex.iconchanger.theme.widget.screens.shortcut.success.theme.v1.ShortcutVelvoTiaActivity
import com.obrinex.libads.model.BannerAdType
import com.obrinex.libads.model.ConfigBannerAd
import com.google.android.material.tabs.TabLayoutMediator
import remoteconfig.RemoteConfigManager
import app.flag.BoolValue
import extensions.checkAndShowAd
import extensions.checkBeforeExit
import extensions.gone
import extensions.lifecycleScope
import extensions.lifecycleScopeIO
import extensions.runAfterResumedDelay
import extensions.show
import extensions.showAd
import extensions.withContextMain
import app.ralvalia.RalvaLiaFragment
import ralvalia.applyIconsToShortcutAction
import ralvalia.applyIconsToShortcutRange
import ralvalia.handleInstallEvent
import ralvalia.setThemeInstall
import ralvalia.unlockIfNeeded
import iconpack.applyUnlockedIcons
import iconpack.onIconImageClicked
import iconpack.refreshOnEvent
import iconpack.setThemeInstall as setIconPackThemeInstall
import kotlinx.coroutines.delay
import storage.getInstallType
import app.network2.getInt
import app.network2.getString
import app.network2.putInt
import app.network2.saveIconShortcuts
import app.screen.wallpaperinstall.WallpaperInstallFragment
import app.widget.install.WidgetInstallFragment

/**
 * Acts on whatever unlockableContent holds, so callers must set it first. An ICON request with any
 * packType other than the two known strings does nothing, as do enum values without a branch.
 */
internal fun InstallActivity.onUnlockContentClicked() {
    when (unlockableContent) {
        UnlockableContent.ICON -> {
            when (packType) {
                "ICON_PACK" -> {
                    onIconImageClicked(iconPackFragment)
                }

                "THEME_PACK" -> {
                    // Clearing the flag makes shouldShowIconUnlockDialog false, so the exit prompt
                    // won't offer icons this unlock already covers.
                    canShowIconUnlockDialog = false
                    unlockIfNeeded(ralvaLiaFragment)
                }
            }
        }

        UnlockableContent.WALLPAPER -> {
            wallpaperInstallFragment.onWallpaperUnlocked()
        }

        UnlockableContent.WIDGET -> {
            widgetInstallFragment.onWidgetUnlocked()
        }

        else -> {}
    }
}

@SuppressLint("CommitTransaction")
internal fun InstallActivity.setupInstallLayout() {
    when (packType) {
        "ICON_PACK" -> {
            binding.frameFragment.show()
            setIconPackThemeInstall(iconPackFragment, "ICON_PACK")
            // replace keeps at most one fragment in the frame even if this runs again.
            supportFragmentManager.beginTransaction().replace(R.id.frameFragment, iconPackFragment).commit()
            installViewModel.loadIconPack(this)
        }

        "THEME_PACK" -> {
            setThemeInstall(ralvaLiaFragment, "THEME_PACK")
            setupViewPager(this)
            binding.tabLayout.show()
            binding.viewPager.show()
            binding.line.show()
            installViewModel.loadTheme(this)
        }
    }
}

private fun InstallActivity.openShortcutSuccess() {
    startShortcutSuccessActivity()
}

/**
 * A theme pack forwards the same event to all three pages, because each page may need to refresh
 * after an install.
 */
internal fun InstallActivity.onInstallEvent(event: BoolValue) {
    when (packType) {
        "ICON_PACK" -> {
            refreshOnEvent(iconPackFragment, event)
        }

        "THEME_PACK" -> {
            handleInstallEvent(ralvaLiaFragment, event)
            wallpaperInstallFragment.onInstallEvent(event)
            widgetInstallFragment.onInstallEvent(event)
        }
    }
}

/**
 * Runs from the wallpaper unlock dialog: the pager moves to the icons page after 100 ms, and a
 * reward result applies icons directly instead of going through onUnlockContentClicked.
 */
private fun InstallActivity.handleIconUnlockWithReward() {
    lifecycleScope {
        delay(100)
        selectIconsTab()
    }
    unlockableContent = UnlockableContent.ICON

    // Unlike the other reward calls, autoSkipIfNoAd is not passed here, so the function's default
    // applies.
    rewardAd.checkAndShowAd(
        this,
        onDialogStateChanged = { isShowing ->
            if (isShowing) {
                loadingDialog.setForReward(true)
                loadingDialog.show()
            } else {
                loadingDialog.dismiss()
            }
        },
        onResult = {
            applyIconsToShortcutRange(ralvaLiaFragment, iconCount)
        }
    )
}

/**
 * An empty list returns at once: nothing is saved, logged or opened.
 */
internal fun InstallActivity.launchShortcutSuccess(
    iconImages: List<IconImage>,
    installType: InstallType,
) {
    if (iconImages.isEmpty()) return
    lifecycleScopeIO {
        this@launchShortcutSuccess.saveIconShortcuts(iconImages.toMutableList())
        val eventName = when (installType) {
            InstallType.THEME_PACK -> "InstallScr_IC_Success_String"
            InstallType.ICON_PACK -> "InsICScr_Success_String"
        }
        AnalyticsHelper.instance.logEventWithString(
            eventName, "number_icon_applied", iconImages.size.toString()
        )
        // When the loaded pack is still null the flag falls back to false, which rules out the
        // interstitial below.
        val packUnlockAllForRemote: Boolean = when (installType) {
            InstallType.THEME_PACK -> installViewModel.theme.value?.unlockAllForRemote ?: false
            InstallType.ICON_PACK -> installViewModel.iconPack.value?.unlockAllForRemote ?: false
        }

        // Waits until the activity is resumed before starting the next screen, since an
        // interstitial may still be covering it when this runs.
        val finishLoadingAndNavigate: () -> Unit = {
            isInstalling = false
            runAfterResumedDelay {
                openShortcutSuccess()
            }
        }
        withContextMain {
            // An interstitial is shown only when the pack flag and isInterstitialEnabled are both
            // true.
            val shouldShowAd = packUnlockAllForRemote && isInterstitialEnabled

            if (shouldShowAd) {
                // The loading dialog follows the ad's show state; onResult ignores its argument,
                // so navigation happens whether or not the ad played.
                interstitialAd.showAd(
                    this@launchShortcutSuccess, handle = { show ->
                        if (show) loadingDialog.show()
                        else loadingDialog.dismiss()
                    }, onResult = { _ ->
                        finishLoadingAndNavigate()
                    })

            } else {
                finishLoadingAndNavigate()
            }
        }
    }
}

private fun InstallActivity.startShortcutSuccessActivity() {
    // The success screen is picked from the stored install type, not from packType. "THEME_PACK"
    // and "ICON_PACK" get their own screens and any other value falls to the generic one.
    val type = getInstallType()

    val activityClass: Class<*> = when (type) {
        "THEME_PACK" -> ShortcutVelvoTiaActivity::class.java
        "ICON_PACK" -> ShortcutPackSuccessActivity::class.java
        else -> ShortcutSuccessActivity::class.java
    }

    val shortcutSuccessActivity =
        Intent(this, activityClass).apply {
            // SINGLE_TOP reuses an existing instance at the top of the stack instead of stacking a
            // second one.
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // The extra is true only for "THEME_PACK".
            putExtra("theme_install", type == "THEME_PACK")
        }

    // Launching through shortcutSuccessLauncher sends the finished screen's result back to the
    // callback the activity registered.
    shortcutSuccessLauncher.launch(shortcutSuccessActivity)
}

@SuppressLint("SetTextI18n")
internal fun InstallActivity.observeAdConfig() {

    // With coins disabled, the coin area is hidden and userInfo is never observed, so coins and
    // the dialog's coin count are not updated here.
    if (!RemoteConfigManager.instance.isCoinEnabled()) {
        binding.frameLayout2.gone()
        return
    }

    userViewModel.userInfo.observe(this) { userData ->
        coins = userData?.coins ?: 0
        binding.titleView.text = coins.toString()
        unlockAllDialog.setCoins(coins)
    }

}

internal fun InstallActivity.setupBannerAd() {
    // Premium users get no banner: the view is hidden and no ad units or config are set.
    if (isPremium) {
        binding.bannerView.gone()
        return
    }

    bannerAd.setAdUnitIds(
        "ca-app-pub-0000000000000000/0000000000",
        "0000000000000000",
        "000000000",
        "196"
    )

    // The banner uses an inline type with a height of 150 under the config key given here; config
    // is set before loadBanner, which then uses it.
    bannerAd.setConfig(
        "install_ad_bottom_config_1", ConfigBannerAd(
            height = 150,
            bannerType = BannerAdType.INLINE.value,
        )
    )
    binding.bannerView.loadBanner(bannerAd)
}

internal fun InstallActivity.setupDismissListener() {
    // Binds this activity as the layout's viewModel, which has to happen before the binding can
    // use it.
    binding.viewModel = this
    unlockAllDialog.setOnDismissListener { _ ->
        AnalyticsHelper.instance.logEvent(
            when (packType) {
                "ICON_PACK" -> "IInstallScr_IC_UnlockAll_X_Clicked"
                "THEME_PACK" -> {
                    // The event is picked by fragment type, so it stays correct in either tab
                    // order. The wallpaper page logs nothing.
                    val currentItem = binding.viewPager.currentItem
                    // pagerAdapter.fragments is the list setupViewPager built, so the pager index
                    // finds the shown page. A null event name returns from the listener without
                    // logging.
                    when (pagerAdapter.fragments[currentItem]) {
                        is RalvaLiaFragment -> "InstallScr_IC_UnlockAll_X_Clicked"

                        is WidgetInstallFragment -> "InstallScr_Wid_UnlockAll_X_Clicked"

                        else -> null
                    }
                }

                else -> null
            } ?: return@setOnDismissListener
        )
    }
}

internal fun InstallActivity.observeInstallViewModel() {

    // Only a true value finishes the activity; false is ignored.
    installViewModel.finishEvent.observe(this) { shouldFinish ->
        if (shouldFinish) finish()
    }

    installViewModel.theme.observe(this) { theme ->
        theme?.let {
            // An offline pack that is not locked needs no unlocking, so both upsell dialogs are
            // turned off.
            if (it.isOffline && !it.offlineLocked) {
                canShowWallpaperSuccessDialog = false
                canShowIconUnlockDialog = false
            }
        }
    }

    installViewModel.iconPack.observe(this) { pack ->
        pack?.let {
            if (it.isOffline && !it.offlineLocked) {
                canShowIconUnlockDialog = false
            }
        }
    }

    // Any of the three unlocks turns off the icon unlock dialog. Only true counts, and nothing in
    // this file turns the flag back on.
    installViewModel.iconsUnlocked.observe(this) { isUnlocked ->
        if (isUnlocked == true) {
            canShowIconUnlockDialog = false
        }
    }

    installViewModel.wallpaperUnlocked.observe(this) { isWallpaperUnlocked ->
        if (isWallpaperUnlocked == true) {
            canShowIconUnlockDialog = false
        }
    }

    installViewModel.widgetUnlocked.observe(this) { isWidgetUnlocked ->
        if (isWidgetUnlocked == true) {
            canShowIconUnlockDialog = false
        }
    }

    appsViewModel.searchText.observe(this) { searchText ->
        searchText?.let {
            // isAlive guards against updating the view once the activity is no longer alive.
            if (isAlive) {
                binding.chooseAppView.onSearchTextUpdated()
            }
        }
    }

    appsViewModel.allApps.observe(this) { allApps ->
        allApps?.let {
            binding.chooseAppView.setAllApps(it)
        }
    }

    appsViewModel.filteredApps.observe(this) { filteredApps ->
        filteredApps?.let {
            binding.chooseAppView.setFilteredApps(it)
        }
    }
}

/**
 * Picking an app passes it to result and hides the picker. Installed apps load only the first
 * time, and isAppsLoaded guards that; later opens reuse the lists the observers already delivered.
 */
internal fun InstallActivity.setupAppSearch(result: (InstalledAppInfo) -> Unit) {
    binding.chooseAppView.apply {
        onSearchTextChanged = { text ->
            appsViewModel.search(text)
        }

        onItemInstalledAppClicked = { installedApp ->
            result(installedApp)
            gone()
        }

        // Clearing before showing stops an earlier query from filtering the list that reopens.
        clearSearchText()
        show()
        if (!isAppsLoaded) {
            isAppsLoaded = true
            appsViewModel.loadInstalledApps()
        }
    }
}

// Moves the pager to the icons page (index 1) when the wallpaper page comes first.
internal fun InstallActivity.selectIconsTab(listener: (() -> Unit)? = null) {
    if (tabOrder == InstallTabOrder.ICONS_WALLPAPER_WIDGETS) return
    lifecycleScope {
        // post runs the switch after the pager's pending layout. The listener runs only when the
        // switch actually happens, not when the icons page already comes first.
        binding.viewPager.post {
            if (isAlive) {
                // false jumps straight to the page with no scroll animation.
                binding.viewPager.setCurrentItem(1, false)
                listener?.invoke()
            }
        }
    }
}

/**
 * Pages and titles are built in the same order so tab position i shows the title of page i. With
 * WALLPAPER_ICONS_WIDGETS the pages are [wallpaper, icons, widgets], which puts icons at index 1
 * as selectIconsTab expects.
 */
private fun setupViewPager(activity: InstallActivity) {

    val pageFragments = buildList<Fragment> {
        if (activity.tabOrder == InstallTabOrder.ICONS_WALLPAPER_WIDGETS) {
            add(activity.ralvaLiaFragment)
            add(activity.wallpaperInstallFragment)
            add(activity.widgetInstallFragment)
        } else {
            add(activity.wallpaperInstallFragment)
            add(activity.ralvaLiaFragment)
            add(activity.widgetInstallFragment)
        }
    }

    activity.pagerAdapter.setFragments(pageFragments)
    activity.binding.viewPager.setAdapter(activity.pagerAdapter)

    val titles = buildList<String> {
        if (activity.tabOrder == InstallTabOrder.ICONS_WALLPAPER_WIDGETS) {
            add(activity.getString(R.string.icon))
            add(activity.getString(R.string.wallpaper))
            add(activity.getString(R.string.widgets))
        } else {
            add(activity.getString(R.string.wallpaper))
            add(activity.getString(R.string.icon))
            add(activity.getString(R.string.widgets))
        }
    }

    // The mediator is attached after the adapter is set and labels each tab from titles by
    // position.
    TabLayoutMediator(
        activity.binding.tabLayout, activity.binding.viewPager
    ) { tab, position ->
        tab.setText(titles[position])
    }.attach()

    // Analytics are picked by fragment type rather than by index, so they stay right in either tab
    // order.
    activity.binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val fragment = activity.pagerAdapter.fragments[position]

            if (fragment is RalvaLiaFragment) {
                AnalyticsHelper.instance.logEvent("InstallScr_Icon_Clicked")
            } else if (fragment is WallpaperInstallFragment) {
                AnalyticsHelper.instance.logEvent("InstallScr_Wallpaper_Clicked")
            } else if (fragment is WidgetInstallFragment) {
                AnalyticsHelper.instance.logEvent("InstallScr_Widgets_Clicked")
            }
        }
    })

}

/**
 * All four conditions must hold. For example, with maxWallpaperSuccessDialogCount 3 and a saved
 * count of 3, the dialog is not shown again.
 */
internal fun InstallActivity.shouldShowWallpaperSuccessDialog(): Boolean {
    val showCount = getInt("show_count_set_wallpaper_success_dialog", 0)
    return !isPremium && tabOrder == InstallTabOrder.WALLPAPER_ICONS_WIDGETS &&
        canShowWallpaperSuccessDialog && showCount < maxWallpaperSuccessDialogCount
}

/**
 * Mirrors the wallpaper check but needs the icons-first order and uses its own counter.
 */
private fun InstallActivity.shouldShowIconUnlockDialog(): Boolean {
    val showCount = getInt("PREF_SHOW_COUNT_ICON_UNLOCK_DIALOG", 0)
    return !isPremium && tabOrder == InstallTabOrder.ICONS_WALLPAPER_WIDGETS &&
        canShowIconUnlockDialog && showCount < maxIconUnlockDialogCount
}

private fun InstallActivity.showWallpaperSuccessDialog() {
    // Clearing the flag and raising the counter before showing makes the dialog count once it
    // appears, however it is closed.
    canShowWallpaperSuccessDialog = false
    putInt(
        "show_count_set_wallpaper_success_dialog",
        getInt("show_count_set_wallpaper_success_dialog", 0) + 1
    )

    val wallpaperPath = getString("current_wallpaper_path")

    wallpaperSuccessDialog.setOnCloseClicked {
        AnalyticsHelper.instance.logEvent("WallSuccessDlg_Close_Clicked")
        selectIconsTab()
        wallpaperSuccessDialog.close()
    }

    // The pager moves to icons first, then icons are applied 100 ms later inside the listener.
    wallpaperSuccessDialog.setOnApplyIconsClicked {
        AnalyticsHelper.instance.logEvent("WallSuccessDlg_ApplyIC_Clicked")
        selectIconsTab {
            lifecycleScope {
                delay(100)
                applyIconsToShortcutAction(ralvaLiaFragment, iconCount)
            }
        }
        wallpaperSuccessDialog.close()
    }

    wallpaperSuccessDialog.setWallpaperPath(wallpaperPath)
    AnalyticsHelper.instance.logEvent("WallSuccessDlg_Show")
    wallpaperSuccessDialog.showApplyIcons(iconCount.toString())
}

internal fun InstallActivity.checkWallpaperSuccessDialog() {
    // The wallpaper flow exists only when wallpaper is the first tab.
    if (tabOrder == InstallTabOrder.ICONS_WALLPAPER_WIDGETS) return

    if (shouldShowWallpaperSuccessDialog()) {

        // A remote unlock-all pack gets the dialog that applies icons straight away; otherwise the
        // user is offered a reward unlock. When neither dialog is due, the pager just moves to
        // icons.
        val unlockAllForRemote = installViewModel.theme.value?.unlockAllForRemote ?: false
        if (unlockAllForRemote) {
            showWallpaperSuccessDialog()
        } else {
            showWallpaperUnlockDialog()
        }
    } else {
        selectIconsTab()
    }
}

private fun InstallActivity.showWallpaperUnlockDialog() {
    // Shares the counter and flag with the success dialog, so the two together stay within the one
    // max count.
    canShowWallpaperSuccessDialog = false
    putInt(
        "show_count_set_wallpaper_success_dialog",
        getInt("show_count_set_wallpaper_success_dialog", 0) + 1
    )

    val wallpaperPath = getString("current_wallpaper_path")

    wallpaperSuccessDialog.setOnCloseClicked {
        AnalyticsHelper.instance.logEvent("WallSuccessDlg_Close_Clicked")
        selectIconsTab()
        wallpaperSuccessDialog.close()
    }

    wallpaperSuccessDialog.setOnUnlockIconsClicked {
        AnalyticsHelper.instance.logEvent("WallSuccessDlg_UnlockIC_Clicked")
        handleIconUnlockWithReward()
        wallpaperSuccessDialog.close()
    }

    wallpaperSuccessDialog.setWallpaperPath(wallpaperPath)
    AnalyticsHelper.instance.logEvent("WallSuccessDlg_Show")
    wallpaperSuccessDialog.showUnlockIcons(iconCount.toString())
}

private fun InstallActivity.finishActivity() {
    finish()
}

internal fun InstallActivity.onUnlockContentRequested(content: UnlockableContent) {

    unlockableContent = content
    // If at least adInterval has passed since ThrottleGate.lastTime, a reward ad is attempted
    // first, with autoSkipIfNoAd set. Otherwise the content unlocks at once. For example, with an
    // adInterval of 30000 and the last ad 10000 ms ago, no ad is shown.
    if (System.currentTimeMillis() - ThrottleGate.lastTime >= adInterval) {
        rewardAd.checkAndShowAd(
            this,
            autoSkipIfNoAd = true,
            onDialogStateChanged = { isShowing ->
                if (isShowing) {
                    loadingDialog.setForReward(true)
                    loadingDialog.show()
                } else {
                    loadingDialog.dismiss()
                }
            },
            onResult = {
                onUnlockContentClicked()
            }
        )
    } else {
        onUnlockContentClicked()
    }
}

private fun InstallActivity.showIconFreeDialog() {
    // Marked as shown before display, so it appears at most once per activity and once more toward
    // the persisted limit.
    canShowIconUnlockDialog = false
    putInt(
        "PREF_SHOW_COUNT_ICON_UNLOCK_DIALOG",
        getInt("PREF_SHOW_COUNT_ICON_UNLOCK_DIALOG", 0) + 1
    )

    iconFreeDialog.setOnCloseClicked {
        AnalyticsHelper.instance.logEvent("IconFreeDlg_Close_Clicked")
        iconFreeDialog.close()
        // Closing this dialog also leaves the screen, because it is shown only on the way out.
        finishActivity()
    }

    iconFreeDialog.setOnWatchAdClicked {

        rewardAd.checkAndShowAd(
            this,
            autoSkipIfNoAd = true,
            onDialogStateChanged = { isShowing ->
                if (isShowing) {
                    loadingDialog.setForReward(true)
                    loadingDialog.show()
                } else {
                    loadingDialog.dismiss()
                }
            },
            onResult = {
                when (packType) {
                    "ICON_PACK" -> {
                        applyUnlockedIcons(iconPackFragment, iconCount)
                    }

                    "THEME_PACK" -> {
                        applyIconsToShortcutRange(ralvaLiaFragment, iconCount)
                    }
                }
            }
        )
    }
    AnalyticsHelper.instance.logEvent("IconFreeDlg_Show")
    iconFreeDialog.prepare()
    iconFreeDialog.showWithCount(iconCount.toString())
}

internal fun InstallActivity.showUnlockPromptIfNeeded() {
    // Unchanged content exits at once. Changed content shows the icon dialog only when
    // shouldShowIconUnlockDialog allows it, and exits otherwise.
    checkBeforeExit(this) { isChanged ->
        if (isChanged) {
            if (shouldShowIconUnlockDialog()) {
                showIconFreeDialog()
            } else {
                finishActivity()
            }
        } else {
            finish()
        }
    }
}
