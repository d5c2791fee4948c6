/*
 * Drives an icon-pack install screen. It observes the view model's unlock and pack LiveData, keeps
 * the icon list adapter (iconImageService) in step with each item's select and unlock flags, and
 * publishes chosen icons through IconEvents to create shortcuts. Most list work runs in an IO
 * scope and switches to main through withContextMain before touching views, and canCheckConnection
 * plus a non-null context gate nearly every UI step. selectAll and deselectAll share fragmentJob,
 * so starting one cancels the other, while the shortcut timeout loop and the dialog callbacks
 * share pendingJob. updateWhenSelect is the common refresh point: it recomputes the selected and
 * installed icons and then sets the apply controls through prepareApplyAll and updateApplyText.
 */
package ui.iconpack

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import analytics.AnalyticsHelper
import app.flag.BoolValue
import app.network2.isUserPro
import app.resources.DrawableIds
import app.resources.StringResources
import app.util.ToastExtensions
import app.util.ViewUtils
import app.util.ViewUtils2
import app.util.fragmentLifecycleScope
import app.util.fragmentLifecycleScopeIO
import app.util.loadImage
import app.util.withContextMain
import app.wallpaper3.Result
import com.obrinex.iconchanger.theme.widget.constants.UnlockPackState
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconPack
import com.obrinex.iconchanger.theme.widget.screens.coins.n2.CoinsInstallActivity
import com.obrinex.iconchanger.theme.widget.screens.custom.icon.CustomIconActivity
import com.obrinex.iconchanger.theme.widget.screens.install.InstallActivity
import device.vendor.ShortcutPermissionChecker
import device.vendor.ShortcutPermissionHelper
import device.vendor.VendorDetector
import events.IconEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.obrinex.iconchanger.theme.widget.screens.install.InstallType
import screens.install.launchShortcutSuccess
import screens.install.showRemoteUnlockAd
import shortcut.ShortcutState
import ui.permission.ActionCallback

/**
 * Logs key unchanged only when sourceTag is exactly "THEME_PACK"; any other tag adds an "I"
 * prefix, so "InstallScr_IC_ApplyAll_Clicked" is logged as "IInstallScr_IC_ApplyAll_Clicked".
 */
internal fun IconPackInstallFragment.logInstallEvent(key: String) {
    if (sourceTag == "THEME_PACK") {
        AnalyticsHelper.logEvent(key)
    } else {
        AnalyticsHelper.logEvent("I$key")
    }
}

/**
 * Uses the same prefix rule as logInstallEvent, applied to the key only; paramName and value are
 * passed to logEventWithLowercase as given.
 */
internal fun IconPackInstallFragment.logInstallEventWithParam(key: String, paramName: String, value: String) {
    if (sourceTag == "THEME_PACK") {
        AnalyticsHelper.logEventWithLowercase(key, paramName, value)
    } else {
        AnalyticsHelper.logEventWithLowercase("I$key", paramName, value)
    }
}

internal fun IconPackInstallFragment.bindViews() {
    requireBinding().viewModel = this
}

/**
 * Registers the three LiveData observers with the fragment as owner; calling this again would add
 * a second set of observers, because each lambda is a new instance.
 */
internal fun IconPackInstallFragment.registerObservers() {
    installViewModel.iconUnlockResult.observe(this) { balance ->
        onCoinBalanceChanged(balance)
    }
    installViewModel.iconPackUnlockState.observe(this) { newState ->
        handleUnlockState(newState)
    }
    installViewModel.iconPackState.observe(this) { pack ->
        handleIconPackUpdate(pack)
    }
}

/**
 * Runs when the single-icon unlock result arrives, and the balance itself is not read. It returns
 * early when no icon is selected; otherwise it marks selectedIcon unlocked first, then scans the
 * adapter items off the main thread. If no locked icon remains, the whole pack is flagged unlocked
 * and the apply state is refreshed; otherwise only this icon's row is redrawn.
 */
