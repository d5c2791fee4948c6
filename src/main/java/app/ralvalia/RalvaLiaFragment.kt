/*
 * Install-screen fragment that reacts to icon list actions, widget choice results and shortcut
 * events from EventBus. One-time setup runs in onFirstResume (bus registration, list, banner and
 * bindings), and observers are registered in onResumeSetup. The bus is unregistered in w1.
 * Shortcut events are accepted only when their identity equals this instance's instanceId, and
 * each one clears shortcutPending before it is dispatched. Most actions that reach into
 * InstallActivity return early unless the host is an InstallActivity and canCheckConnection() is
 * true. The view model comes from sharedViewModel, so it is scoped to the host activity.
 */
package app.ralvalia

import adapter.MultiContentAdapter
import analytics.AnalyticsHelper
import android.content.Intent
import app.analytics.ReportDialog
import app.dao.UserInfoDao
import app.dialog2.LoadingDialog
import app.listener.IconActionListener
import app.resources.LayoutRes
import app.ui.widgetdialog.ChooseWidgetDialog
import app.wallpaper3.SafeRequestPinWidget
import app.widget2.WidgetPinner
import app.widget.template.WidgetInfoRepository
import com.obrinex.iconchanger.theme.widget.data.model.applocal.InstalledAppInfo
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import com.obrinex.iconchanger.theme.widget.constants.UnlockableContent
import com.obrinex.iconchanger.theme.widget.screens.custom.icon.CustomIconActivity
import com.obrinex.iconchanger.theme.widget.screens.custom.widget.diy.CustomWidgetActivity
import com.obrinex.iconchanger.theme.widget.screens.guide.IconGuideActivity
import com.obrinex.iconchanger.theme.widget.screens.install.InstallActivity
import databinding.FragmentViewModelBinding
import events.IconEvents
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import remoteconfig.RemoteConfigReader
import screens.install.InstallViewModel
import screens.install.onUnlockContentRequested
import screens.install.setupAppSearch
import shortcut.ShortcutHelper
import ui.base.BindingFragment
import ui.permission.ShortcutPermissionDialog

