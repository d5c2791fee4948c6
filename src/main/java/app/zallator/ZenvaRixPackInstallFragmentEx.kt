/*
 * Extension functions that run the install screen for an icon pack: they load the pack into
 * `iconAdapter`, track which icons are selected, unlocked and installed, and turn the selection
 * into shortcut requests posted through `Event.postAddShortcut`. `registerObserves` connects the
 * view model's pack, icon-unlock and pack-unlock LiveData to the private handlers, and each of
 * those ends in `updateWhenSelect`, which recomputes the apply title and select buttons off the
 * main thread. `applyJob` is shared by `selectAll` and `deselectAll`, and `unlockJob` holds the
 * loading-dialog timeout. `handleDataState` drives `loadingDialog` through loading, failure and
 * the shortcut statuses.
 */
package app.zallator

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import analytics.AnalyticsHelper
import com.obrinex.iconchanger.theme.widget.core.shortcut.permission.ShortcutPermissionCheck
import device.vendor.VendorDetector
import com.obrinex.iconchanger.theme.widget.core.shortcut.permission.ShortcutPermissionSetting
import app.network2.isUserPro
import app.resources.StringResources
import com.obrinex.iconchanger.theme.widget.dialog.permission.DialogShortcutPermissionListener
import app.util.ViewUtils
import app.util.fragmentLifecycleScope
import app.util.fragmentLifecycleScopeIO
import app.util.getAppLabel
import app.util.gone
import app.util.hide
import app.util.show
import app.util.ToastExtensions.showErrorToast
import app.util.ToastExtensions.showToast
import app.util.ToastExtensions.showToastRes
import app.util.withContextMain
import app.wallpaper3.Result
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconPack
import com.obrinex.iconchanger.theme.widget.constants.UnlockPackState
import com.obrinex.iconchanger.theme.widget.screens.coins.n2.CoinsInstallActivity
import com.obrinex.iconchanger.theme.widget.screens.zallator.fragment.ZenvaRixInstallActivity
import com.obrinex.iconchanger.theme.widget.eventbus.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import shortcut.ShortcutStatus

/**
 * Marks the currently selected image unlocked, then checks off the main thread whether any adapter
 * item is still locked.
 */
private fun ZenvaRixPackInstallFragment.onIconUnlocked(unlockedId: Long?) {
    val image = selectedImage ?: return
    image.unlocked = true
    fragmentLifecycleScopeIO {
        val unlockAll = iconAdapter.items.any {
            isLocked(it)
        }.not()
        withContextMain {
            // Once no item is locked, the whole pack counts as unlocked and the screen is rebuilt.
            // Otherwise only the one row is redrawn.
            if (unlockAll) {
                selectedIconPack?.unlocked = true
                updateWhenSelect()
                refreshUnlockState()
            } else {
                iconAdapter.refreshItem(image)
            }
        }
    }
}

/**
 * A null state returns before the reset below. Any non-null state is cleared after handling, so
 * the same value is not acted on twice.
 */
private fun ZenvaRixPackInstallFragment.onUnlockPackState(state: UnlockPackState?) {
    when (state ?: return) {
        UnlockPackState.SUCCESS -> {
            val activity = activity
            if (activity is ZenvaRixInstallActivity && canCheckConnection()) {
                activity.getLoadingDialog().dismiss()
                activity.showToast(activity.getString(StringResources.unlocked_success))
                iconAdapter.disableSelection()
                selectedIconPack?.unlocked = true
                updateWhenSelect()
            }
        }

        UnlockPackState.NOT_ENOUGH_COIN -> {
            if (context != null && canCheckConnection()) {
                val activity = activity
                if (activity is ZenvaRixInstallActivity && canCheckConnection()) {
                    // The remote price wins unless it is 0. For example, a remote price of 0 with
                    // a pack coin of 30 gives 30, a remote price of 50 gives 50, and a missing
                    // pack with a remote 0 gives 0.
                    val coin =
                        if (activity.getCoinUnlockRemote().iconPackCoin == 0) selectedIconPack?.coin
                            ?: 0 else activity.getCoinUnlockRemote().iconPackCoin
                    CoinsInstallActivity.start(
                        activity,
                        activity.getString(StringResources.icons),
                        coin
                    )
                }
            }
        }
    }
    // LiveData hands its last value to each new observer, so resetting here keeps a stale SUCCESS
    // or NOT_ENOUGH_COIN from replaying.
    viewModel.resetUnlockPackState()
}