private fun IconPackInstallFragment.onCoinBalanceChanged(balance: Long?) {
    val image = selectedIcon ?: return
    image.isUnlocked = true
    fragmentLifecycleScopeIO {
        // Null entries are dropped before the check, so a list holding only nulls counts as fully
        // unlocked.
        val images = iconImageService.items.filterNotNull().filter { !it.isUnlocked }
        withContextMain {
            if (images.isEmpty()) {
                selectedPack?.isUnlocked = true
                updateWhenSelect()
                updateApplyState()
            } else {
                iconImageService.refreshItem(image)
            }
        }
    }
}

/**
 * Handles the outcome of the pack unlock, then clears the state in the view model so the same
 * value is not handled twice; a null state returns before that clear.
 */
private fun IconPackInstallFragment.handleUnlockState(newState: UnlockPackState?) {
    when (newState) {
        UnlockPackState.SUCCESS -> {
            val activity = activity
            if (activity is InstallActivity && canCheckConnection) {
                activity.progressDialog.dismiss()
                val msg = activity.getString(StringResources.unlocked_success)
                activity.showMessage(msg)
                iconImageService.disableCheckBoxes()
                selectedPack?.isUnlocked = true
                updateWhenSelect()
            }
        }

        UnlockPackState.NOT_ENOUGH_COIN -> {
            if (context != null && canCheckConnection) {
                val activity = activity
                if (activity is InstallActivity && canCheckConnection) {
                    // A remote iconPackCoin of 0 falls back to the pack's own coin, or 0 with no
                    // pack. For example, remote 0 and a pack coin of 30 opens the coin screen for
                    // 30, while remote 50 opens it for 50 whatever the pack says.
                    val coinPrice = if (activity.coinUnlockRemote.iconPackCoin == 0) {
                        selectedPack?.coin ?: 0
                    } else {
                        activity.coinUnlockRemote.iconPackCoin
                    }
                    val type = activity.getString(StringResources.icons)
                    CoinsInstallActivity.openCoins(activity, type, coinPrice)
                }
            }
        }

        null -> return
    }
    installViewModel.clearIconPackUnlockState()
}

/**
 * Applies a newly loaded pack. It stores the pack, turns on checkboxes for a paid pack that is
 * still locked, and marks all items unlocked when unlockAllForRemote is set. It then passes the
 * images to the adapter, hides K and refreshes the apply controls.
 */
private fun IconPackInstallFragment.handleIconPackUpdate(pack: IconPack?) {
    pack ?: return
    selectedPack = pack
    if (pack.coin > 0 && !pack.isUnlocked) {
        iconImageService.enableCheckBoxes()
    }
    if (pack.unlockAllForRemote) {
        iconImageService.markAllUnlocked()
    }
    iconImageService.setData(pack.images)
    ViewUtils2.gone(requireBinding().K)
    updateWhenSelect()
}

/**
 * Selects every icon whose package is installed and refreshes each row on main. Any running
 * selectAll or deselectAll job is cancelled first, so two passes never interleave. C, D and the
 * apply area change only when at least one icon was installed; with none, the rows are cleared but
 * the toggles stay as they were.
 */
internal fun IconPackInstallFragment.selectAll() {
    if (context == null || !canCheckConnection) return
    fragmentJob?.cancel()
    fragmentJob = null
    var isClickSelectAll = false
    fragmentJob = fragmentLifecycleScopeIO {
        iconImageService.items.map { item ->
            item.apply {
                // isSelect takes the result of the installed check directly, so icons whose
                // package is not installed become unselected here.
                isSelect = isPackageInstalled().also { success ->
                    if (success) {
                        isClickSelectAll = true
                    }
                }
                withContext(Dispatchers.Main) {
                    iconImageService.refreshItem(this@apply)
                }
            }
        }

        withContextMain {
            if (isClickSelectAll) {
                ViewUtils2.hide(requireBinding().C)
                ViewUtils2.show(requireBinding().D)
                updateWhenSelect()
            }
        }
    }
}

