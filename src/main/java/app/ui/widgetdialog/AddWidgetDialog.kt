package app.ui.widgetdialog

import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import com.obrinex.iconchanger.theme.widget.databinding.DialogAddWidgetV2Binding
import ads.BannerAdManager
import analytics.AnalyticsHelper
import app.analytics.ReportDialog
import app.resources.ResString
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

    override val windowAnimations: Int get() = ResString.AnimatorSlide
    override val gravity: Int get() = Gravity.BOTTOM

    /**
     * Built in sizeOptions order, so index 0 is 2x2, 1 is 4x2 and 2 is 4x4.
     */
    val sizeItems: List<WidgetPreviewV2Fragment> by lazy {
        sizeOptions.map { (size, _) ->
            WidgetPreviewV2Fragment().apply { putDataArgs("widget_size", size) }
        }
    }

    var onDismissListener: (() -> Unit)? = null
    var selectedWidget: Widget? = null
    /**
     * Starts as the middle option, 4x2.
     */
    var selectedSize = "widget_4_x_2"

    /**
     * This only starts loading the banner. loadAd attaches it to the view.
     */
    fun showAd() {
        adDialog.loadAds()
    }

    fun loadAd() {
        val ad = adDialog
        binding.bannersView.show(ad)
    }


    fun showForWidget(widget: Widget) {
        super.show()
        AnalyticsHelper.logEvent("Dlg_AddWidget_Show")
        selectedWidget = widget
        // Widgets of adapter type 3 open on page 0. Every other type opens on page 1.
        val targetPage = if (widget.getAdapterType() == 3) 0 else 1

        // On first show the pager has no pages, so the page switch waits for a post to the pager.
        // selectAndShow then returns early if the dialog is no longer alive.
        if (pagerAdapter.fragments.isEmpty()) {
            setupPager()
            binding.viewPager.post {
                selectAndShow(targetPage, widget)
            }
        } else {
            // With pages already present the switch is animated, unlike the first-show path.
            binding.viewPager.setCurrentItem(targetPage, true)
            bindPreviewUrls(widget)
        }
    }

    override fun setupViews() {
        setupPager()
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
            admobBanner = "YOUR_ADMOB_BANNER_ID",
            maxBanner = "YOUR_MAX_BANNER_ID",
            admobBannerCollap = "YOUR_ADMOB_COLLAPSIBLE_BANNER_ID",
            maxBannerCollap = "YOUR_MAX_COLLAPSIBLE_BANNER_ID"
        )
        ad.applyRemoteConfig("dialog_choose_widget_ad_bottom_config_1")
        return ad
    }

    private fun selectAndShow(targetPage: Int, dataToBind: Widget) {
        if (!isAlive) return
        binding.viewPager.setCurrentItem(targetPage, false)
        bindPreviewUrls(dataToBind)
    }
}
