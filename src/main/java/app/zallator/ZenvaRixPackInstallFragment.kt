/*
 * Lists an icon pack's icons and lets the user select, rename, re-target, unlock and install them
 * as home-screen shortcuts. Taps arrive through the IconActionListener callbacks, which change
 * IconImage models in place and refresh the injected adapter. Coin unlocks, rewarded ads and app
 * choosing are handed to the hosting ZenvaRixInstallActivity. Shortcut progress comes back through
 * bus subscribers and is mapped to Result values. The bus is registered in onFirstResume and
 * unregistered in onDestroyView, and most entry points return early when the context, host or
 * canCheckConnection check fails.
 */
package app.zallator

import android.annotation.SuppressLint
import app.analytics.ReportDialog
import app.dao.UserInfoDao
import app.diy2.EditAppNameDialog
import app.dialog2.LoadingDialog
import app.flag.BoolValue
import app.listener.IconActionListener
import app.network2.isUserPro
import app.resources.LayoutRes
import app.util.fragmentLifecycleScopeIO
import app.util.hide
import app.util.withContextMain
import analytics.AnalyticsHelper
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconPack
import com.obrinex.iconchanger.theme.widget.screens.zallator.fragment.ZenvaRixInstallActivity
import com.obrinex.iconchanger.theme.widget.screens.guide.IconGuideActivity
import databinding.ThemeListBinding2
import com.obrinex.iconchanger.theme.widget.core.shortcut.permission.ShortcutPermissionCheck
import com.obrinex.iconchanger.theme.widget.core.shortcut.ShortcutState
import com.obrinex.iconchanger.theme.widget.eventbus.Event
import com.obrinex.iconchanger.theme.widget.utils.DataState
import app.wallpaper3.Result
import shortcut.ShortcutStatus
import events.IconEvents
import icon.IconAdapter
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import com.obrinex.iconchanger.theme.widget.screens.install.InstallViewModel
import shortcut.ShortcutHelper
import ui.base.BindingFragment
import com.obrinex.iconchanger.theme.widget.dialog.permission.DialogShortcutPermission

class ZenvaRixPackInstallFragment : BindingFragment<ThemeListBinding2>(), IconActionListener {

    override fun getLayoutRes(): Int =
        LayoutRes.fragment_diy_icon_install

    var applyJob: Job? = null
    /**
     * Cancelled and cleared in onDestroyView, so the job does not run on past the view.
     */
    var unlockJob: Job? = null

    /**
     * Set by onIconRemoved before the rewarded ad is requested, and read later by
     * submitSelectedImage.
     */
    var selectedImage: IconImage? = null
        private set
    /**
     * Gives the fallback coin price in onConfirm and the ID sent by onReset; while it is null,
     * both of those do nothing.
     */
    var selectedIconPack: IconPack? = null

    val loadingDialog by inject<LoadingDialog>()

    val reportDialog by inject<ReportDialog>()

    val iconAdapter by inject<IconAdapter>()

    val shortcutPermissionDialog by inject<DialogShortcutPermission>()

    // Shared with the hosting activity
    val viewModel by sharedViewModel<InstallViewModel>()

    val shortcutHelper by inject<ShortcutHelper>()
    private val userInfoDao by inject<UserInfoDao>()

    val editNameDialog by inject<EditAppNameDialog>()

    /**
     * Starts on the IO scope and switches to main for UI work. A permission check result of 0
     * dismisses the permission dialog, and a pro user gets refreshUnlockState.
     */
    override fun onResume() {
        super.onResume()
        fragmentLifecycleScopeIO {
            val localContext = context ?: return@fragmentLifecycleScopeIO
            if (!canCheckConnection()) return@fragmentLifecycleScopeIO
            withContextMain {
                if (ShortcutPermissionCheck.check(localContext) == 0) shortcutPermissionDialog.dismissIfReady()
                // Pro users get everything unlocked
                if (localContext.isUserPro) refreshUnlockState()
            }
        }
    }