private fun ZenvaRixPackInstallFragment.onIconPackLoaded(pack: IconPack?) {
    pack ?: return
    selectedIconPack = pack
    // Each icon carries its app's name: its row shows it, the rename dialog opens with it and its
    // shortcut is labelled with it (or with the name saved in that dialog).
    pack.images.forEach { it.appName = requireContext().getAppLabel(it.targetPackageName) }
    // Selection mode is only turned on for a pack that costs coins and is still locked.
    if (pack.coin > 0 && pack.unlocked.not()) {
        iconAdapter.enableSelection()
    }
    iconAdapter.replaceData(pack.images)
    requireBinding().progressBar.hide()
    updateWhenSelect()
}

///////////////////////////////////////////////////
//
// Apply
//
///////////////////////////////////////////////////

fun ZenvaRixPackInstallFragment.selectAll() {
    context ?: return
    if (canCheckConnection().not()) {
        return
    }
    // Cancelling the previous job keeps a select-all and a deselect-all from writing `isSelect` at
    // the same time.
    applyJob?.cancel()
    applyJob = null
    var enableApply = false
    applyJob = fragmentLifecycleScopeIO {
        // Every item ends up selected exactly when its package is installed, so icons that are not
        // installed are deselected. Each row is redrawn on the main thread as it changes.
        iconAdapter.items.map { item ->
            val isInstalled = item.isPackageInstalled
            item.isSelect = isInstalled
            if (isInstalled) {
                enableApply = true
            }
            withContext(Dispatchers.Main) {
                iconAdapter.refreshItem(item)
            }
        }
        withContextMain {
            // If nothing is installed, the buttons and the apply title are left as they were.
            if (enableApply) {
                requireBinding().tvSave.gone()
                requireBinding().tvEmpty2.show()
                updateWhenSelect()
            }
        }
    }
}

///////////////////////////////////////////////////
//
// Permission
//
///////////////////////////////////////////////////

private fun ZenvaRixPackInstallFragment.showPermissionDialog(context: Context) {
    // Replaces the dialog's listener on each call and logs Xiaomi or Vivo events. Close dismisses
    // the dialog, while Allow opens the shortcut permission settings and leaves the dialog open.
    shortcutPermissionDialog.listener = (object : DialogShortcutPermissionListener {
        override fun onDialogShortcutCloseClicked() {
            if (VendorDetector.isXiaomi()) {
                AnalyticsHelper.logEvent("PermissionScr_Xiaomi_Back_Clicked")
            } else if (VendorDetector.isVivo()) {
                AnalyticsHelper.logEvent("PermissionScr_Vivo_Back_Clicked")
            }
            shortcutPermissionDialog.dismissIfReady()
        }

        override fun onDialogShortcutAllowClicked() {
            if (VendorDetector.isXiaomi()) {
                AnalyticsHelper.logEvent("PermissionScr_Xiaomi_Allow_Clicked")
            } else if (VendorDetector.isVivo()) {
                AnalyticsHelper.logEvent("PermissionScr_Vivo_Allow_Clicked")
            }
            ShortcutPermissionSetting.start(context)
        }
    })
}

/**
 * Waits 5 seconds, then dismisses the loading dialog if the fragment is resumed. If it is not
 * resumed and the dialog is still showing, it restarts the same 5-second wait. Because the restart
 * replaces `unlockJob`, only one timer is active at a time.
 */
private fun ZenvaRixPackInstallFragment.setTimeOutDialogLoading() {
    unlockJob?.cancel()
    unlockJob = null
    unlockJob = fragmentLifecycleScope {
        delay(5000)
        if (isResumedState()) {
            loadingDialog.dismiss()
        } else {
            // Keep waiting while the loading dialog is still visible
            if (loadingDialog.isShowing) {
                setTimeOutDialogLoading()
            }
        }
    }
}