/**
 * Wires the permission dialog: Allow opens the vendor shortcut permission request and Back just
 * closes the dialog. Each button logs its vendor-specific event only on Xiaomi or Vivo devices.
 */
private fun IconPackInstallFragment.setPermissionDialogListener(context: Context) {
    loadingDialog.setActionCallback(object : ActionCallback {
        override fun onAllow() {
            if (VendorDetector.isXiaomi()) {
                AnalyticsHelper.logEvent("PermissionScr_Xiaomi_Allow_Clicked")
            } else if (VendorDetector.isVivo()) {
                AnalyticsHelper.logEvent("PermissionScr_Vivo_Allow_Clicked")
            }
            ShortcutPermissionHelper.requestPermission(context)
        }

        override fun onBack() {
            if (VendorDetector.isXiaomi()) {
                AnalyticsHelper.logEvent("PermissionScr_Xiaomi_Back_Clicked")
            } else if (VendorDetector.isVivo()) {
                AnalyticsHelper.logEvent("PermissionScr_Vivo_Back_Clicked")
            }
            loadingDialog.close()
        }
    })
}

internal fun IconPackInstallFragment.setThemeInstall(themeInstall: String) {
    this.sourceTag = themeInstall
}

/**
 * Waits 5 seconds, then dismisses the waiting dialog if the fragment is resumed. If the fragment
 * is not resumed and the dialog is still showing, it re-arms itself through pendingJob; in any
 * other case the loop ends. Cancelling pendingJob on dismiss, cancel or navigation stops the loop.
 */
private fun IconPackInstallFragment.startTimeOutDialogLoading() {
    pendingJob?.cancel()
    pendingJob = null
    pendingJob = fragmentLifecycleScope {
        delay(5000L)
        if (isResumedState()) {
            adService.dismiss()
        } else if (adService.isShowing()) {
            // Still waiting for the shortcut: check again after another timeout
            startTimeOutDialogLoading()
        }
    }
}

internal fun IconPackInstallFragment.setupCustomIconBanner() {
    val imageView = requireBinding().E
    imageView.loadImage(DrawableIds.bg_banner_custom_icon)
    ViewUtils2.setOnClick(requireBinding().H) { onCustomIconClicked(it) }
}

/**
 * Opens the custom icon screen only when a context is attached and canCheckConnection is true.
 */
private fun IconPackInstallFragment.onCustomIconClicked(view: View) {
    val context = this.context ?: return
    if (!canCheckConnection) {
        return
    }
    val i = Intent(context, CustomIconActivity::class.java)
    startActivity(i)
}

/**
 * Attaches the adapter to L with change animations turned off, then registers the fragment as the
 * adapter's listener.
 */
internal fun IconPackInstallFragment.setupRecyclerView() {
    requireBinding().L.apply {
        ViewUtils.disableChangeAnimations(this)
        adapter = iconImageService
        iconImageService.setListener(this@setupRecyclerView)
    }
}

@SuppressLint("NotifyDataSetChanged")
internal fun IconPackInstallFragment.updateApplyState() {
    if (canCheckConnection) {
        iconImageService.disableCheckBoxes()
        ViewUtils2.show(requireBinding().A)
        ViewUtils2.gone(requireBinding().I)
        iconImageService.notifyDataSetChanged()
    }
}

/**
 * Acts only on a selected icon that is still locked: it starts the install path through
 * onIconSelected and asks the view model to unlock that icon.
 */
internal fun IconPackInstallFragment.onIconImageClicked() {
    val image = selectedIcon ?: return
    if (!image.isUnlocked) {
        onIconSelected(image)
        installViewModel.unlockIcon(image)
    }
}

/**
 * Asks the activity's view model to unlock the whole selected pack with the activity's remote coin
 * settings; it does nothing without a pack or outside InstallActivity.
 */
internal fun IconPackInstallFragment.requestInstallPack() {
    val activity = this.activity
    if (activity is InstallActivity && canCheckConnection) {
        selectedPack?.let {
            activity.installViewModel.unlockIconPack(
                iconPack = it,
                iconUnlockRemote = activity.coinUnlockRemote
            )
        }
    }
}