    override fun onFirstResume() {
        registerBus()
        setupRecyclerView()
        setupBinding()
    }

    override fun onResumeSetup() = registerObserves()

    /**
     * Unregisters from the bus before the view goes, so the bus handlers that touch the binding
     * stop receiving events. Pending unlock work and pending shortcut requests are also cancelled.
     */
    override fun onDestroyView() {
        unregisterBus()
        unlockJob?.cancel()
        unlockJob = null
        shortcutHelper.cancelPending()
        super.onDestroyView()
    }

    /**
     * Redraws every row after disableSelection instead of tracking which items changed; it also
     * hides the title and the ads layout.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshUnlockState() {
        if (!canCheckConnection()) return
        iconAdapter.disableSelection()
        requireBinding().tvTitle.hide()
        requireBinding().layoutAds.hide()
        iconAdapter.notifyDataSetChanged()
    }

    /**
     * onHide deselects every icon, and onClear below selects every icon.
     */
    override fun onHide() {
        logDiyEvent("InstallScr_IC_UnSelectAll_Clicked")
        deselectAll()
    }

    override fun onClear() {
        logDiyEvent("InstallScr_IC_SelectAll_Clicked")
        selectAll()
    }

    override fun onCancel() {
        val localContext = context ?: return
        if (!canCheckConnection()) return
        logDiyEvent("InstallScr_Howtogetyouricon_Clicked")
        IconGuideActivity.launch(localContext)
    }

    /**
     * A remote iconPackCoin of 0 is treated as unset, so the pack's own coin is used instead. For
     * example, remote 0 with a pack coin of 50 shows a 50-coin unlock, while remote 30 shows 30
     * whatever the pack says. With remote 0 and no pack, nothing is shown.
     */
    override fun onConfirm() {
        AnalyticsHelper.logEvent("ZallaTorScr_IC_UnlockAll_Clicked")
        val holder = activity as? ZenvaRixInstallActivity ?: return
        if (!canCheckConnection()) return
        if (holder.getCoinUnlockRemote().iconPackCoin == 0) {
            val iconPack = selectedIconPack
            if (iconPack != null) {
                holder.unlockController.show(iconPack.coin, holder)
            }
        } else {
            holder.unlockController
                .show(holder.getCoinUnlockRemote().iconPackCoin, holder)
        }
    }

    override fun onNext() {
        // Shortcuts are created only inside the permission check's callback.
        checkShortcutPermission {
            applyIconsToShortcut()
        }
    }

    override fun onReset() {
        val iconPack = selectedIconPack
        if (iconPack != null) {
            reportDialog.show2("IconPack ID: " + iconPack.id)
        }
    }

    /**
     * Analytics record the state before the toggle, so "UnSelect" means the icon was selected when
     * it was tapped.
     */
    override fun onIconAdded(model: IconImage) {
        val packageInstalled = model.isPackageInstalled
        val packNameFlag = model.defaultPackage.isNullOrEmpty().not()
        if (packageInstalled) {
            val isSelect = model.isSelect
            if (isSelect) {
                logDiyEvent("InstallScr_IC_UnSelect_Clicked")
            } else {
                logDiyEvent("InstallScr_IC_Select_Clicked")
            }
        } else {
            logDiyEvent("InstallScr_IC_Select_NoApp_Clicked")
        }
        if (packNameFlag) {
            logDiyEvent("InstallScr_IC_Select_PackName")
        } else {
            logDiyEvent("InstallScr_IC_Select_NonePackName")
        }
        // Toggles the selection but forces false for apps that are not installed. Installed and
        // selected becomes false, installed and unselected becomes true, and not installed always
        // stays false.
        model.isSelect = model.isSelect.not().and(packageInstalled)
        iconAdapter.refreshItem(model)
        updateWhenSelect()
    }

