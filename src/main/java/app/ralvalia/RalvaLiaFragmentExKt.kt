/*
 * Extension functions that drive RalvaLiaFragment's icon-pack install screen. They observe
 * viewModel state, fill installStore (the grid adapter) with theme icons and, when
 * isIconFlowEnabled is set, a CustomIcon entry and a Widgets entry. They keep the apply, select
 * and unlock-all controls in step with the current selection, and post chosen icons to
 * IconEvents.publisher once shortcut permission is settled. Shared state lives on the fragment:
 * selectedTheme, selectedIcon, currentQuery, listener, pendingListener and isShortcutPending.
 * ensureShortcutPermission sets isShortcutPending, and handleOnResume consumes it after the user
 * comes back from the settings screen. Icon lists are scanned in IO coroutines, and the code hops
 * to the main thread before it touches views.
 */
package app.ralvalia

import analytics.AnalyticsHelper
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import androidx.lifecycle.withResumed
import com.obrinex.iconchanger.theme.widget.constants.UnlockPackState
import com.obrinex.iconchanger.theme.widget.data.model.content.CustomIcon
import com.obrinex.iconchanger.theme.widget.data.model.content.Widgets
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import com.obrinex.iconchanger.theme.widget.screens.coins.n2.CoinsInstallActivity
import com.obrinex.iconchanger.theme.widget.screens.custom.icon.CustomIconActivity
import com.obrinex.iconchanger.theme.widget.screens.install.InstallActivity
import device.ShortcutPermissionChecker
import device.vendor.VendorDetector
import device.VendorSettings
import events.IconEvents
import extensions.fragmentLifecycleScope
import extensions.fragmentLifecycleScopeIO
import extensions.hide
import extensions.invisible
import extensions.loadImage
import extensions.onClick
import extensions.setupGrid
import extensions.show
import extensions.showErrorToast
import extensions.showErrorToastDefaults
import extensions.showToast
import extensions.withContextMain
import app.flag.BoolValue
import com.obrinex.iconchanger.theme.widget.screens.install.InstallType
import install.launchShortcutSuccess
import install.showRemoteUnlockAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ui.permission.ActionCallback
import app.resources.DrawableIds
import app.resources.StringResources
import shortcut.InstallIconPackDataState
import state.Result
import user.isUserPro

/**
 * Clears purchaseManager and cancels the pending timeout job, so setTimeOutDialogLoadingAction
 * cannot dismiss or reschedule after the dialog is gone.
 */
internal fun RalvaLiaFragment.onDialogDismiss(dialog: DialogInterface) {
    purchaseManager.clear()
    pendingListener?.cancel()
    pendingListener = null
}

/**
 * Does the same as onDialogDismiss and also dismisses widgetRepository itself; observeDataState
 * wires this to the close click.
 */
internal fun RalvaLiaFragment.onDialogCancel() {
    purchaseManager.clear()
    widgetRepository.dismiss()
    pendingListener?.cancel()
    pendingListener = null
}

/**
 * indexOf matches by equals. When nothing matches (-1) this does nothing. When something matches,
 * the element held by the store is flagged, not the argument.
 */
internal fun RalvaLiaFragment.markShortcutCreated(iconImage: IconImage) {
    val items = installStore.items
    val index = items.indexOf(iconImage)
    if (index != -1) {
        // The cast is needed because items also holds CustomIcon and Widgets entries.
        val model = (items[index] as IconImage).apply { setShortcutCreateStatus(true) }
        installStore.refreshApplyButton(binding.recyclerView, model)
    }
}

internal fun RalvaLiaFragment.resetApplyButton() {
    binding.btApply.text = getString(StringResources.apply)
    binding.btApply.hide()
}

internal fun RalvaLiaFragment.handleInstallEvent(event: BoolValue) {
    // Refreshes every row, but only when the event is true and the canCheckConnection guard
    // passes.
    if (canCheckConnection() && event.value) {
        installStore.refreshAll()
    }
}

/**
 * The key goes out unchanged when currentQuery is "THEME_PACK" and gets an "I" prefix otherwise,
 * so "Apply" becomes "IApply". setThemeInstall is what sets currentQuery.
 */
internal fun RalvaLiaFragment.trackEvent(key: String) {
    if (currentQuery == "THEME_PACK") AnalyticsHelper.instance.logEvent(key)
    else AnalyticsHelper.instance.logEvent("I$key")
}