/**
 * Unlocks the first freeIcon images of the pack. For example, freeIcon 3 on a 10-image pack
 * unlocks images 0 to 2, freeIcon 0 or less unlocks none, and take() caps the count at the list
 * size. After the permission check, only the installed ones among them are published.
 */
internal fun IconPackInstallFragment.unlockAndCollectIcons(freeIcon: Int) {
    val pack = selectedPack ?: return
    val iconsToCollect = if (freeIcon > 0) {
        pack.images.take(freeIcon)
    } else {
        emptyList()
    }

    iconsToCollect.forEach { item ->
        installViewModel.unlockIcon(item)
        iconImageService.refreshItem(item)
    }
    ensureShortcutPermission {
        collectInstalledIcons(iconsToCollect)
    }
}

/**
 * Publishes only the icons whose package is installed, under instanceId; an empty list is still
 * published.
 */
private fun IconPackInstallFragment.collectInstalledIcons(iconsToCollect: List<IconImage>) {
    val installedIcons = iconsToCollect.filter { it.isPackageInstalled() }.toList()
    IconEvents.publisher.publish(instanceId, installedIcons)
}

private fun IconPackInstallFragment.prepareApplyAll(
    context: Context,
    pack: IconPack,
    selectedInstalled: List<IconImage>,
    installedImages: List<IconImage>
) {
    val updateTextAction = {
        updateApplyText(
            selectedInstalled = selectedInstalled,
            pack = pack,
            installedImages = installedImages
        )
    }
    if (context.isUserPro) {
        ViewUtils2.gone(requireBinding().I)
        updateTextAction()
        return
    }
    if (selectedInstalled.isEmpty()) {
        resetApplyButton()
        return
    }
    if (pack.coin > 0 && !pack.isUnlocked) {
        ViewUtils2.gone(requireBinding().A)
        ViewUtils2.show(requireBinding().I)
    } else {
        ViewUtils2.gone(requireBinding().I)
        updateTextAction()
    }
}

private fun IconPackInstallFragment.updateApplyText(
    selectedInstalled: List<IconImage>,
    pack: IconPack,
    installedImages: List<IconImage>
) {
    if (selectedInstalled.isEmpty()) {
        resetApplyButton()
    } else if (pack.unlockAllForRemote) {
        ViewUtils2.gone(requireBinding().A)
        ViewUtils2.gone(requireBinding().I)
        ViewUtils2.show(requireBinding().F)
        ViewUtils2.show(requireBinding().O)
    } else {
        val text = buildString {
            append(getString(StringResources.apply))
            append(" ")
            append(selectedInstalled.size)
            append(" ")
            append(getString(StringResources.icon))
        }
        requireBinding().A.text = text
        ViewUtils2.show(requireBinding().A)
        updateSelectButtons(selectedInstalled, installedImages)
    }
}

/**
 * Works out on IO which icons are both selected and installed and which are installed at all, then
 * updates the views on main. When selectedPack is null it shows a toast and leaves the buttons as
 * they are.
 */
@SuppressLint("SetTextI18n")
internal fun IconPackInstallFragment.updateWhenSelect() {
    val context = context ?: return
    if (!canCheckConnection) {
        return
    }

    fragmentLifecycleScopeIO {
        val list = iconImageService.items.toList()
        // The installed check runs twice for each item, once in each filter.
        val selectedInstalled = list.filter { it.isSelect && it.isPackageInstalledIO(context) }
        val installedImages = list.filter { it.isPackageInstalledIO(context) }
        val pack = selectedPack
        if (pack == null) {
            withContextMain {
                ToastExtensions.showToast(
                    context,
                    getString(StringResources.cannot_download_theme)
                )
            }
            return@fragmentLifecycleScopeIO
        }

        withContextMain {
            prepareApplyAll(
                context = context,
                pack = pack,
                selectedInstalled = selectedInstalled,
                installedImages = installedImages
            )
        }
    }
}

