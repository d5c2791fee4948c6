/*
 * Handles the wallpaper step of the install screen: unlocking by coins or rewarded ad, reporting,
 * and applying the wallpaper to the home screen, the lock screen or both. Unlock requests go to
 * the hosting InstallActivity and its view model, while apply choices arrive through the
 * WallpaperDialogListener callbacks. Once applying starts, a loading dialog is shown, and onResult
 * later closes it, restyles the set button and shows a toast. Most UI work runs only after a
 * canCheckConnection check and a cast to InstallActivity. The dialog and controller listeners are
 * detached in onStop.
 */
package app.screen.wallpaperinstall

import analytics.AnalyticsHelper
import androidx.lifecycle.withResumed
import app.analytics.ReportDialog
import app.callback.ApplyTarget
import app.callback.ResultCallback
import app.callback.WallpaperController
import app.dialog2.LoadingDialog
import app.flag.BoolValue
import app.resources.DrawableIds
import app.resources.LayoutRes
import app.resources.StringResources
import app.util.fragmentLifecycleScope
import app.util.gone
import app.util.show
import app.util.showToast
import app.util.whenResumedFragment
import com.obrinex.iconchanger.theme.widget.constants.UnlockableContent
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.data.model.theme.Wallpaper
import com.obrinex.iconchanger.theme.widget.databinding.FragmentWallpaperInstallBinding
import com.obrinex.iconchanger.theme.widget.screens.install.InstallActivity
import coroutines.CoroutineJob
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import remoteconfig.RemoteConfigReader
import screens.install.InstallViewModel
import screens.install.checkWallpaperSuccessDialog
import screens.install.onUnlockContentRequested
import screens.install.showApplyFailedDialog
import screens.install.showRemoteUnlockAd
import ui.base.BindingFragment
import ui.wallpaper.WallpaperDialog
import ui.wallpaper.WallpaperDialogListener

