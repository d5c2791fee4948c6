/*
 * A bottom-anchored full-screen dialog that lets the user pick a size preview for one widget, with
 * a banner ad underneath. showForWidget stores the widget and chooses a starting page from its
 * adapterType. On first use it builds the size pager and defers the selection until the pager's
 * posted work runs; on an already built pager it jumps straight to the page.
 */
package app.ui.widgetdialog

import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import databinding.AddWidgetDialogBinding as DialogAddWidgetV2Binding
import ads.BannerAdManager
import analytics.AnalyticsHelper
import app.analytics.ReportDialog
import com.obrinex.iconchanger.theme.widget.R
import app.resources.StringResources
import app.util.putDataArgs
import ui.base.FragmentListAdapter
import ui.base.FullScreenDialog

class AddWidgetDialog (
    activity: AppCompatActivity,
    val pagerAdapter: FragmentListAdapter,
) : FullScreenDialog<DialogAddWidgetV2Binding>(activity, DialogAddWidgetV2Binding::inflate) {

    var onAddListener: (() -> Unit)? = null
    var onItemSelected: ((String, Widget) -> Unit)? = null
    /** Banner ad shown at the bottom of the dialog. */
    val adDialog: BannerAdManager by lazy { createAdDialog() }

    /**
     * Size keys paired with their title string resources.
     */
    val sizeOptions = listOf(
        "widget_2_x_2" to StringResources.widget_small_2_2,
        "widget_4_x_2" to StringResources.widget_meidum_4_2,
        "widget_4_x_4" to StringResources.widget_big_4_4,
    )

    override fun getWindowAnimations(): Int = R.style.AnimatorSlide
    override fun getGravity(): Int = Gravity.BOTTOM

    /**
     * Built lazily from sizeOptions, this gives three preview fragments in the same order, each
     * carrying its size key under the widget_size argument.
     */
    val sizeItems: List<WidgetPreviewV2Fragment> by lazy {
        sizeOptions.map { (size, _) ->
            WidgetPreviewV2Fragment().apply { putDataArgs("widget_size", size) }
        }
    }

    var onDismissListener: (() -> Unit)? = null
    var selectedWidget: Widget? = null
    /**
     * The default matches the 4 x 2 entry, the second item in sizeOptions.
     */
    var selectedSize = "widget_4_x_2"

    /**
     * Shows and loads the banner, or hides its view when the config turns it off or the user is pro.
     */
    fun showAd() {
        loadAd()
    }

    fun loadAd() {
        val ad = adDialog
        binding.bannersView.showBanner(ad)
    }


    fun showForWidget(widget: Widget) {
        super.show()
        AnalyticsHelper.logEvent("Dlg_AddWidget_Show")
        selectedWidget = widget
        // An adapterType of 3 opens page 0; any other value, such as 1, opens page 1.
        val targetPage = if (widget.adapterType == 3) 0 else 1

        // An empty adapter means the pager has no pages yet, so it is set up first and the
        // selection waits for a posted runnable.
        if (pagerAdapter.getFragments().isEmpty()) {
            setupSizePager()
            binding.pager.post {
                selectAndShow(targetPage, widget)
            }
        } else {
            // On a reused pager the page change is animated, whereas the first show jumps without
            // animation.
            binding.pager.setCurrentItem(targetPage, true)
            bindPreviewUrls(widget)
        }
    }

    override fun setupViews() {
        setupSizePager()
        bindClickListeners()
        setupAddIcon()
    }

    var selectionCallback: ReportDialog? = null

    /**
     * Creates the banner ad configured from the
     * "dialog_choose_widget_ad_bottom_config_1" remote config key.
     */
    private fun createAdDialog(): BannerAdManager {
        val ad = BannerAdManager(context)
        ad.setAdUnitIds(
            admobAdUnitId = "YOUR_ADMOB_BANNER_ID",
            maxAdUnitId = "YOUR_MAX_BANNER_ID",
            pangleAdUnitId = "YOUR_ADMOB_COLLAPSIBLE_BANNER_ID",
            ecoAdUnitId = "YOUR_MAX_COLLAPSIBLE_BANNER_ID"
        )
        ad.setRemoteConfigKey("dialog_choose_widget_ad_bottom_config_1")
        return ad
    }

    private fun selectAndShow(targetPage: Int, dataToBind: Widget) {
        // The posted runnable can run after the dialog has been dismissed, so it stops when the
        // dialog is no longer alive.
        if (!isAlive()) return
        binding.pager.setCurrentItem(targetPage, false)
        bindPreviewUrls(dataToBind)
    }
}