    override fun onIconSelected(model: IconImage) {
        AnalyticsHelper.logEvent("ZallaTorScr_IC_EditName_Clicked")
        // The shared dialog gets a new listener each time it opens, so a save writes to the model
        // that was tapped.
        editNameDialog.setOnSaveListener { newName ->
            model.appName = newName
            iconAdapter.refreshItem(model)
        }
        editNameDialog.showWithName(model.appName)
    }

    override fun onIconApplied(model: IconImage) {
        logDiyEvent("InstallScr_IC_EditApp_Clicked")
        val holder = activity as? ZenvaRixInstallActivity ?: return
        if (!canCheckConnection()) return
        // The chosen app rebinds the icon: it is marked installed and selected, and its shortcut
        // status is reset to not created.
        holder.setupAppChooser {
            model.targetPackageName = it.packageName
            model.setInstalledAppInfo(it)
            model.appName = it.name
            model.isPackageInstalled = true
            model.isSelect = true
            model.isShortcutCreateStatus = false
            iconAdapter.refreshItem(model)
            updateWhenSelect()
        }
    }

    override fun onIconDownloaded(model: IconImage) {
        // An installed icon is installed right away after the permission check. Otherwise the app
        // chooser comes first, through onIconApplied.
        if (model.isPackageInstalled) {
            logDiyEvent("InstallScr_IC_Apply_Clicked")
            checkShortcutPermission {
                installIconModel(model)
            }
        } else {
            onIconApplied(model)
        }
    }

    override fun onIconRemoved(model: IconImage) {
        AnalyticsHelper.logEvent("ZallaTorScr_IC_Unlock_Clicked")
        // Stored before the host and connection checks, so it is set even when the ad is never
        // requested.
        selectedImage = model
        val holder = activity as? ZenvaRixInstallActivity ?: return
        if (!canCheckConnection()) return
        holder.setupRewardedAd()
    }

    // Unlocks the icon chosen in onIconRemoved once the reward is granted
    fun submitSelectedImage() {
        // Applies the icon locally, then records the unlock in the shared view model as a non-pro
        // unlock.
        val imageAction = selectedImage
        if (imageAction != null) {
            applyIconImage(imageAction)
            viewModel.unlockIcon(imageAction, isPro = false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShortcutEventsComplete(event: Event.AddShortcutState?) {
        event ?: return
        // The built service posts its shortcut states to every subscriber; only a resumed screen
        // with its view takes them.
        if (!isResumedState() || !canCheckConnection()) return
        // Loading maps to Result.Loading, and Error maps to Failure carrying the exception.
        // START_CREATE maps to CREATING and NOT_SUPPORT to NOT_SUPPORT. COMPLETE skips
        // handleDataState and passes the event's list to finishRalvaLia.
        when (val dataState = event.dataState) {
            is DataState.Loading -> onShortcutEventsState(Result.Loading)
            is DataState.Error -> onShortcutEventsState(Result.Failure(dataState.exception))
            is DataState.Success -> when (dataState.data) {
                ShortcutState.START_CREATE -> onShortcutEventsState(Result.Success(ShortcutStatus.CREATING))
                ShortcutState.NOT_SUPPORT -> onShortcutEventsState(Result.Success(ShortcutStatus.NOT_SUPPORT))
                ShortcutState.COMPLETE -> finishRalvaLia(event.list)
            }
        }
    }

    fun onShortcutEventsState(dataState: Result<ShortcutStatus>) {
        handleDataState(dataState)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShortcutEventsUpdate(event: Event.AddShortcutChange?) {
        event ?: return
        // Unlike the completion handler, this one does not check isResumedState, so per-icon marks
        // are applied whenever the connection check passes.
        if (!canCheckConnection()) return
        markShortcutCreated(event.image)
    }

    @SuppressLint("NotifyDataSetChanged")
    public fun onRefreshEvent(event: BoolValue): Unit {
        if (!canCheckConnection()) return
        // A false value leaves the list as it is; true redraws every row.
        if (event.value) iconAdapter.notifyDataSetChanged()
    }

}