internal fun RalvaLiaFragment.trackEventWithParam(key: String, paramName: String, value: String) {
    if (currentQuery == "THEME_PACK") AnalyticsHelper.instance.logEventWithLowercase(key, paramName, value)
    else AnalyticsHelper.instance.logEventWithLowercase("I$key", paramName, value)
}

/**
 * Counts the icons flagged unlocked in selectedTheme, off the main thread, and logs the count as a
 * string. Nothing is logged when no theme is selected.
 */
internal fun RalvaLiaFragment.trackUnlockSingleApp() {
    fragmentLifecycleScopeIO {
        selectedTheme?.let { theme ->
            val unlockedCount = theme.icons.filter { it.unlocked }.count()
            AnalyticsHelper.instance.logEventWithString(
                "InstallScr_IC_Unlock_Clicked",
                "unlock_app_quantity",
                unlockedCount.toString()
            )
        }
    }
}

internal fun RalvaLiaFragment.setupBinding() {
    binding.lifecycleOwner = this
}

internal fun RalvaLiaFragment.bindView() {
    // onImageUnlockRequested ignores the emitted value and works on selectedIcon.
    viewModel.iconPackUnlockState.observe(this) { onImageUnlockRequested(it) }
    viewModel.iconPackState.observe(this) { handleUnlockState(it) }
    viewModel.themeState.observe(this) { handleThemeLoaded(it) }
}

/**
 * Flags selectedIcon unlocked first, then scans the store for IconImage entries that are still
 * locked. Example: with 3 icons, 2 already unlocked and the third unlocked here, lockedIcons is
 * empty, so the whole theme is marked unlocked and the layout is rebuilt. Otherwise only that
 * icon's row is refreshed. Nothing happens when selectedIcon is null.
 */
internal fun RalvaLiaFragment.onImageUnlockRequested(value: Long?) {
    val unlockedIcon = selectedIcon ?: return
    unlockedIcon.unlocked = true
    fragmentLifecycleScopeIO {
        val lockedIcons = installStore.items.filterIsInstance<IconImage>().filter { !it.unlocked }
        withContextMain {
            if (lockedIcons.isEmpty()) {
                selectedTheme?.iconUnlock = true
                updateWhenSelect()
                updateUnlockAllLayout()
            } else {
                installStore.updateItem(unlockedIcon)
            }
        }
    }
}

internal fun RalvaLiaFragment.handleUnlockState(result: UnlockPackState?) {
    // A null state returns before the state is cleared below.
    when (result ?: return) {
        UnlockPackState.SUCCESS -> {
            selectedTheme?.iconUnlock = true
            val installActivity = activity as? InstallActivity
            // The UI steps run only when the host is InstallActivity and the guard passes, but
            // selectedTheme is flagged unlocked regardless.
            if (installActivity != null && canCheckConnection()) installActivity.apply {
                loadingDialog().dismiss()
                showMessage(getString(StringResources.unlocked_success))
                installStore.clear()
                updateWhenSelect()
            }
        }
        UnlockPackState.NOT_ENOUGH_COIN -> {
            val installActivity = activity as? InstallActivity
            if (installActivity != null && canCheckConnection()) {
                // A nonzero iconThemePackCoin from the config wins. Otherwise the theme's iconCoin
                // is used, or 0 without a theme. Example: config 0 and theme 50 gives a price of
                // 50.
                val price = if (installActivity.unlockConfig().iconThemePackCoin != 0)
                    installActivity.unlockConfig().iconThemePackCoin
                else
                    selectedTheme?.iconCoin ?: 0
                CoinsInstallActivity.start(
                    installActivity,
                    installActivity.getString(StringResources.icons),
                    price
                )
            }
        }
    }
    // Runs after either branch, so a value that is delivered again is not handled twice.
    viewModel.clearIconPackUnlockState()
}