class RalvaLiaFragment : BindingFragment<FragmentViewModelBinding>(), IconActionListener,
	ChooseWidgetDialog.WidgetChooseListener {
	
	private val iconRepository: ReportDialog by inject()
	internal val widgetRepository: LoadingDialog by inject()
	internal val analytics: ShortcutPermissionDialog by inject()
	internal val installStore: MultiContentAdapter by inject()
	internal val viewModel: InstallViewModel by sharedViewModel()
	internal val purchaseManager: ShortcutHelper by inject()
	internal val remoteConfig: UserInfoDao by inject()
	internal val settingsStore: WidgetPinner by inject()
	internal val permissionHelper: WidgetInfoRepository by inject()
	internal val widgetMaker: SafeRequestPinWidget by inject()
	
	/**
	 * Read once, on first access, for this fragment instance; later remote config changes don't
	 * affect it.
	 */
	internal val iconFlowEnabled: Boolean by lazy {
		RemoteConfigReader.hasFlag("enable_icon_flow_install")
	}
	
	var listener: Job? = null
	var pendingListener: Job? = null
	var currentQuery: String = ""
	var selectedTheme: Theme? = null
	var selectedIcon: IconImage? = null
		/**
		 * Written only by onIconRemoved, so it holds the last icon sent for unlocking.
		 */
		private set
	/**
	 * Reset to false by each of the three shortcut event handlers.
	 */
	var shortcutPending = false
	
	override fun getLayoutRes(): Int = LayoutRes.fragment_icon_install
	
	/**
	 * The bus is registered before the list and views are built; the matching unregister is in w1.
	 */
	override fun onFirstResume() {
		registerBus()
		setupRecyclerView()
		setupCustomIconBanner()
		bindView()
	}
	
	override fun onResumeSetup() {
		registerObserves()
	}
	
	override fun M1() {
		super.M1()
		refreshOnResume()
	}
	
	/**
	 * Cancels the running job, clears the field, and cancels pending purchaseManager work, all
	 * before the base implementation runs.
	 */
	override fun y1() {
		listener?.cancel()
		listener = null
		purchaseManager.cancelPending()
		super.y1()
	}
	
	override fun w1() {
		unregisterBus()
		super.w1()
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onShortcutEventsUpdate(event: IconEvents.IconImageEvent?) {
		// Events carry the identity of the requesting instance, so null events and events for
		// another instance are ignored.
		if (event == null || event.identity != instanceId) return
		shortcutPending = false
		markShortcutCreated(event.iconImage)
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onShortcutEventsState(event: IconEvents.DataStateEvent?) {
		if (event == null || event.identity != instanceId) return
		shortcutPending = false
		observeDataState(event.dataState)
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onShortcutEventsComplete(event: IconEvents.IconListEvent?) {
		if (event == null || event.identity != instanceId) return
		shortcutPending = false
		showInstallDialog(event.list)
	}
	
	override fun onHowToGetIcon() {
		context?.let { context ->
			if (!canCheckConnection()) return
			trackEvent("InstallScr_Howtogetyouricon_Clicked")
			IconGuideActivity.start(context)
		}
	}
	
	override fun onIconAdded(model: IconImage) {
		// A null defaultPackage counts as empty, which selects the NonePackName event below.
		val packageName = model.defaultPackage.orEmpty()
		val isInstalled = model.isPackageInstalled
		val hasPackage = packageName.isNotEmpty()
		
		when {
			isInstalled && model.isSelect -> trackEvent("InstallScr_IC_UnSelect_Clicked")
			isInstalled && !model.isSelect -> trackEvent("InstallScr_IC_Select_Clicked")
			else -> trackEvent("InstallScr_IC_Select_NoApp_Clicked")
		}
		
		if (hasPackage) {
			trackEvent("InstallScr_IC_Select_PackName")
		} else {
			trackEvent("InstallScr_IC_Select_NonePackName")
		}
		
		// Selection toggles only for installed packages, and uninstalled icons always end up
		// unselected; e.g. isPackageInstalled=false with isSelect=true gives false.
		model.isSelect = isInstalled && !model.isSelect
		installStore.updateItem(model)
		updateWhenSelect()
	}
	
	override fun onIconApplied(model: IconImage) {
		trackEvent("InstallScr_IC_EditApp_Clicked")
		// Binds the picked app to the icon and marks it installed and selected, with its shortcut
		// not yet created. It then refreshes the icon's row and the selection state.
		fun installIconImage(image: IconImage, installedAppInfo: InstalledAppInfo) {
			image.targetPackageName = installedAppInfo.packageName
			image.installedAppInfo = installedAppInfo
			image.isPackageInstalled = true
			image.isSelect = true
			image.shortcutCreateStatus = false
			installStore.updateItem(image)
			updateWhenSelect()
		}
		
		val act = activity as? InstallActivity ?: return
		if (!canCheckConnection()) return
		act.setupAppSearch { appInfo ->
			installIconImage(model, appInfo)
		}
	}
	
	override fun onIconRemoved(model: IconImage) {
		trackUnlockSingleApp()
		// Stored before the host checks, so it is set even when the unlock request isn't sent.
		selectedIcon = model
		val act = activity as? InstallActivity ?: return
		if (!canCheckConnection()) return
		act.onUnlockContentRequested(UnlockableContent.ICON)
	}
	
	override fun onIconDownloaded(model: IconImage) {
		fun applyIcon(image: IconImage) {
			installIconFlow(image)
			val installActivity = activity as? InstallActivity ?: return
			if (!canCheckConnection()) return
			installActivity.setInstallChanged(true)
		}
		
		// Installed icons are applied once shortcut permission is ensured; other icons first go
		// through the app picker in onIconApplied.
		if (model.isPackageInstalled) {
			trackEvent("InstallScr_IC_Apply_Clicked")
			ensureShortcutPermission { applyIcon(model) }
		} else {
			onIconApplied(model)
		}
	}
	
	override fun onClear() {
		trackEvent("InstallScr_IC_SelectAll_Clicked")
		selectAll()
	}
	
	override fun onHide() {
		trackEvent("InstallScr_IC_UnSelectAll_Clicked")
		deselectAll()
	}
	
	override fun onNext() {
		fun unlockAllIcons() {
			applyIconsToShortcut()
			val installActivity = activity as? InstallActivity ?: return
			if (!canCheckConnection()) return
			installActivity.setInstallChanged(true)
		}
		
		// Permission is ensured first; then all icons are applied to shortcuts and the host is
		// marked as changed.
		ensureShortcutPermission { unlockAllIcons() }
	}
	
	override fun onCreateCustomWidget() {
		AnalyticsHelper.logEvent("InstallScr_IC_CustomNewWid_Clicked")
		val ctx = context ?: return
		if (!canCheckConnection()) return
		startActivity(Intent(ctx, CustomWidgetActivity::class.java))
	}
	
	override fun onCustomIcon() {
		AnalyticsHelper.logEvent("InstallScr_IC_Custom_Clicked")
		val ctx = context ?: return
		if (!canCheckConnection()) return
		startActivity(Intent(ctx, CustomIconActivity::class.java).apply {
			putExtra("target_custom_photo", true)
		})
	}
	
	override fun onReset() {
		AnalyticsHelper.logEvent("InstallScr_IC_Report_Clicked")
		// Nothing is shown when no theme is selected.
		selectedTheme?.let { theme ->
			iconRepository.showReport("Theme ID: ${theme.id}")
		}
	}
	
	override fun onUnlockAll() {
		AnalyticsHelper.logEvent("InstallScr_IC_UnlockAll_Clicked")
		val act = activity as? InstallActivity ?: return
		if (!canCheckConnection()) return
		// A pack price of 0 falls back to the theme's own iconCoin; e.g. pack 0 with iconCoin 30
		// shows 30. With no selected theme, nothing is shown.
		if (act.unlockInfo().iconThemePackCoin == 0) {
			val theme = selectedTheme ?: return
			act.unlockDialog().setCoin(theme.iconCoin)
			act.unlockDialog().show()
		} else {
			act.unlockDialog().setCoin(act.unlockInfo().iconThemePackCoin)
			act.unlockDialog().show()
		}
	}
	
	override fun onDialogCancelled() {
		dismissInstallDialog()
	}
	
	override fun onWidgetChosen(widgetSize: String, widget: Widget) {
		// The dialog is dismissed first, then the widget is created with the chosen size string
		// passed through unchanged.
		dismissInstallDialog()
		widgetMaker.createWidget(widgetSize, widget)
	}
	
	override fun onDismiss() {
		// No action needed on this screen.
	}

	override fun onApplyWidget(widget: Widget) {
		AnalyticsHelper.logEvent("InstallScr_IC_ApplyWid_Clicked")
		// Progress is hidden, then the widget goes to the install dialog with this fragment
		// registered as its chooser listener.
		hideInstallProgress()
		applyWidgetToInstall(widget)
	}
}
