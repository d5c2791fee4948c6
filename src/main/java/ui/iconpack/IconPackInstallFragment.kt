/*
 * Lists the icons of a pack for installation and answers the list's IconActionListener callbacks:
 * select, unselect, pick a target app, unlock, report and apply. Each callback logs an analytics
 * event and changes the IconImage model. Selection callbacks then refresh that row through
 * iconImageService and call updateWhenSelect. Apply paths start the work and set the hosting
 * InstallActivity to loading. isProcessing links onResume to the three EventBus handlers: onResume
 * finishes a pending apply only while the flag is set, and a result event for this instance clears
 * it.
 */
package ui.iconpack

import androidx.lifecycle.withResumed
import com.obrinex.iconchanger.theme.widget.R
import app.dao.UserInfoDao
import app.dialog2.LoadingDialog
import app.listener.IconActionListener
import com.obrinex.iconchanger.theme.widget.app.network2.isUserPro
import com.obrinex.iconchanger.theme.widget.app.util.fragmentLifecycleScopeIO
import com.obrinex.iconchanger.theme.widget.app.util.withContextMain
import app.analytics.ReportDialog
import analytics.AnalyticsHelper
import com.obrinex.iconchanger.theme.widget.constants.UnlockableContent
import com.obrinex.iconchanger.theme.widget.data.model.applocal.InstalledAppInfo
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconPack
import databinding.FragmentViewModelBinding
import com.obrinex.iconchanger.theme.widget.device.vendor.VipChecker
import events.IconEvents
import adapter.IconListAdapter
import shortcut.ShortcutHelper
import ui.base.BindingFragment
import ui.permission.ShortcutPermissionDialog
import com.obrinex.iconchanger.theme.widget.screens.guide.IconGuideActivity
import com.obrinex.iconchanger.theme.widget.screens.install.InstallActivity
import screens.install.InstallViewModel
import com.obrinex.iconchanger.theme.widget.screens.install.onUnlockContentRequested
import com.obrinex.iconchanger.theme.widget.screens.install.setupAppSearch
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class IconPackInstallFragment : BindingFragment<FragmentViewModelBinding>(),
    IconActionListener {
    /**
     * Koin's sharedViewModel scopes this to the hosting activity, so fragments of the same
     * activity get the same InstallViewModel.
     */
    val installViewModel by sharedViewModel<InstallViewModel>()
    private val analyticsManager: ReportDialog by inject()
    val adService: LoadingDialog by inject()
    val iconImageService: IconListAdapter by inject()
    val loadingDialog: ShortcutPermissionDialog by inject()
    val billingManager: ShortcutHelper by inject()
    private val iconRepository: UserInfoDao by inject()
    /**
     * Both handleReport and unlockAllIconPacks read this, and each does nothing pack-specific
     * while it is null.
     */
    var selectedPack: IconPack? = null
    var selectedIcon: IconImage? = null
    /**
     * Read and cleared in onResume, and also cleared by every bus handler below.
     */
    var isProcessing: Boolean = false

    var fragmentJob: Job? = null
    var pendingJob: Job? = null
    var sourceTag: String = ""

    override fun getLayoutRes(): Int {
        return R.layout.fragment_icon_install
    }

    /**
     * Registers the bus before building the list and views; onDestroy holds the matching
     * unregister.
     */
    override fun onFirstResume() {
        registerBus()
        setupRecyclerView()
        setupCustomIconBanner()
        bindViews()
    }

    override fun handleObservers() {
        registerObservers()
    }

    override fun onResume() {
        super.onResume()
        fragmentLifecycleScopeIO {
            // The block runs on an IO scope, and context is null once the fragment is detached, so
            // the block stops early then.
            val ctx = context ?: return@fragmentLifecycleScopeIO

            if (canCheckConnection()) {
                // Pro users get the apply state refreshed on the main thread whether or not an
                // apply is pending.
                if (isUserPro(ctx)) {
                    withContextMain { updateApplyState() }
                }

                if (!isProcessing) return@fragmentLifecycleScopeIO
                // Cleared at once so a later resume cannot finish the same apply twice.
                isProcessing = false

                val isVip = VipChecker.isVip(ctx)
                // Delay slightly
                delay(250L)
                // Returns Unit despite its name. It finishes the apply only for VIP users while
                // loadingDialog is still showing: it clears the activity's loading state, applies
                // icons to shortcuts, then dismisses the dialog.
                fun isDialogStillVisible() {
                    if (isVip && loadingDialog.isShowing) {
                        if (activity is InstallActivity && canCheckConnection()) {
                            val installActivity = activity as? InstallActivity
                            installActivity?.setLoading(false)
                        }

                        applyIconsToShortcut()
                        loadingDialog.dismiss()
                    }
                }

                // withResumed suspends until the lifecycle is at least RESUMED, then runs the
                // check on the main thread. The dialog and activity are therefore touched only in
                // a resumed state.
                withResumed { isDialogStillVisible() }
            }
        }
    }

    override fun onGuideClick() {
        val context = context
        if (context != null && canCheckConnection()) {
            logInstallEvent("InstallScr_Howtogetyouricon_Clicked")
            IconGuideActivity.start(context)
        }
    }

    override fun handleClearAll() {
        logInstallEvent("InstallScr_IC_UnSelectAll_Clicked")
        deselectAll()
    }

    override fun handleSelectAll() {
        logInstallEvent("InstallScr_IC_SelectAll_Clicked")
        selectAll()
    }

    override fun handleReport() {
        AnalyticsHelper.instance.logEvent("IInstallScr_IC_Report_Clicked")
        // Nothing is reported when no pack is selected; otherwise the pack id goes along as text.
        selectedPack?.let {
            analyticsManager.show2("IconPack ID: ${it.id}")
        }
    }

    override fun unlockAllIconPacks() {
        AnalyticsHelper.instance.logEvent("IInstallScr_IC_UnlockAll_Clicked")
        if (activity is InstallActivity && canCheckConnection()) {
            val installActivity = activity as InstallActivity
            // The config's coin count wins when nonzero. For example, if iconPackCoin is 50, the
            // dialog shows 50 whatever pack is selected. When it is 0, the selected pack's coin is
            // used, and no dialog appears without a pack.
            if (installActivity.getInstallConfig().iconPackCoin != 0) {
                installActivity.getCoinDialog()
                    .setCoins(installActivity.getInstallConfig().iconPackCoin)
                installActivity.getCoinDialog().show()
            } else {
                selectedPack?.let {
                    installActivity.getCoinDialog().setCoins(it.coin)
                    installActivity.getCoinDialog().show()
                }
            }
        }
    }

    override fun onQuestionUnlock(model: IconImage) {
        AnalyticsHelper.instance.logEvent("IInstallScr_IC_Unlock_Clicked")
        // Stored even when the host is not an InstallActivity and no unlock request is sent.
        selectedIcon = model
        if (activity is InstallActivity && canCheckConnection()) {
            val installActivity = activity as InstallActivity
            onUnlockContentRequested(
                installActivity,
                com.obrinex.iconchanger.theme.widget.constants.UnlockableContent.ICON
            )
        }
    }

    override fun onSelectIcon(model: IconImage) {
        val packageInstalled = model.isPackageInstalled
        val isEmptyPackageName = model.defaultPackage.isNullOrEmpty()

        // Each tap logs two events: one for the select state (unselect, select, or no app when the
        // package is not installed) and one for whether a default package name exists.
        if (packageInstalled && model.isSelect) {
            logInstallEvent("InstallScr_IC_UnSelect_Clicked")
        } else if (packageInstalled && !model.isSelect) {
            logInstallEvent("InstallScr_IC_Select_Clicked")
        } else {
            logInstallEvent("InstallScr_IC_Select_NoApp_Clicked")
        }

        if (isEmptyPackageName) {
            logInstallEvent("InstallScr_IC_Select_NonePackName")
        } else {
            logInstallEvent("InstallScr_IC_Select_PackName")
        }

        // Toggle: bật/tắt chọn icon
        model.isSelect = packageInstalled && !model.isSelect
        // The toggle above forces false when no package is installed. Installed and unselected
        // gives true, installed and selected gives false, and not installed gives false in both
        // states.
        iconImageService.refreshItem(model)
        updateWhenSelect()
    }

    override fun onSetApp(model: IconImage) {
        logInstallEvent("InstallScr_IC_EditApp_Clicked")
        val activity = activity
        if (activity is InstallActivity && canCheckConnection()) {
            activity.setupAppSearch { onInstalledAppSelected(model, it) }
        }
    }

    /**
     * Binds the picked app as the target and marks the icon installed and selected. Resetting
     * shortcutCreateStatus treats the shortcut as not yet created for the new app.
     */
    private fun onInstalledAppSelected(model: IconImage, it: InstalledAppInfo) {
        model.targetPackageName = it.packageName
        model.installedAppInfo = it
        model.isPackageInstalled = true
        model.isSelect = true
        model.shortcutCreateStatus = false
        iconImageService.refreshItem(model)
        updateWhenSelect()
    }

    /**
     * Installs only this one icon. The loading state set here is cleared by the VIP path in
     * onResume.
     */
    private fun applyIconImage(model: IconImage) {
        installIcon(model)
        val activity = activity
        if (activity is InstallActivity && canCheckConnection()) {
            activity.setLoading(true)
        }
    }

    /**
     * Same loading handling as applyIconImage, but applies icons through applyIconsToShortcut
     * rather than installing a single icon.
     */
    private fun applyInstallState() {
        applyIconsToShortcut()
        val activity = activity
        if (activity is InstallActivity && canCheckConnection()) {
            activity.setLoading(true)
        }
    }

    override fun onApplyAll() {
        runWithActivity { applyInstallState() }
    }

    override fun onInstallIcon(model: IconImage) {
        // An icon with no installed target app opens the app picker instead of applying.
        if (model.isPackageInstalled) {
            logInstallEvent("InstallScr_IC_Apply_Clicked")
            runWithActivity { applyIconImage(model) }
        } else {
            onSetApp(model)
        }
    }

    override fun onDestroy() {
        // Stops bus delivery and cancels pendingJob and billingManager's pending work before the
        // superclass teardown.
        unregisterBus()
        pendingJob?.cancel()
        pendingJob = null
        billingManager.cancelPending()
        super.onDestroy()
    }

    // ============ Event Handlers ============

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShortcutEventsComplete(event: IconEvents.IconListEvent?) {
        // Events carry an identity. Null events and events for another fragment instance are
        // ignored, so only this instance's result ends its processing.
        if (event == null || event.identity != instanceId) return
        isProcessing = false
        navigateToApplyIcons(event.list)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShortcutEventsState(event: IconEvents.DataStateEvent?) {
        // Same identity filter. The resulting data state goes to handleShortcutState once
        // processing is cleared.
        if (event == null || event.identity != instanceId) return
        isProcessing = false
        handleShortcutState(event.dataState)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShortcutEventsUpdate(event: IconEvents.IconImageEvent?) {
        // A single-icon update marks that icon's shortcut created and, like the other handlers,
        // clears isProcessing.
        if (event == null || event.identity != instanceId) return
        isProcessing = false
        markShortcutCreated(event.iconImage)
    }
}