/**
 * An installed icon goes through the shortcut permission check before it is installed; for an icon
 * whose package is not installed, only a toast with the unlocked-success text appears.
 */
internal fun IconPackInstallFragment.onIconSelected(iconImage: IconImage) {
    if (iconImage.isPackageInstalled()) {
        ensureShortcutPermission {
            installIconImage(iconImage)
        }
    } else {
        context.takeIf { canCheckConnection }?.let {
            ToastExtensions.showToast(it, getString(StringResources.unlocked_success))
        }
    }
}

private fun IconPackInstallFragment.installIconImage(iconImage: IconImage) {
    installIcon(iconImage)
}

/**
 * Hides the activity's loader first. For an installed package it then shows the remote unlock ad
 * and publishes just this icon; otherwise it closes the adService dialog.
 */
internal fun IconPackInstallFragment.installIcon(model: IconImage) {
    val activity = this.activity
    if (activity is InstallActivity && canCheckConnection) {
        activity.setLoadingVisible(false)
    }
    if (model.isPackageInstalled()) {
        val activity = this.activity
        if (activity is InstallActivity && canCheckConnection) {
            activity.showRemoteUnlockAd()
        }
        IconEvents.publisher.publish(instanceId, listOf(model))
    } else {
        adService.close()
    }
}

/**
 * Returns the job so the caller can track or cancel it. It logs how many selected icons are
 * installed, logs an apply-all event when that count equals the full list size, and then publishes
 * the selection. The apply-all check counts every item, installed or not, so one uninstalled icon
 * stops it from firing.
 */
internal fun IconPackInstallFragment.applyIconsToShortcut(): Job {
    return fragmentLifecycleScopeIO {
        val list = iconImageService.items.toList()
        val selectedInstalled = list.filter {
            it.isSelect && it.isPackageInstalled()
        }.toList()
        withContextMain {
            logInstallEventWithParam(
                "InstallScr_IC_Apply_Number_Clicked",
                "number",
                selectedInstalled.size.toString()
            )
            if (selectedInstalled.size == list.size) {
                logInstallEvent("InstallScr_IC_ApplyAll_Clicked")
            }
            IconEvents.publisher.publish(instanceId, selectedInstalled)
        }
    }
}

/**
 * Both lists come from the same items in the same order, with the selected list a subsequence of
 * the installed one, so they are equal exactly when every installed icon is selected. In that case
 * C is hidden and D shown; otherwise it is the reverse.
 */
private fun IconPackInstallFragment.updateSelectButtons(
    selectedInstalled: List<IconImage>,
    installedImages: List<IconImage>
) {
    if (selectedInstalled == installedImages) {
        ViewUtils2.hide(requireBinding().C)
        ViewUtils2.show(requireBinding().D)
    } else {
        ViewUtils2.show(requireBinding().C)
        ViewUtils2.hide(requireBinding().D)
    }
}

/**
 * Cancels and replaces fragmentJob the same way selectAll does, but clears isSelect on every row,
 * installed or not, and always resets the toggles.
 */
internal fun IconPackInstallFragment.deselectAll() {
    fragmentJob?.cancel()
    fragmentJob = null
    fragmentJob = fragmentLifecycleScopeIO {
        iconImageService.items.map { item ->
            item.apply {
                isSelect = false
                withContextMain {
                    iconImageService.refreshItem(this@apply)
                }
            }
        }
        withContextMain {
            ViewUtils2.show(requireBinding().C)
            ViewUtils2.hide(requireBinding().D)
            updateWhenSelect()
        }
    }
}

/**
 * Checks the shortcut permission off the main thread and does nothing without a context or when
 * canCheckConnection is false. When granted, block runs on main and nothing else happens. When not
 * granted, the permission dialog is wired and shown and processing is set; on Xiaomi, block also
 * runs at once, before the dialog appears.
 */
