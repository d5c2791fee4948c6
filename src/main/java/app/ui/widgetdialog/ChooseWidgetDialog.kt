/*
 * Shows a bottom-anchored full-screen dialog where the user swipes through small, medium and large
 * previews of one widget and picks a size. One of bindUrlPreviews, showDefaultPreviews or
 * showWidgetAt displays the dialog, stores the widget in the binding and feeds preview sources
 * into three lazily built fragments, which setupViews places into the pager adapter. Page changes
 * rewrite the binding's label and caption text. A banner manager built from a remote config key
 * decides the window size and the banner shown to non-pro users. setupViews hands the listener
 * held at that moment to the binding, so setListener needs to be called before it.
 */
package app.ui.widgetdialog

import ads.BannerAdManager
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import app.analytics.ReportDialog
import app.network2.isUserPro
import app.resources.DrawableIds
import app.resources.StringResources
import app.util.setDebouncedClick as clickWithDebounce
import app.util.gone
import app.util.putDataArgs
import app.util.setupCarouselPager
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import com.obrinex.iconchanger.theme.widget.data.model.widget.WidgetPreviewSource
import com.obrinex.libads.model.BannerAdType
import databinding.ChooseWidgetDialogBinding2
import ui.base.FragmentListAdapter
import ui.base.FullScreenDialog

