/*
 * Shows the install screen's list of widgets, or a "launcher not supported" view with an explore
 * button on legacy devices. `onLifecycleReady` picks between these two paths once. On the normal
 * path it hands off to the extension functions that set up the list, watch the shared theme and
 * wire the apply-all button. `theme` is the state those paths share: the theme observer writes it
 * and the apply-all click reads it. `updateApplyButton` recomputes the button state from the
 * adapter's current items whenever a size is selected.
 */
package widgets

import analytics.AnalyticsHelper
import androidx.appcompat.app.AppCompatActivity
import app.resources.DrawableIds
import app.resources.StringResources
import app.util.isLegacyDevice
import app.util.show
import app.wallpaper3.SafeRequestPinWidget
import app.widget.adapter.WidgetAdapter
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.screens.install.v2.InstallV2Activity
import databinding.FragmentWidgetsBinding
import install.ext.InstallV2ViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ui.base.BaseBindingFragment

class WidgetsFragment : BaseBindingFragment<FragmentWidgetsBinding>(FragmentWidgetsBinding::inflate) {

    /**
     * Null until the shared view model emits its first non-null theme, and the apply-all click
     * does nothing while it is null.
     */
    var theme: Theme? = null
    /**
     * Koin's `sharedViewModel` scopes this to the host activity, so the theme comes from the
     * activity rather than this fragment.
     */
    val themeViewModel: InstallV2ViewModel by sharedViewModel()
    val widgetManager: SafeRequestPinWidget by inject()

    val widgetsAdapter: WidgetAdapter by inject()

    override fun onLifecycleReady() {
        val safeContext = context ?: return
        if (!isHostAttached()) return

        if (safeContext.isLegacyDevice()) {
            binding.launcherNotSupportedView.apply {
                // Logged every time the lifecycle becomes ready on a legacy device, not only the
                // first time.
                AnalyticsHelper.instance.logEvent("InstallScr_Wid_NoSupported_Show")
                show()
                setDescription(
                    safeContext.getString(StringResources.launcher_not_supported_widgets_desc)
                )
                setOnExploreThemeClick {
                    AnalyticsHelper.instance.logEvent("InstallScr_Wid_Exploretheme_Click")
                    val activity = this@WidgetsFragment.activity
                    // Exploring themes just closes the install activity, and only while this
                    // fragment is still attached.
                    if (activity is AppCompatActivity && this@WidgetsFragment.isHostAttached()) {
                        activity.finish()
                    }
                }
            }
            // Returning here means legacy devices never get the adapter, the theme observer or the
            // apply-all click handler.
            return
        }

        setUpRecyclerView()
        observeTheme()
        setUpApplyAllButton()

        (activity as? InstallV2Activity)?.apply {
            // `apply` is inline, so this return leaves `onLifecycleReady` itself and the ad is not
            // shown.
            if (!this@WidgetsFragment.isHostAttached()) return
            addWidgetDialog.showAd()
        }
    }

    fun updateApplyButton() {
        // `snapshot()` covers only the items the paging adapter has loaded. If any one of them is
        // selected, the button is enabled with the ripple background, and otherwise it is disabled
        // with the plain background.
        val hasSelectedWidget = widgetsAdapter.snapshot().items.any { it.isSelected }
        binding.btApplyAllWidgets.apply {
            isEnabled = hasSelectedWidget
            setBackgroundResource(
                if (hasSelectedWidget) DrawableIds.ripple_apply_install
                else DrawableIds.bg_apply_all_widgets
            )
        }
    }
}