internal fun RalvaLiaFragment.handleThemeLoaded(theme: Theme?) {
    theme ?: return
    selectedTheme = theme
    // A theme that costs coins and is not unlocked gets its checkboxes disabled.
    if (theme.iconCoin > 0 && !theme.iconUnlock) installStore.disableCheckBoxes()
    if (theme.unlockAllForRemote) installStore.markAllUnlocked()
    installStore.replaceItems(theme.icons)
    // Positions: CustomIcon goes at index 0, and Widgets goes at min(9, itemCount). With 4 icons
    // (5 items after CustomIcon), widgets land at index 5, the end of the list. With 20 icons (21
    // items), they land at index 9. Both inserts pass notify = false.
    if (isIconFlowEnabled) {
        binding.layoutCustomIcon.hide()
        installStore.insertItem(0, CustomIcon(), notify = false)
        val widgets =
            theme.widgets.toMutableList()
                .apply {
                    // Widgets with a negative id are dropped, and Widget(1001L) is appended to the
                    // end.
                    removeAll { it.id < 0L }
                    add(Widget(1001L))
                }
        val widgetIndex = minOf(9, installStore.itemCount)
        installStore.insertItem(widgetIndex, Widgets(widgets), notify = false)
    }
    binding.progressBar.hide()
    updateWhenSelect()
}

/**
 * Cancels any running select or deselect pass first, so two passes never write isSelect at once.
 * Each IconImage is selected exactly when its package is installed, so uninstalled icons end up
 * deselected.
 */
internal fun RalvaLiaFragment.selectAll() {
    if (context == null || !canCheckConnection()) return
    listener?.cancel()
    listener = null
    var hasSelectedAny = false
    listener = fragmentLifecycleScopeIO {
        for (item in installStore.items.asSequence().filterIsInstance<IconImage>()) {
            val installed = item.isPackageInstalled
            item.isSelect = installed
            if (installed) hasSelectedAny = true
            withContext(Dispatchers.Main) {
                installStore.updateItem(item)
            }
        }
        withContextMain {
            // The buttons swap only when at least one icon was selected; otherwise the current
            // button state is kept.
            if (hasSelectedAny) {
                binding.btSelect.invisible()
                binding.btdDeselectAll.show()
                updateWhenSelect()
            }
        }
    }
}

internal fun RalvaLiaFragment.requestPermission(context: Context) {
    // On Xiaomi and Vivo the allow and back clicks log vendor-specific events. Other vendors log
    // nothing. VendorSettings.open runs on every allow click, whatever the vendor.
    analytics.setCallback(object : ActionCallback {
        override fun onAllowClicked() {
            when {
                VendorDetector.isXiaomi() -> AnalyticsHelper.instance.logEvent("PermissionScr_Xiaomi_Allow_Clicked")
                VendorDetector.isVivo() -> AnalyticsHelper.instance.logEvent("PermissionScr_Vivo_Allow_Clicked")
            }
            VendorSettings.open(context)
        }

        override fun onBackClicked() {
            when {
                VendorDetector.isXiaomi() -> AnalyticsHelper.instance.logEvent("PermissionScr_Xiaomi_Back_Clicked")
                VendorDetector.isVivo() -> AnalyticsHelper.instance.logEvent("PermissionScr_Vivo_Back_Clicked")
            }
            analytics.dismiss()
        }
    })
}

internal fun RalvaLiaFragment.setThemeInstall(themeInstall: String) {
    currentQuery = themeInstall
}

/**
 * Replaces any earlier timer with a 5 s job on the fragment scope. When it fires, a resumed
 * fragment dismisses widgetRepository. Otherwise, if the dialog is still showing, the timer
 * restarts, so the check repeats every 5 s until the fragment resumes or the dialog closes.
 */
internal fun RalvaLiaFragment.setTimeOutDialogLoadingAction() {
    pendingListener?.cancel()
    pendingListener = null
    pendingListener = fragmentLifecycleScope {
        delay(5000)
        when {
            isResumedState -> widgetRepository.dismiss()
            widgetRepository.isShowing -> setTimeOutDialogLoadingAction()
        }
    }
}

internal fun RalvaLiaFragment.setupCustomIconBanner() {
    binding.ivBannerCustomIconBackground.loadImage(
        drawableId = DrawableIds.bg_banner_custom_icon
    )
    // The custom icon screen opens only while a context exists and the guard passes; the click is
    // logged either way.
    binding.layoutCustomIcon.onClick {
        AnalyticsHelper.instance.logEvent("InstallScr_IC_DIY_Clicked")
        val context = context
        if (context != null && canCheckConnection()) {
            startActivity(Intent(context, CustomIconActivity::class.java))
        }
    }
}

internal fun RalvaLiaFragment.setupRecyclerView() {
    binding.recyclerView.run {
        setupGrid()
        adapter = installStore
    }
    // The fragment receives installStore's callbacks.
    installStore.setListener(this)
}

