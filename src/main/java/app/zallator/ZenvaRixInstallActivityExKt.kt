/*
 * Extension functions that run ZenvaRixInstallActivity's screen: the fragment container, the coin
 * counter, banner and rewarded ads, the installed-app chooser and the view-model observers. A
 * rewarded ad that pays out makes the fragment submit its selected image. Applying icons saves
 * shortcuts on an IO scope, then opens a success screen on the main thread. State kept on the
 * activity (coinCount, isAppsLoaded, zenvaRixFragment) is shared across these calls, and
 * observeViewModel feeds the list updates that setupAppChooser's view displays.
 */
@file:JvmName("ZenvaRixInstallActivityExKt")

package app.zallator

import android.annotation.SuppressLint
import android.content.Intent
import androidx.lifecycle.Observer
import app.dao.UserInfo
import app.flag.BoolValue
import app.network2.saveIconShortcuts
import app.resources.ViewIds
import app.util.gone
import app.util.lifecycleScopeIO
import app.util.showRewardAd
import app.util.visible
import app.util.withContextMain
import app.network2.isUserPro
import com.obrinex.iconchanger.theme.widget.data.model.applocal.InstalledAppInfo
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage
import remoteconfig.RemoteConfigManager
import com.obrinex.iconchanger.theme.widget.screens.zallator.fragment.ZenvaRixInstallActivity
import com.obrinex.iconchanger.theme.widget.screens.shortcut.PaywallZenvaRixSuccessActivity
import com.obrinex.iconchanger.theme.widget.screens.shortcut.ShortcutSuccessActivity
import com.obrinex.iconchanger.theme.widget.views.installapp.ChooseAppView
import com.obrinex.libads.model.CustomRewardResult

private fun ZenvaRixInstallActivity.setProgressVisible(value: Boolean) {
    if (value) {
        getLoadingDialog().show()
    } else {
        getLoadingDialog().dismiss()
    }
}

/**
 * Only a reward actually earned submits the image; any other result does nothing.
 */
private fun ZenvaRixInstallActivity.handleRewardResult(it: CustomRewardResult) {
    if(it.isRewardedAd){
        zenvaRixFragment.submitSelectedImage()
    }
}

@SuppressLint("CommitTransaction")
fun ZenvaRixInstallActivity.initFragmentContainer() {
    binding.frameLayoutFirst.visible()

    supportFragmentManager.beginTransaction()
        .replace(ViewIds.frameFragment, zenvaRixFragment).commit()

    getMainViewModel().getIconPackDataFromPref(this)
}

private fun ZenvaRixInstallActivity.openNextScreen() {
    openSuccessScreen()
}

fun ZenvaRixInstallActivity.forwardEvent(event: BoolValue) {
    zenvaRixFragment.onRefreshEvent(event)
}

/**
 * When remote config turns the coin flow off, the coin area is hidden and no observer is
 * registered, so coinCount is never refreshed from the database.
 */
fun ZenvaRixInstallActivity.setupCoinCounter() {
    if (!RemoteConfigManager.isAllCoinFlowEnabled()) {
        binding.frameLayoutSecond.gone()
        return

    }
    getUserInfoDao().getUserInfoLiveData().observe(this, Observer {
        updateCoinCount(it)
    })
}

private fun ZenvaRixInstallActivity.updateCoinCount(it: UserInfo?) {
    // A null user row counts as zero coins.
    coinCount = it?.coins ?: 0

    binding.titleView.text = coinCount.toString()
}

/**
 * Pro users get no banner and no rewarded ads loaded. For others, rewarded ads are preloaded here
 * so setupRewardedAd can show one later.
 */
fun ZenvaRixInstallActivity.loadAds() {
    if (isUserPro) {
        with(binding) {
            bannersView.gone()
        }
        return
    }
    getBannerAdLoader().setAdUnitIds(
        "YOUR_BANNER_AD_UNIT_ID_1",
        "YOUR_BANNER_AD_UNIT_ID_2",
        "YOUR_BANNER_AD_UNIT_ID_3",
        "YOUR_BANNER_AD_UNIT_ID_4"
    )
    binding.bannersView.showBanner(
        getBannerAdLoader()

    )


    getRewardedAdManager().setAdUnitIds(
        "YOUR_REWARDED_AD_UNIT_ID_1",
        "YOUR_REWARDED_AD_UNIT_ID_2",
        "YOUR_REWARDED_AD_UNIT_ID_3",
        "YOUR_REWARDED_AD_UNIT_ID_4"
    )
    getRewardedAdManager().loadAds()
}