fun ZenvaRixPackInstallFragment.setupRecyclerView() {
    requireBinding().rvDiyIcons.run {
        ViewUtils.disableChangeAnimations(this)
        adapter = iconAdapter
        // The fragment itself receives the adapter's item callbacks.
        iconAdapter.listener = this@setupRecyclerView
    }
}

/**
 * Hands the pack's coin price to the activity's unlock controller. Nothing happens when no pack is
 * loaded.
 */
fun ZenvaRixPackInstallFragment.startInstallPack() {
    val activity = activity
    if (activity is ZenvaRixInstallActivity && canCheckConnection()) {
        selectedIconPack?.let {
            activity.unlockController.show(it.coin, activity)
        }
    }
}

private fun ZenvaRixPackInstallFragment.updateApplyButton(
    context: Context,
    iconPack: IconPack,
    iconsSelected: List<IconImage>,
    iconsInstalled: List<IconImage>
) {
    // Pro users always get the count title with ads hidden. Otherwise, an empty selection resets
    // the title, and a paid pack that is still locked hides the title and shows the ads layout
    // instead.
    if (context.isUserPro) {
        requireBinding().layoutAds.hide()
        updateApplyText(iconsSelected, iconsInstalled)
    } else if (iconsSelected.isEmpty()) {
        resetApplyButton()
    } else if (iconPack.coin > 0 && iconPack.unlocked.not()) {
        requireBinding().tvTitle.hide()
        requireBinding().layoutAds.show()
    } else {
        requireBinding().layoutAds.hide()
        updateApplyText(iconsSelected, iconsInstalled)
    }
}

private fun ZenvaRixPackInstallFragment.updateApplyText(
    iconsSelected: List<IconImage>,
    iconsInstalled: List<IconImage>
) {
    if (iconsSelected.isEmpty()) {
        resetApplyButton()
    } else {
        // Three selected icons give the apply string, then "3", then the icon string, joined by
        // single spaces.
        val numberSelect = iconsSelected.size
        @SuppressLint("SetTextI18n")
        val text = getString(StringResources.apply) + " " +
                numberSelect + " " + getString(StringResources.icon)
        requireBinding().tvTitle.run {
            this.text = text
            show()
        }
        updateSelectButtons(iconsSelected, iconsInstalled)
    }
}

/**
 * Each call starts a new IO coroutine. Selected icons are the ones that are both selected and
 * installed, so the count never includes an icon whose app is missing.
 */
@SuppressLint("SetTextI18n")
fun ZenvaRixPackInstallFragment.updateWhenSelect() {
    val context = context ?: return
    if (canCheckConnection().not()) {
        return
    }
    fragmentLifecycleScopeIO {
        val iconsAll = iconAdapter.items.toList()
        val iconsSelected = iconsAll.filter {
            it.isSelect && it.isPackageInstalledIO(context)
        }
        val iconsInstalled = iconsAll.filter {
            it.isPackageInstalledIO(context)
        }
        // With no loaded pack, the screen shows an error toast instead of updating the buttons.
        selectedIconPack?.let { iconPack ->
            withContextMain {
                updateApplyButton(context, iconPack, iconsSelected, iconsInstalled)
            }
        } ?: withContextMain {
            showToast(context, getString(StringResources.cannot_download_theme))
        }
    }
}

fun ZenvaRixPackInstallFragment.setupBinding() {
    // The binding needs this lifecycle owner before any LiveData-bound views will update.
    requireBinding().lifecycleOwner = this@setupBinding
    requireBinding().setState(this@setupBinding)
}

fun ZenvaRixPackInstallFragment.registerObserves() {
    viewModel.iconUnlocked.observe(this) { unlockedId ->
        onIconUnlocked(unlockedId)
    }
    viewModel.unlockPackState.observe(this@registerObserves) { state ->
        onUnlockPackState(state)
    }
    viewModel.liveIconPack.observe(this@registerObserves) { pack ->
        onIconPackLoaded(pack)
    }
}