/**
 * Clears the pending work CoroutineUtils tracks for this fragment and installStore's state, then
 * shows apply, hides unlock-all and redraws every row. It is used after a full unlock and for pro
 * users.
 */
internal fun RalvaLiaFragment.updateUnlockAllLayout() {
    if (!canCheckConnection()) return
    CoroutineUtils.clearPending(this)
    installStore.clear()
    binding.btApply.show()
    binding.layoutUnlockAll.hide()
    installStore.refreshAll()
}

/**
 * No-op when there is no selectedIcon or it is already unlocked. Otherwise the install path starts
 * through onWidgetChosenHide before viewModel.unlockIcon is asked.
 */
internal fun RalvaLiaFragment.unlockIfNeeded() {
    val iconImage = selectedIcon ?: return
    if (iconImage.unlocked) return
    onWidgetChosenHide(iconImage)
    viewModel.unlockIcon(iconImage)
}

internal fun RalvaLiaFragment.applyThemeToActivity() {
    val installActivity = activity as? InstallActivity ?: return
    if (!canCheckConnection()) return
    selectedTheme?.let { theme ->
        installActivity.themeManager().applyTheme(theme, installActivity.unlockConfig())
    }
}

/**
 * Takes the first count icons; a count of 0 or less takes none, and a count above the size takes
 * all. Example: count 3 of 10 unlocks and refreshes icons 0 to 2, then posts whichever of those
 * three have their package installed once permission is settled.
 */
internal fun RalvaLiaFragment.applyIconsToShortcutRange(count: Int) {
    selectedTheme?.let { theme ->
        val icons = if (count > 0) theme.icons.take(count) else emptyList()
        for (icon in icons) {
            viewModel.unlockIcon(icon)
            installStore.updateItem(icon)
        }

        ensureShortcutPermission {
            icons
                .filter { it.isPackageInstalled }
                .toMutableList()
                .let { IconEvents.publisher.post(instanceId, it) }
        }
    }
}

/**
 * Selects icons the same way as applyIconsToShortcutRange but neither unlocks them nor refreshes
 * their rows.
 */
internal fun RalvaLiaFragment.applyIconsToShortcutAction(count: Int) {
    selectedTheme?.let { theme ->
        val icons = if (count > 0) theme.icons.take(count) else emptyList()
        ensureShortcutPermission {
            icons
                .filter { it.isPackageInstalled }
                .toMutableList()
                .let { IconEvents.publisher.post(instanceId, it) }
        }
    }
}

/**
 * The permission check runs off the main thread, and block runs on main. When permission is
 * missing, block is not stored. On non-Xiaomi devices it never runs from here, and handleOnResume
 * instead reapplies the current selection through applyIconsToShortcut.
 */
internal fun RalvaLiaFragment.ensureShortcutPermission(block: () -> Unit) {
    fragmentLifecycleScopeIO {
        val context = context ?: return@fragmentLifecycleScopeIO
        if (!canCheckConnection()) return@fragmentLifecycleScopeIO

        val granted = ShortcutPermissionChecker.hasPermission(context)

        withContextMain {
            if (granted) {
                block()
                return@withContextMain
            }

            requestPermission(context)

            // On Xiaomi the block also runs while the permission dialog is shown
            if (VendorDetector.isXiaomi()) {
                block()
            }
            // handleOnResume reads and clears this flag after the user returns.
            isShortcutPending = true
            analytics.show()
        }
    }
}

/**
 * The remote unlock ad is requested on the calling thread before the selection is scanned.
 */
internal fun RalvaLiaFragment.applyIconsToShortcut() {
    val installActivity = activity as? InstallActivity
    if (installActivity != null && canCheckConnection()) {
        installActivity.showRemoteUnlockAd()
    }
    fragmentLifecycleScopeIO {
        val context = context ?: return@fragmentLifecycleScopeIO
        if (!canCheckConnection()) return@fragmentLifecycleScopeIO

        // An icon counts when it is selected and installed, going by the cached flag or, failing
        // that, the IO check. An empty result shows the default error toast and posts nothing.
        val allIcons = installStore.items.toMutableList().filterIsInstance<IconImage>()
        val selectedList = allIcons
            .filter { iconImage ->
                iconImage.isSelect && (iconImage.isPackageInstalled || iconImage.isPackageInstalledIO(context))
            }
            .toMutableList()

        if (selectedList.isEmpty()) {
            withContextMain {
                context.showErrorToastDefaults()
            }
            return@fragmentLifecycleScopeIO
        }

        withContextMain {
            trackEventWithParam("InstallScr_IC_Apply_Number_Clicked", "number", selectedList.size.toString())
            // The check compares counts. Example: 12 icons, all selected and installed, log
            // ApplyAll; if one package is missing, 11 is not 12 and ApplyAll is not logged.
            if (selectedList.size == allIcons.size) {
                trackEvent("InstallScr_IC_ApplyAll_Clicked")
            }
            IconEvents.publisher.post(instanceId, selectedList)
        }
    }
}