/**
 * Pro users go to ShortcutSuccessActivity and others to the paywall variant. SINGLE_TOP reuses an
 * instance already on top, and the result returns through resultLauncher.
 */
private fun ZenvaRixInstallActivity.openSuccessScreen() {
    val intent = if (isUserPro) {
        Intent(this, ShortcutSuccessActivity::class.java)
    } else {
        Intent(this, PaywallZenvaRixSuccessActivity::class.java)
    }
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    intent.putExtra(
        "show_diy_banner",
        true,
    )
    resultLauncher.launch(intent)
}

fun ZenvaRixInstallActivity.bindBanner() {
    binding.setViewModel(this)
}

@SuppressLint("UnspecifiedRegisterReceiverFlag")
fun ZenvaRixInstallActivity.observeViewModel() {
    getMainViewModel().liveError
        .observe(
        this,
        Observer {
            finishIfRequested(it)
        })

    getInstallAppViewModel().searchQuery.observe(this, Observer {
        clearSearchResults(it)
    })
    getInstallAppViewModel().installedApps
        .observe(this, Observer {
            showSearchResults(it)
        })
    getInstallAppViewModel().filteredApps
        .observe(this,
            Observer {
                showAppList(it)
            })
}

private fun ZenvaRixInstallActivity.finishIfRequested(shouldFinish: Boolean) {
    if (shouldFinish) finish()
}

/**
 * A null query is ignored; otherwise the chooser's list is emptied, but only while the chooser is
 * visible.
 */
private fun ZenvaRixInstallActivity.clearSearchResults(text: String?) {
    if (text == null) return
    if (binding.chooseAppView.visibility == android.view.View.VISIBLE) binding.chooseAppView.onDataEmpty()
}

private fun ZenvaRixInstallActivity.showSearchResults(list: List<InstalledAppInfo>?) {
    if (list == null) return
    binding.chooseAppView.showInstalledApps(list)
}

private fun ZenvaRixInstallActivity.showAppList(list: List<InstalledAppInfo>?) {
    if (list == null) return
    binding.chooseAppView.showFilteredApps(list)
}

/**
 * The callbacks are reassigned on every call, so the latest result lambda wins. Installed apps
 * load only on the first call because isAppsLoaded is set before the load starts.
 */
fun ZenvaRixInstallActivity.setupAppChooser(result: ((InstalledAppInfo) -> Unit)) {
    val view = binding.chooseAppView
    view.onSearchTextChanged = {
        onSearchInputChanged(it)
    }
    view.onItemInstalledAppClicked = {
        onAppInstalledClicked(result, view, it)
    }
    view.clearSearchText()
    view.visible()
    if (!isAppsLoaded) {
        isAppsLoaded = true
        getInstallAppViewModel().loadInstalledApps()
    }
}

private fun ZenvaRixInstallActivity.onSearchInputChanged(input: String) {
    getInstallAppViewModel().searchApps(input)
}

/**
 * The caller's result runs before the chooser is hidden.
 */
private fun onAppInstalledClicked(
    result: ((InstalledAppInfo) -> Unit),
    view: ChooseAppView,
    installedAppInfo: InstalledAppInfo
) {
    result.invoke(installedAppInfo)
    view.gone()
}

fun ZenvaRixInstallActivity.showInterAdActionApplyIcon(iconImages: List<IconImage>) {
    // An empty list returns at once, without saving or navigating.
    if (iconImages.isEmpty()) return
    // Saving runs off the main thread. The switch back to main happens before navigation because
    // starting the next activity is UI work.
    lifecycleScopeIO {
        val list = iconImages.toMutableList()
        this@showInterAdActionApplyIcon.saveIconShortcuts(list)
        withContextMain {
            openNextScreen()
        }
    }
}

fun ZenvaRixInstallActivity.setupRewardedAd() {
    // The boolean callback shows or dismisses the loading dialog, and the result callback is
    // passed to handleRewardResult.
    getRewardedAdManager().showRewardAd(
        this,
        true,
        { setProgressVisible(it) },
        {
            handleRewardResult(it)
        })
}