///////////////////////////////////////////////////
//
// Shortcut
//
///////////////////////////////////////////////////

fun ZenvaRixPackInstallFragment.applyIconImage(iconImage: IconImage) {
    // Only installed apps go through the permission check. For an app that is not installed, a
    // toast is shown if the fragment can check its connection.
    if (iconImage.isPackageInstalled) {
        checkShortcutPermission {
            runInstallIcon(iconImage)
        }
    } else {
        context?.let { context ->
            if (canCheckConnection()) {
                showToast(context, getString(StringResources.unlocked_success))
            }
        }
    }
}

private fun ZenvaRixPackInstallFragment.runInstallIcon(iconImage: IconImage) {
    installIconModel(iconImage)
}

/**
 * An icon whose app is not installed only dismisses the loading dialog.
 */
fun ZenvaRixPackInstallFragment.installIconModel(model: IconImage) {
    if (model.isPackageInstalled) {
        Event.postAddShortcut(
            mutableListOf(model)
        )
    } else {
        loadingDialog.dismiss()
    }
}

/**
 * This filter uses the synchronous `isPackageInstalled`, while `updateWhenSelect` uses
 * `isPackageInstalledIO`. The shortcut event is posted even when the selected list is empty.
 */
fun ZenvaRixPackInstallFragment.applyIconsToShortcut() = fragmentLifecycleScopeIO {
    val iconsAll = iconAdapter.items.toList()
    val iconsSelected = iconsAll.filter {
        it.isSelect && it.isPackageInstalled
    }.toList()
    withContextMain {
        logDiyEventWithParam(
            "InstallScr_IC_Apply_Number_Clicked",
            "number",
            "${iconsSelected.size}"
        )
        // The apply-all event compares against every adapter item, including uninstalled ones.
        // With 5 items of which 4 are installed and selected, it is not logged.
        if (iconsSelected.size == iconsAll.size) {
            logDiyEvent("InstallScr_IC_ApplyAll_Clicked")
        }
        Event.postAddShortcut(
            iconsSelected.toMutableList()
        )
    }
}

private fun ZenvaRixPackInstallFragment.updateSelectButtons(
    iconsSelected: List<IconImage>,
    iconsInstalled: List<IconImage>
) {
    // List equality compares the elements in order. Since both lists come from one pass over the
    // same items, they are equal exactly when every installed icon is selected.
    if (iconsSelected == iconsInstalled) {
        requireBinding().tvSave.gone()
        requireBinding().tvEmpty2.show()
    } else {
        requireBinding().tvSave.show()
        requireBinding().tvEmpty2.gone()
    }
}

fun ZenvaRixPackInstallFragment.checkShortcutPermission(block: () -> Unit) {
    fragmentLifecycleScopeIO {
        context?.let { context ->
            if (canCheckConnection().not()) return@let
            // A result of 0 from the check counts as granted.
            val isGranted = ShortcutPermissionCheck.check(context) == 0
            withContextMain {
                if (isGranted) {
                    block()
                } else {
                    showPermissionDialog(context)
                    // On Xiaomi the block runs even though the check failed, and the permission
                    // dialog is still shown afterwards.
                    if (VendorDetector.isXiaomi()) {
                        block()
                    }
                    shortcutPermissionDialog.showIfReady()
                }
            }
        }
    }
}

/**
 * Clears every item and always shows `tvSave`. It shares `applyJob` with `selectAll`, so it
 * cancels any select-all still running.
 */
fun ZenvaRixPackInstallFragment.deselectAll() {
    applyJob?.cancel()
    applyJob = null
    applyJob = fragmentLifecycleScopeIO {
        iconAdapter.items.map { item ->
            item.isSelect = false
            withContextMain {
                iconAdapter.refreshItem(item)
            }
        }
        withContextMain {
            requireBinding().tvSave.show()
            requireBinding().tvEmpty2.gone()
            updateWhenSelect()
        }
    }
}