class ChooseWidgetDialog(
    activity: BaseActivity<*>,
    private val pagerAdapter: FragmentListAdapter
) : FullScreenDialog<ChooseWidgetDialogBinding2>(activity, ChooseWidgetDialogBinding2::inflate) {

    /**
     * The report button handler here calls onReport, and the binding receives the whole listener
     * through setHandler.
     */
    interface WidgetChooseListener {
        fun onWidgetChosen(label: String, widget: Widget)
        fun onCancel2() {}
        fun onDismiss()
        fun onReport() {}
    }

    private var listener: WidgetChooseListener? = null
    private var reportDialog: ReportDialog? = null
    /**
     * Built on first use, whether from isMatchParent or a banner call, then kept for the dialog's
     * lifetime.
     */
    private val adDialog by lazy { createAdDialog(context) }

    private var mediumSizeEnabled = true

    /**
     * Each preview fragment is built once and reused, so later setPreviewSource calls update the
     * same pages the adapter holds.
     */
    val smallPreview by lazy { createSmallPreview() }
    val mediumPreview by lazy { createMediumPreview() }
    val largePreview by lazy { createLargePreview() }

    /**
     * Fills the parent only when the banner config is enabled, its type is the inline banner and
     * the user is not pro; any other combination gives false.
     */
    override fun isMatchParent(): Boolean {
        val ad = adDialog.configBannerAd()
        return ad.enable && ad.adType == BannerAdType.INLINE.value && !context.isUserPro
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    /**
     * Creates the report dialog on first need and keeps it for later reports.
     */
    fun ensureReportDialog() {
        if (reportDialog == null) {
            reportDialog = ReportDialog(activity())
        }
    }

    fun isMediumSizeEnabled() = mediumSizeEnabled

    private fun createAdDialog(context: Context): BannerAdManager =
        BannerAdManager(context).apply {
            setAdUnitIds(
                admobAdUnitId = "YOUR_ADMOB_BANNER_UNIT_ID",
                maxAdUnitId = "YOUR_SECOND_BANNER_UNIT_ID",
                pangleAdUnitId = "YOUR_THIRD_BANNER_UNIT_ID",
                ecoAdUnitId = "YOUR_FOURTH_BANNER_UNIT_ID"
            )
            // Settings stored under this key are what configBannerAd returns in isMatchParent.
            setRemoteConfigKey("dialog_choose_widget_ad_bottom_config_1")
        }

    fun setListener(listener: WidgetChooseListener) {
        this.listener = listener
    }

    private fun createSmallPreview() =
        WidgetPreviewFragment().apply {
            putDataArgs("widget_size", "widget_2_x_2")
        }

    private fun createLargePreview() =
        WidgetPreviewFragment().apply {
            putDataArgs("widget_size", "widget_4_x_4")
        }

    private fun createMediumPreview() =
        WidgetPreviewFragment().apply {
            putDataArgs("widget_size", "widget_4_x_2")
        }

    /**
     * Tags each page's item view with its adapter position, reaching the holders through the
     * RecyclerView that ViewPager2 keeps as its first child.
     */
    private fun tagPageItems(dialog: ChooseWidgetDialog) {
        // Positions 0 to 2 cover the three-page list; in the two-page list, position 2 has no
        // holder and the null-safe call skips it.
        for (i in 0..<3) {
            if (dialog.isAlive()) {
                val holder =
                    dialog.binding.viewPager[0]
                        .let { it as RecyclerView }
                        .findViewHolderForAdapterPosition(i)
                holder?.itemView?.tag = i
            }
        }
    }

    fun loadBannerAd() {
        adDialog.destroyAds()
    }

    /**
     * Maps a caller index to a page with a smooth scroll: 2 selects page 1 and 3 selects page 0,
     * while any other index leaves the current page.
     */
    private fun selectPage(index: Int, binding: ChooseWidgetDialogBinding2) {
        when (index) {
            2 -> binding.viewPager.setCurrentItem(1, true)
            3 -> binding.viewPager.setCurrentItem(0, true)
        }
    }

    /**
     * Notifies the listener, then shows the report dialog with text such as Widget ID: 42 and
     * closes this dialog; with no widget bound, only the notification and dialog creation happen.
     */
    private fun onReportClicked(dialog: ChooseWidgetDialog, it: View) {
        dialog.listener?.onReport()
        dialog.ensureReportDialog()
        val widget = dialog.binding.widget
        widget?.let {
            val s = "Widget ID: ${it.id}"
            dialog.reportDialog?.show2(s)
            dialog.close()
        }
    }

    /**
     * A null or empty preview URL falls back to the full file URL; for example, an empty
     * rectanglePreviewFileUrl makes the medium page load rectangleFileUrl.
     */
    fun bindUrlPreviews(widget: Widget) {
        super.display()
        // Pro users get the ad-free layout right after display.
        if (context.isUserPro) applyAdLayout()
        binding.widget = widget

        // Medium widget (4x2)
        val mediumSource =
            if (widget.rectanglePreviewFileUrl.isNullOrEmpty()) widget.rectangleFileUrl else widget.rectanglePreviewFileUrl
        mediumPreview.setPreviewSource(WidgetPreviewSource.Url(mediumSource))

        // Small / large widget (square)
        val squareSource =
            if (widget.squarePreviewFileUrl.isNullOrEmpty()) widget.squareFileUrl else widget.squarePreviewFileUrl
        // The small and large pages share one square image.
        smallPreview.setPreviewSource(WidgetPreviewSource.Url(squareSource))
        largePreview.setPreviewSource(WidgetPreviewSource.Url(squareSource))
    }

    /**
     * Uses the same display path as bindUrlPreviews, but hides the report button and shows one
     * bundled drawable per size.
     */
    fun showDefaultPreviews(widget: Widget) {
        super.display()
        if (context.isUserPro) applyAdLayout()
        binding.widget = widget

        binding.btReport.gone()

        smallPreview.setPreviewSource(WidgetPreviewSource.Resource(DrawableIds.ic_default_widget_2x2))
        mediumPreview.setPreviewSource(WidgetPreviewSource.Resource(DrawableIds.ic_default_widget_4x2))
        largePreview.setPreviewSource(WidgetPreviewSource.Resource(DrawableIds.ic_default_widget_4x4))
    }

    fun applyAdLayout() {
        if (isAlive()) {
            loadBannerAd()
            binding.bannerView.gone()
            // The window spans the full width but wraps its height once the banner is gone.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The bottom padding is twice the title's top margin, so a 16 px margin gives 32 px;
            // layout params without margins give 0.
            binding.root.setPadding(
                0, 0, 0, 2 * binding.titleText.layoutParams.let {
                    if (it is ViewGroup.MarginLayoutParams) {
                        it.topMargin
                    } else {
                        0
                    }
                })
        }
    }

    fun showBannerAd() {
        if (context.isUserPro) return

        binding.bannerView.showBanner(adDialog)
    }

    /**
     * Loads the same sources as bindUrlPreviews, then switches page through selectPage after 100
     * ms; it returns whether View.postDelayed queued that call.
     */
    fun showWidgetAt(index: Int, widget: Widget): Boolean {
        val binding = binding
        super.display()
        if (context.isUserPro) applyAdLayout()
        binding.widget = widget


        val source =
            if (widget.rectanglePreviewFileUrl.isNullOrEmpty()) widget.rectangleFileUrl else widget.rectanglePreviewFileUrl
        mediumPreview.setPreviewSource(WidgetPreviewSource.Url(source))

        with(widget) {
            val previewSource = if (squarePreviewFileUrl.isNullOrEmpty()) squareFileUrl else squarePreviewFileUrl
            smallPreview.setPreviewSource(WidgetPreviewSource.Url(previewSource))
            largePreview.setPreviewSource(WidgetPreviewSource.Url(previewSource))
        }
        return binding.viewPager.postDelayed({ selectPage(index, binding) }, 100)
    }

    override fun setupViews() {
        binding.setHandler(listener)
        // With medium enabled there are three pages (0 small, 1 medium, 2 large); otherwise there
        // are two (0 small, 1 large), which is why position 1 checks the flag below.
        if (mediumSizeEnabled) {
            pagerAdapter.setFragments(
                listOf(
                    smallPreview,
                    mediumPreview,
                    largePreview
                )
            )
        } else {
            pagerAdapter.setFragments(listOf(smallPreview, largePreview))
        }

        binding.viewPager.registerOnPageChangeCallback(object : OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        binding.label = "widget_2_x_2"
                        binding.countText.text = context.getString(StringResources.widget_small_2_2)
                    }

                    1 -> {
                        if (isMediumSizeEnabled()) {
                            binding.label = "widget_4_x_2"
                            binding.countText.text =
                                context.getString(StringResources.widget_meidum_4_2)
                        } else {
                            binding.label = "widget_4_x_4"
                            binding.countText.text = context.getString(StringResources.widget_big_4_4)
                        }
                    }

                    2 -> {
                        binding.label = "widget_4_x_4"
                        binding.countText.text = context.getString(StringResources.widget_big_4_4)
                    }
                }
            }
        })
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.setupCarouselPager()
        // Starts without animation on page 1, which is medium in the three-page list or large in
        // the two-page one.
        binding.viewPager.setCurrentItem(1, false)
        binding.dotsIndicator.attachTo(binding.viewPager)

        // Posted so that it runs after the pager has laid out and created its view holders.
        binding.viewPager.post { tagPageItems(this@ChooseWidgetDialog) }

        binding.btReport.clickWithDebounce {
            onReportClicked(this@ChooseWidgetDialog, it)
        }
    }
}
