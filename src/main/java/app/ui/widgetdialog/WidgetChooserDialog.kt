/*
 * A bottom-anchored full-screen dialog that pages through widgets at one size and lets the user
 * pick one to add. showWithWidgets sets the order: it shows the dialog, stores the widgets and
 * builds one preview page per widget. It then sets up the pager, and once the pager is ready it
 * attaches the indicator. After that it scrolls to the requested position and binds each page's
 * image URL. widgetSize must be set before showing, because pages read it when they are built.
 */
package app.ui.widgetdialog

import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import analytics.AnalyticsHelper
import ads.BannerAdManager
import app.analytics.ReportDialog
import app.resources.StringResources
import com.obrinex.iconchanger.theme.widget.R.style as StyleResources
import app.util.putDataArgs
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import com.obrinex.iconchanger.theme.widget.data.model.widget.WidgetPreviewSource
import databinding.ChooseWidgetDialogBinding as DialogChooseWidgetV2Binding
import ui.base.FragmentListAdapter
import ui.base.FullScreenDialog

class WidgetChooserDialog(
    activity: AppCompatActivity,
    val pagerAdapter: FragmentListAdapter
) : FullScreenDialog<DialogChooseWidgetV2Binding>(activity, DialogChooseWidgetV2Binding::inflate) {

    /**
     * Built on the first loadBottomAd call and reused afterwards.
     */
    val adDialog by lazy { createAdDialog() }
    val pageItems = mutableListOf<WidgetPreviewV2Fragment>()

    var closeCallback: (() -> Unit)? = null
    var slideCallback: (() -> Unit)? = null
    var reporter: ReportDialog? = null
    var selectedWidget: Widget? = null
    /**
     * Only "widget_2_x_2" and "widget_4_x_4" are matched specially; any other value gets the
     * medium title in previewLayoutRes and rectangle images in bindPreviewSources.
     */
    var widgetSize = "widget_4_x_2"
    var confirmCallback: ((widgetSize: String, widget: Widget) -> Unit)? = null
    var reportCallback: (() -> Unit)? = null

    override fun getWindowAnimations(): Int = StyleResources.AnimatorSlide

    override fun getGravity(): Int = Gravity.BOTTOM

    /**
     * Pager positions index into this list, both for the selected widget and for pairing with
     * pageItems.
     */
    var widgets: List<Widget> = emptyList()

    fun showWithWidgets(
        widgetList: List<Widget>,
        initialPosition: Int
    ) {
        super.show()
        AnalyticsHelper.instance.logEvent("Dlg_AddWidget_Show")
        widgets = widgetList
        buildPages()
        setupPager {
            setupIndicator(initialPosition)
        }
    }

    fun loadBottomAd() {
        binding.banners.showBanner(adDialog)
    }

    val previewLayoutRes: Int
        get() = when (widgetSize) {
            "widget_2_x_2" -> StringResources.widget_small_2_2
            "widget_4_x_4" -> StringResources.widget_big_4_4
            else -> StringResources.widget_meidum_4_2
        }

    fun buildPages() {
        // Clearing first makes a repeat call replace the pages instead of appending; each page
        // copies widgetSize at creation, so a later size change does not reach existing pages.
        pageItems.clear()
        widgets.forEach {
            pageItems.add(WidgetPreviewV2Fragment().apply { putDataArgs("widget_size", widgetSize) })
        }
    }

    override fun setupViews() {
        bindDialogListeners()
        createAddIcon()
    }

    private fun WidgetChooserDialog.setupIndicator(currentPos: Int) {
        binding.indicator.apply {
            attachTo(binding.viewPager)
            binding.viewPager.post {
                scrollToPage(currentPos)
            }
        }
    }

    private fun WidgetChooserDialog.scrollToPage(position: Int) {
        if (!isAlive()) return
        binding.viewPager.setCurrentItem(position, true)
        // Binding runs only if the dialog survived to this posted step, after the pager has moved
        // to the requested page.
        bindPreviewSources()
    }

    fun bindPreviewSources() {
        widgets.forEachIndexed { index, widget ->
            val circlePreviewUrl = if (widgetSize == "widget_2_x_2") {
                widget.squarePreviewFileUrl?.takeIf { it.isNotEmpty() } ?: widget.squareFileUrl
            } else {
                widget.rectanglePreviewFileUrl?.takeIf { it.isNotEmpty() } ?: widget.rectangleFileUrl
            }

            // getOrNull skips widgets that have no page at the same index.
            pageItems.getOrNull(index)
                ?.setPreviewSource(WidgetPreviewSource.Url(circlePreviewUrl))
        }
    }

    private fun createAdDialog(): BannerAdManager =
        BannerAdManager(context).apply {
            setAdUnitIds(
                admobAdUnitId = "ca-app-pub-0000000000000000/0000000000",
                maxAdUnitId = "YOUR_APPLOVIN_AD_UNIT_ID",
                pangleAdUnitId = "YOUR_BIGO_AD_UNIT_ID",
                ecoAdUnitId = "YOUR_MINTEGRAL_AD_UNIT_ID"
            )
            setRemoteConfigKey("dialog_choose_widget_ad_bottom_config_1")
        }
}