class WallpaperInstallFragment : BindingFragment<FragmentWallpaperInstallBinding>(), WallpaperInstallListener,
    ResultCallback, WallpaperDialogListener {

    /**
     * Used here only to open the report flow in onReportWallpaper.
     */
    private val analyticsService: ReportDialog by inject()
    /**
     * Shown by onApplyStarted and dismissed by onResult.
     */
    val loadingDialog: LoadingDialog by inject()
    /**
     * Dismissed from onDismiss and onApplyStarted; its listener is cleared in onStop.
     */
    val unlockDialog: WallpaperDialog by inject()
    val installViewModel: WallpaperController by inject()
    /**
     * Koin's sharedViewModel scopes this to the activity, so unlock state written here is shared
     * with the activity's other users of InstallViewModel.
     */
    val viewModel: InstallViewModel by sharedViewModel()

    /**
     * Read from remote config on first access, then cached for the fragment's lifetime.
     */
    val isLiveWallpaperEnabled by lazy { RemoteConfigReader.hasFlag("enable_live_wallpaper") }
    /**
     * Reset to false whenever an apply result arrives in onResult.
     */
    var applying = false
    /**
     * Passed as the second argument to applyWallpaperWithDialog for all three apply targets.
     */
    var rewardUnlocked = false

    /**
     * Views are bound only on the first resume, while onResumeSetup attaches the view-model
     * observers.
     */
    override fun onFirstResume() {
        bindInstallViews()
    }

    override fun onResumeSetup() {
        observeViewModel()
    }

    override fun getLayoutRes(): Int = LayoutRes.fragment_wallpaper_install
    override fun onUnlockCoins() {
        AnalyticsHelper.instance.logEvent("InstallScr_Wall_Unlock_Coin_Clicked")
        // Nothing happens without a bound theme or an InstallActivity host; the activity's view
        // model does the unlock, using the activity's coinUnlockRemote value.
        requireBinding().theme?.let { theme ->
            (activity as? InstallActivity)?.let { activity ->
                if (canCheckConnection()) {
                    activity.viewModel.unlockThemePackWallpaper(theme, activity.coinUnlockRemote)
                }
            }
        }
    }

    override fun onUnlockAds(theme: Theme) {
        AnalyticsHelper.instance.logEvent("InstallScr_Wall_Unlock_Ads_Clicked")
        (activity as? InstallActivity)?.let { activity ->
            if (canCheckConnection()) {
                // The activity runs the ad unlock flow for UnlockableContent.WALLPAPER.
                activity.onUnlockContentRequested(UnlockableContent.WALLPAPER)
            }
        }
    }

    override fun onReportWallpaper(theme: Theme) {
        AnalyticsHelper.instance.logEvent("InstallScr_Wall_Report_Clicked")
        // Nothing is reported when the theme has no wallpaper; otherwise the report text carries
        // its id, for example "Wallpaper ID: 42".
        theme.wallpaper?.let { wallpaper ->
            analyticsService.showReport("Wallpaper ID: ${wallpaper.id}")
        }
    }

    override fun onSetWallpaper(theme: Theme) {
        // The click is logged only when the theme has a wallpaper.
        theme.wallpaper?.let { wallpaper ->
            AnalyticsHelper.instance.logEvent("InstallScr_SetWallpaper_Clicked")
            setWallpaper(wallpaper)
        }
    }

    fun updateUnlockViews() {
        // After an unlock, the set-wallpaper button is shown and both unlock buttons are hidden.
        if (canCheckConnection()) {
            requireBinding().btSetWallpaper.show()
            requireBinding().tvUnlockByCoins.gone()
            requireBinding().tvUnlockByAd.gone()
        }
    }


    fun launchWallpaperJob(): CoroutineJob {
        return whenResumedFragment {
            // The unlock is recorded in the shared view model before setting the wallpaper starts;
            // nothing runs if the theme has no wallpaper.
            requireBinding().theme?.wallpaper?.let {
                viewModel.unlockWallpaper(it)
                setWallpaper(it)
            }
        }
    }

    override fun onWallpaperApply(wallpaper: Wallpaper) {
        AnalyticsHelper.instance.logEvent("InstallScr_Set_Home_Clicked")
        // Each of the three dialog callbacks logs its own event and applies with its own
        // ApplyTarget: HOME_SCREEN here, LOCK_SCREEN in onWallpaperDownload, HOME_LOCK_SCREEN in
        // onWallpaperSet.
        applyWallpaperWithDialog(wallpaper, rewardUnlocked, ApplyTarget.HOME_SCREEN)
    }

    override fun onWallpaperDownload(wallpaper: Wallpaper) {
        AnalyticsHelper.instance.logEvent("InstallScr_Set_Lock_Clicked")
        applyWallpaperWithDialog(wallpaper, rewardUnlocked, ApplyTarget.LOCK_SCREEN)
    }

    override fun onWallpaperSet(wallpaper: Wallpaper) {
        AnalyticsHelper.instance.logEvent("InstallScr_Set_Both_Clicked")
        applyWallpaperWithDialog(wallpaper, rewardUnlocked, ApplyTarget.HOME_LOCK_SCREEN)
    }

    override fun onDismiss() {
        AnalyticsHelper.instance.logEvent("InstallScr_Set_Cancel_Clicked")
        // Closing the dialog logs a cancel event.
        unlockDialog.dismiss()
    }

    override fun onResult(success: Boolean) {
        // Cleared before the context check, so the flag resets even when the fragment is detached
        // and the UI is left alone.
        applying = false
        context?.let { ctx ->
            if (canCheckConnection()) {
                loadingDialog.dismiss()
                // The if expression yields the toast text, while the result dialog, button label
                // and background are updated first as side effects.
                val message = if (success) {
                    (activity as? InstallActivity)?.let { activity ->
                        if (canCheckConnection()) {
                            activity.checkWallpaperSuccessDialog()
                        }
                    }
                    requireBinding().btSetWallpaper.text = getString(StringResources.applied)
                    requireBinding().btSetWallpaper.setBackgroundResource(DrawableIds.ripple_cta_applied)
                    AnalyticsHelper.instance.logEvent("InstallScr_Set_Success")
                    getString(StringResources.set_wallpaper_success)
                } else {
                    (activity as? InstallActivity)?.let { activity ->
                        if (canCheckConnection()) {
                            activity.showApplyFailedDialog()
                        }
                    }
                    requireBinding().btSetWallpaper.text = getString(StringResources.apply)
                    requireBinding().btSetWallpaper.setBackgroundResource(DrawableIds.ripple_cta_apply)
                    AnalyticsHelper.instance.logEvent("InstallScr_Set_Fail")
                    getString(StringResources.set_wallpaper_fail)
                }
                ctx.showToast(message)
            }
        }
    }

    fun onCoinsUpdated(event: BoolValue) {
        // Refreshes the unlock state only when the event carries true.
        if (canCheckConnection() && event.value) {
            refreshUnlockState()
        }
    }

    override fun onApplyStarted() {
        if (canCheckConnection()) {
            // Order: close the target-choice dialog, show the remote unlock ad, then show the
            // loading message that onResult dismisses.
            unlockDialog.dismiss()
            (activity as? InstallActivity)?.let { activity ->
                if (canCheckConnection()) {
                    activity.showRemoteUnlockAd()
                }
            }
            loadingDialog.showMessage(getString(StringResources.apply_wallpaper))
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs the resume handling once the lifecycle has reached RESUMED
        fragmentLifecycleScope {
            withResumed {
                handleOnResume()
            }
        }
    }

    override fun onStop() {
        // Listeners are detached before super.onStop so that callbacks stop reaching this
        // fragment; when isInitialized returns false, there is nothing to detach.
        if (isInitialized()) {
            unlockDialog.setListener(null)
            installViewModel.clearListener()
        }
        super.onStop()
    }
}