/**
 * Tears down the apply flow (dialog, pending shortcut and timeout job) before passing the icons to
 * the activity's `showInterAdActionApplyIcon`.
 */
fun ZenvaRixPackInstallFragment.finishRalvaLia(iconImages: List<IconImage>) {
    val activity = activity
    if (activity is ZenvaRixInstallActivity && canCheckConnection()) {
        loadingDialog.dismiss()
        shortcutHelper.cancelPending()
        unlockJob?.cancel()
        unlockJob = null
        (this.activity as? ZenvaRixInstallActivity)?.let {
            if (canCheckConnection()) {
                it.showInterAdActionApplyIcon(iconImages)
            }
        }
    }
}

fun ZenvaRixPackInstallFragment.handleDataState(
    dataState: Result<ShortcutStatus>
) {
    when (dataState) {
        is Result.Loading -> {
            loadingDialog.run {
                // Any dismissal, including the timeout's, clears the pending shortcut and the
                // timeout job. The close button also dismisses the dialog.
                setOnDismissListener { onTimeoutDismiss(it) }
                setCloseListener {
                    cancelApplyShortcut()
                }
                showMessage(
                    getString(StringResources.apply_shortcut),
                    true,
                )
            }
        }

        is Result.Failure -> {
            context?.let {
                if (canCheckConnection()) {
                    // A failure with no message shows an error toast with empty text.
                    showErrorToast(it, dataState.exception.message.orEmpty())
                }
            }
            loadingDialog.dismiss()
        }

        is Result.Success -> {
            when (dataState.data) {
                ShortcutStatus.CREATING -> {
                    // CREATING does not close the dialog. It starts the 5-second timeout instead.
                    setTimeOutDialogLoading()
                }

                ShortcutStatus.NOT_SUPPORT -> {
                    loadingDialog.dismiss()
                    context?.let {
                        if (canCheckConnection()) {
                            showToastRes(it, StringResources.not_support_device)
                        }
                    }
                }
            }
        }
    }
}

/**
 * The dialog argument is not read. Only the pending shortcut and the timeout job are cleared.
 */
private fun ZenvaRixPackInstallFragment.onTimeoutDismiss(di: DialogInterface) {
    shortcutHelper.cancelPending()
    unlockJob?.cancel()
    unlockJob = null
}

private fun ZenvaRixPackInstallFragment.cancelApplyShortcut() {
    shortcutHelper.cancelPending()
    loadingDialog.dismiss()
    unlockJob?.cancel()
    unlockJob = null
}

/**
 * Restores the plain apply text before hiding the title, so it is reset for the next time the
 * title is shown.
 */
private fun ZenvaRixPackInstallFragment.resetApplyButton() {
    requireBinding().tvTitle.run {
        text = getString(StringResources.apply)
        hide()
    }
}

fun ZenvaRixPackInstallFragment.markShortcutCreated(iconImage: IconImage) {
    val items = iconAdapter.items
    // `indexOf` matches by `equals`, and an icon that is not in the adapter is ignored.
    val index = items.indexOf(iconImage)
    if (index != -1) {
        val item = items[index]
        item.isShortcutCreateStatus = true
        iconAdapter.updateApplyButton(requireBinding().rvDiyIcons, item)
    }
}

/**
 * A null image counts as not locked.
 */
private fun ZenvaRixPackInstallFragment.isLocked(image: IconImage?): Boolean {
    return image != null && !image.unlocked
}

fun ZenvaRixPackInstallFragment.logDiyEvent(key: String) {
    // Every key gets a "DIY" prefix, so "InstallScr_IC_ApplyAll_Clicked" is logged as
    // "ZallaTorScr_IC_ApplyAll_Clicked".
    AnalyticsHelper.logEvent("DIY${key}")
}

/**
 * Uses the same "DIY" key prefix as `logDiyEvent` and attaches a single string parameter, such as
 * "number" to "4".
 */
fun ZenvaRixPackInstallFragment.logDiyEventWithParam(
    key: String,
    paramName: String,
    value: String
) {
    AnalyticsHelper.logEventWithString("DIY${key}", paramName, value)
}