/**
 * Decision order: pro users skip the lock check; an empty selection resets the button; a paid
 * theme that is still locked shows the unlock-all layout instead of apply; anything else goes to
 * applySelection. installedCount holds the list of installed icons.
 */
internal fun RalvaLiaFragment.updateSelectionUi(
    context: Context,
    theme: Theme,
    selectedList: List<IconImage>,
    installedCount: List<IconImage>
) {
    // For unlockAllForRemote themes, the apply-all layout and the select cover are shown instead
    // of the apply button. Otherwise the label reads apply, the count, then icon: 3 selected gives
    // "<apply> 3 <icon>".
    val applySelection = {
        if (selectedList.isEmpty()) {
            resetApplyButton()
        } else {
            if (theme.unlockAllForRemote) {
                binding.btApply.hide()
                binding.layoutUnlockAll.hide()
                binding.layoutApplyAll.show()
                binding.viewCoverSelect.show()
            } else {
                binding.btApply.text = buildString {
                    append(getString(StringResources.apply))
                    append(" ")
                    append(selectedList.size)
                    append(" ")
                    append(getString(StringResources.icon))
                }
                binding.btApply.show()
            }
            updateSelectButtons(selectedList, installedCount)
        }
    }

    if (context.isUserPro()) {
        applySelection()
        return
    }

    if (selectedList.isEmpty()) {
        resetApplyButton()
        return
    }

    if (theme.iconCoin > 0 && !theme.iconUnlock) {
        binding.btApply.hide()
        binding.layoutUnlockAll.show()
        return
    }

    binding.layoutUnlockAll.hide()
    applySelection()
}

/**
 * List equality compares the elements in order. Both lists are filtered from the same allIcons, so
 * they are equal exactly when every installed icon is selected. Example: installed [a,b,c] and
 * selected [a,b] shows the select button.
 */
internal fun RalvaLiaFragment.updateSelectButtons(
    selectedList: List<IconImage>,
    installedCount: List<IconImage>
) {
    if (selectedList == installedCount) {
        binding.btSelect.invisible()
        binding.btdDeselectAll.show()
    } else {
        binding.btSelect.show()
        binding.btdDeselectAll.invisible()
    }
}

@SuppressLint("SetTextI18n")
internal fun RalvaLiaFragment.updateWhenSelect() {
    // Package checks use the IO variant, so both lists are built in the background. When
    // selectedTheme is null, a cannot-download toast appears instead of a UI update.
    val context = context ?: return
    if (!canCheckConnection()) return

    fragmentLifecycleScopeIO {
        val allIcons = installStore.items.toMutableList().filterIsInstance<IconImage>()

        val selectedList = allIcons.filter { icon ->
            icon.isSelect && icon.isPackageInstalledIO(context)
        }
        val installedCount = allIcons.filter { it.isPackageInstalledIO(context) }

        val theme = selectedTheme
        if (theme != null) {
            withContextMain {
                updateSelectionUi(context, theme, selectedList, installedCount)
            }
        } else {
            withContextMain {
                context.showToast(getString(StringResources.cannot_download_theme))
            }
        }
    }
}

internal fun RalvaLiaFragment.onWidgetChosenHide(iconImage: IconImage) {
    // For an installed package, install starts through the permission gate. Otherwise only the
    // unlocked_success toast appears.
    if (iconImage.isPackageInstalled) {
        ensureShortcutPermission {
            onIconSelected(iconImage)
        }
        return
    }
    val context = context
    if (context != null && canCheckConnection()) context.showToast(getString(StringResources.unlocked_success))
}