internal fun IconPackInstallFragment.ensureShortcutPermission(block: () -> Unit) {
    fragmentLifecycleScopeIO {
        val context = this@ensureShortcutPermission.context
        if (context == null || !canCheckConnection) return@fragmentLifecycleScopeIO
        val authorized = ShortcutPermissionChecker.isGranted(context)
        withContextMain {
            if (authorized) {
                block()
                return@withContextMain
            }
            setPermissionDialogListener(context)
            if (VendorDetector.isXiaomi()) {
                block()
            }
            processing = true
            loadingDialog.show()
        }
    }
}

/**
 * Closes both dialogs, disconnects billing and stops the timeout loop before opening the success
 * screen, so the loop cannot dismiss or re-arm a dialog after leaving.
 */
internal fun IconPackInstallFragment.navigateToApplyIcons(iconImages: List<IconImage>) {
    val activity = this.activity
    if (activity is InstallActivity && canCheckConnection) {
        loadingDialog.close()
        adService.close()
        billingManager.disconnect()
        pendingJob?.cancel()
        pendingJob = null
        launchShortcutSuccess(
            activity = activity,
            shortcutPaths = iconImages,
            themeType = InstallType.ICON_PACK
        )
    }
}

/**
 * On Loading it sets the dismiss and close listeners and shows the waiting dialog. On Failure it
 * shows the exception message, empty when null, and closes the dialog. A NOT_SUPPORT result closes
 * the dialog with a toast, and CREATING keeps it open and starts the timeout loop.
 */
internal fun IconPackInstallFragment.handleShortcutState(dataState: Result<ShortcutState>) {
    when (dataState) {
        is Result.Loading -> {
            adService.setOnDismissListener {
                onShortcutDialogDismiss(it)
            }
            adService.setCloseListener {
                onShortcutDialogCancel()
            }
            adService.showMessage(getString(StringResources.apply_shortcut), true)
        }

        is Result.Failure -> {
            context.takeIf { canCheckConnection }?.let {
                ToastExtensions.showErrorToast(it, dataState.exception.message ?: "")
            }
            adService.close()
        }

        is Result.Success -> {
            when (dataState.data) {
                ShortcutState.NOT_SUPPORT -> {
                    adService.close()
                    context.takeIf { canCheckConnection }?.let {
                        ToastExtensions.showToastRes(it, StringResources.not_support_device)
                    }
                }

                ShortcutState.CREATING -> {
                    startTimeOutDialogLoading()
                }
            }
        }
    }
}

/**
 * A dismiss only disconnects billing and stops the timeout loop; it does not close the dialog
 * again.
 */
private fun IconPackInstallFragment.onShortcutDialogDismiss(di: DialogInterface) {
    billingManager.disconnect()
    pendingJob?.cancel()
    pendingJob = null
}

/**
 * A cancel also closes the dialog, on top of what a dismiss does.
 */
private fun IconPackInstallFragment.onShortcutDialogCancel() {
    billingManager.disconnect()
    adService.close()
    pendingJob?.cancel()
    pendingJob = null
}

/**
 * Finds the icon with indexOf, so equality decides the match, and an icon not in the list is
 * ignored. The matched item is flagged and only its apply button in L is refreshed.
 */
internal fun IconPackInstallFragment.markShortcutCreated(iconImage: IconImage) {
    val items = iconImageService.items
    val position = items.indexOf(iconImage)
    if (position != -1) {
        val updated = items[position]
        updated.shortcutCreateStatus = true
        iconImageService.refreshApplyButton(requireBinding().L, updated)
    }
}

/**
 * Puts the plain apply label back on A and hides it, so a later count label starts from a clean
 * state.
 */
private fun IconPackInstallFragment.resetApplyButton() {
    requireBinding().A.text = getString(StringResources.apply)
    ViewUtils2.gone(requireBinding().A)
}

/**
 * Redraws all rows only when the event is true and canCheckConnection holds.
 */
@SuppressLint("NotifyDataSetChanged")
internal fun IconPackInstallFragment.refreshOnEvent(event: BoolValue) {
    if (canCheckConnection && event.value) {
        iconImageService.notifyDataSetChanged()
    }
}
