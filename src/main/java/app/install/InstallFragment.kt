/*
 * Fragment that shows app icons for a theme install, using Koin-injected helpers and a view model
 * shared with its host activity. Picker launchers are registered once the view is ready. The rest
 * of the setup waits for the lifecycle callback and runs only while a context exists and the host
 * is attached. Restricted devices get a not-supported view instead, whose button closes the host.
 * On stop the shortcut request helper is released.
 */
package app.install

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.appcompat.app.AppCompatActivity
import analytics.AnalyticsHelper
import ui.base.BaseBindingFragment
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.screens.install.v2.InstallV2Activity
import databinding.IconsFragmentBinding as FragmentIconsBinding
import app.iconpicker.AppIconAdapter
import app.iconpicker.ListItem
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.ui.icon.ChooseIconDialog
import app.wallpaper3.SafeRequestShortcut
import app.wallpaper3.SafeRequestPinWidget
import app.util.isRestrictedDevice
import app.util.show
import app.storage.ImageCacheStorage
import install.ext.InstallV2ViewModel

class InstallFragment : BaseBindingFragment<FragmentIconsBinding>(
    FragmentIconsBinding::inflate
) {

    var loaded = false
    lateinit var cropLauncher: ActivityResultLauncher<Intent>
    var theme: Theme? = null
    lateinit var imagePicker: ActivityResultLauncher<PickVisualMediaRequest>
    var selectedIcon: ListItem.AppItem? = null
    val appIconAdapter: AppIconAdapter by inject()

    val chooseIconDialog: ChooseIconDialog by inject()

    // Where a DIY icon is cropped to (the scope's ImageCacheStorage).
    val fileStorage: ImageCacheStorage by inject()

    val safeRequestPinWidget: SafeRequestPinWidget by inject()

    val safeRequestShortcut: SafeRequestShortcut by inject()

    val analytics: AnalyticsHelper by inject()
    /**
     * Built on first access rather than when the fragment is constructed.
     */
    val iconImages by lazy { createIconImageList() }
    /**
     * Starts at -1, below any valid list index.
     */
    var selectedIndex = -1

    // Shared with the hosting activity
    val navViewModel: InstallV2ViewModel by sharedViewModel()

    override fun onViewReady() {
        registerPickers()
    }

    override fun onLifecycleReady() {
        val ctx = context ?: return
        if (!isHostAttached()) return

        // Returning here skips the recycler, blur, button and observer setup on restricted
        // devices.
        if (ctx.isRestrictedDevice()) {
            showNotSupportView()
            return
        }

        setupIconsRecycler()
        loadBackgroundBlur()
        setupApplyAllButton()
        // After this, an add-widget dialog left open by InstallV2Activity is dismissed, but only
        // when the host is that activity and still attached.
        registerObservers()

        (activity as? InstallV2Activity)?.takeIf { isHostAttached() }?.addWidgetDialog?.dismiss()
    }

    override fun onStop() {
        // runCatching keeps a failing release from stopping super.onStop from running.
        runCatching { safeRequestShortcut.release() }
        super.onStop()
    }


    private fun showNotSupportView() {
        val binding = binding
        AnalyticsHelper.logEvent("InstallScr_IC_NoSupported_Show")
        binding.launcherNotSupported.show()
        binding.launcherNotSupported.setOnExploreThemeClick {
            onExploreIconClick()
        }
    }

    private fun createIconImageList(): MutableList<IconImage> {
        val list = mutableListOf<IconImage>()

        return list
    }

    /**
     * Finishes the host only when it is an AppCompatActivity and still attached; otherwise the
     * click just logs.
     */
    private fun onExploreIconClick() {
        AnalyticsHelper.logEvent("InstallScr_IC_ExploreIcon_Click")
        (activity as? AppCompatActivity)?.takeIf { isHostAttached() }?.finish()
    }

}