internal fun RalvaLiaFragment.onIconSelected(iconModel: IconImage) {
    installIconFlow(iconModel)
}

/**
 * Resets the host's reward-dialog flag before anything else. An installed icon triggers the ad and
 * is posted alone; otherwise widgetRepository is dismissed.
 */
internal fun RalvaLiaFragment.installIconFlow(model: IconImage) {
    val installActivity = activity as? InstallActivity
    if (installActivity != null && canCheckConnection()) {
        installActivity.setRewardDialogShown(false)
    }
    if (model.isPackageInstalled) {
        val currentActivity = activity as? InstallActivity
        if (currentActivity != null && canCheckConnection()) {
            currentActivity.showRemoteUnlockAd()
        }
        IconEvents.publisher.post(instanceId, mutableListOf(model))
    } else {
        widgetRepository.dismiss()
    }
}

internal fun RalvaLiaFragment.observeDataState(dataState: Result<InstallIconPackDataState>) {
    // Loading wires dismiss and close to the handlers above and shows the apply_shortcut message.
    // Failure and NOT_SUPPORT show a toast and dismiss. CREATING starts the 5 s dismiss timer.
    when (dataState) {
        is Result.Loading -> {
            widgetRepository.setOnDismissListener { dialog -> onDialogDismiss(dialog) }
            widgetRepository.setOnCloseClick { onDialogCancel() }
            widgetRepository.setLoadingMessage(StringResources.apply_shortcut, true)
        }

        is Result.Failure -> {
            val context = context
            if (context != null && canCheckConnection()) context.showErrorToast(StringResources.error_try_again)
            widgetRepository.dismiss()
        }

        is Result.Success -> when (dataState.data) {
            InstallIconPackDataState.NOT_SUPPORT -> {
                widgetRepository.dismiss()
                val context = context
                if (context != null && canCheckConnection()) context.showErrorToast(StringResources.not_support_device)
            }

            InstallIconPackDataState.CREATING -> setTimeOutDialogLoadingAction()
        }
    }
}

/**
 * Pro users get the unlock-all layout refreshed on every resume. The pending flag is cleared
 * before the permission check, so one resume consumes it even when permission is still missing.
 */
internal fun RalvaLiaFragment.handleOnResume(): Job =
    fragmentLifecycleScopeIO {
        val context = context ?: return@fragmentLifecycleScopeIO
        if (!canCheckConnection()) return@fragmentLifecycleScopeIO
        if (context.isUserPro()) {
            withContextMain { updateUnlockAllLayout() }
        }

        if (!isShortcutPending) return@fragmentLifecycleScopeIO
        isShortcutPending = false
        val granted = ShortcutPermissionChecker.hasPermission(context)
        // After the 250 ms wait, withResumed runs the block only while the fragment is resumed.
        // The selection is applied only if permission was granted and the analytics dialog is
        // still open.
        delay(250)
        withResumed {
            if (granted && analytics.isShowing) {
                val installActivity = activity as? InstallActivity
                if (installActivity != null && canCheckConnection()) {
                    installActivity.setRewardDialogShown(false)
                }
                applyIconsToShortcut()
                analytics.dismiss()
            }
        }
    }

/**
 * Uses the same cancel-and-replace listener pattern as selectAll. The button swap happens
 * unconditionally, even when nothing was selected.
 */
internal fun RalvaLiaFragment.deselectAll() {
    listener?.cancel()
    listener = null
    listener = fragmentLifecycleScopeIO {
        for (item in installStore.items.asSequence().filterIsInstance<IconImage>()) {
            item.isSelect = false
            withContextMain {
                installStore.updateItem(item)
            }
        }
        withContextMain {
            binding.btSelect.show()
            binding.btdDeselectAll.invisible()
            updateWhenSelect()
        }
    }
}

/**
 * Closes both dialogs, clears purchaseManager and cancels the timeout before launching the success
 * screen. Nothing happens when the host is not InstallActivity or the guard fails.
 */
internal fun RalvaLiaFragment.showInstallDialog(iconImages: List<IconImage>) {
    val installActivity = activity as? InstallActivity
    if (installActivity != null && canCheckConnection()) {
        analytics.dismiss()
        widgetRepository.dismiss()
        purchaseManager.clear()
        pendingListener?.cancel()
        pendingListener = null
        installActivity.launchShortcutSuccess(iconImages, InstallType.THEME_PACK)
    }
}
