/*
 * Shows a full-screen dialog with bottom gravity, in which a ViewPager2 carousel previews one
 * widget in small, medium and large sizes, along with an optional banner ad and a report button.
 * setupViews fills the pager adapter with the lazily built preview pages, or only two of them when
 * showMediumWidget is false, and it swaps the title and widget name as the page changes.
 * bindWidget shows the dialog, pushes the widget's preview URLs into the pages and then posts a
 * page change that depends on the caller's position. setupViews reads the listener once for the
 * layout's view model, so a listener set after that leaves the view model with the earlier value.
 */
package app.ui.widgetdialog

import android.view.Gravity
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ads.BannerAdManager
import app.analytics.ReportDialog
import app.network2.isUserPro
import ui.base.FragmentListAdapter
import ui.base.FullScreenDialog
import app.util.hide
import app.util.onClick
import app.util.putDataArgs
import app.util.setupCarouselPager
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import com.obrinex.iconchanger.theme.widget.data.model.widget.WidgetPreviewSource
import databinding.DialogChooseWidgetFullscreenBinding

class ChooseWidgetFullscreenDialog(
    activity: BaseActivity<*>,
    private val pagerAdapter: FragmentListAdapter,
) : FullScreenDialog<DialogChooseWidgetFullscreenBinding>(
    activity,
    DialogChooseWidgetFullscreenBinding::inflate,
) {
    /**
     * Created on the first report click by ensureTracker and reused for later clicks.
     */
    private var tracker: ReportDialog? = null
    private var listener: WidgetChooseListener? = null
    /**
     * Set only by loadFullScreenAd for non-pro users, so for pro users the safe calls in
     * hidePremiumViews and releaseAd do nothing.
     */
    private var fullScreenAd: BannerAdManager? = null
    /**
     * Nothing in this class changes it, so the pager always gets three pages, and the page
     * callback uses it to tell whether index 1 is the medium page or the large one.
     */
    private var showMediumWidget = true

    /**
     * Lazy, so each page fragment is built once per dialog, and the instance handed to the adapter
     * is the same one that bindWidget updates.
     */
    private val smallPreviewPage: WidgetPreviewFragment by lazy { createSmallPreviewPage() }
    private val mediumPreviewPage: WidgetPreviewFragment by lazy { createMediumPreviewPage() }
    private val largePreviewPage: WidgetPreviewFragment by lazy { createLargePreviewPage() }

    override fun isMatchParent(): Boolean = true

    override val gravity: Int
        get() = Gravity.BOTTOM

    fun hidePremiumViews() = with(binding) {
        // Once the dialog is no longer alive, it returns without loading ads or touching views.
        if (!isAlive) return@with
        fullScreenAd?.loadAds()
        btPremium.hide()
        bannerView.hide()
    }

    fun releaseAd() {
        fullScreenAd?.loadAds()
        listener = null
    }

    fun isShowMediumWidget() = showMediumWidget

    // Tags each page's item view with its adapter position.
    private fun DialogChooseWidgetFullscreenBinding.tagItemViews() {
        repeat(3) { position ->
            if (!isAlive) return@repeat
            // Takes the pager's first child as its inner RecyclerView, and positions whose holders
            // are not laid out yet get no tag.
            val child = viewPager[0] as RecyclerView
            val holder = child.findViewHolderForAdapterPosition(position)
            holder?.itemView?.tag = position
        }
    }

    fun loadFullScreenAd() = with(binding) {
        // Pro users get the banner hidden and no ad manager, which leaves fullScreenAd null.
        val isPurchased = context.isUserPro
        if (isPurchased) {
            bannerView.hide()
            return@with
        }

        val ads = BannerAdManager(context)
        ads.setAdUnitIds(
            "YOUR_ADMOB_BANNER_AD_UNIT_ID",
            "YOUR_SECOND_BANNER_AD_UNIT_ID",
            "YOUR_THIRD_BANNER_AD_UNIT_ID",
            "YOUR_FOURTH_BANNER_AD_UNIT_ID"
        )
        ads.setRemoteConfig("dialog_choose_widget_full_ad_bottom_config_1")

        bannerView.setAdManager(ads)
        fullScreenAd = ads
    }

    private fun ensureTracker() {
        if (tracker == null) {
            tracker = ReportDialog(activity)
        }
    }

    fun setListener(listener: WidgetChooseListener?) {
        this.listener = listener
    }

    fun bindWidget(widget: Widget, position: Int) = with(binding) {
        // Shows the dialog before filling it, and pro users also have their premium views hidden
        // here.
        super.display()

        if (context.isUserPro) {
            hidePremiumViews()
        }

        setWidget(widget)
        // Falls back to the full rectangle file when the preview URL is null or empty, and the
        // square image below is shared by the small and large pages.
        val mediumImg = if (widget.rectanglePreviewFileUrl.isNullOrEmpty()) {
            widget.rectangleFileUrl
        } else {
            widget.rectanglePreviewFileUrl
        }
        mediumPreviewPage.setPreviewSource(WidgetPreviewSource.Url(mediumImg))

        val smallBigImg = if (widget.squarePreviewFileUrl.isNullOrEmpty()) {
            widget.squareFileUrl
        } else {
            widget.squarePreviewFileUrl
        }
        smallPreviewPage.setPreviewSource(WidgetPreviewSource.Url(smallBigImg))
        largePreviewPage.setPreviewSource(WidgetPreviewSource.Url(smallBigImg))

        val delayTime = 100L
        // The page change is posted on the pager with a 100 ms delay rather than made during
        // binding.
        viewPager.postDelayed({ selectPage(position, this) }, delayTime)
    }

    private fun selectPage(position: Int, binding: DialogChooseWidgetFullscreenBinding) {
        // Maps the caller's position to a page: 2 animates to page 1, 3 animates to page 0, and
        // any other value, such as 0 or 1, leaves the current page unchanged.
        when (position) {
            2 -> {
                binding.viewPager.setCurrentItem(1, true)
            }

            3 -> {
                binding.viewPager.setCurrentItem(0, true)
            }

            else -> return
        }
    }

    override fun setupViews() {
        binding.setViewModel(listener)

        pagerAdapter.submitList(
            if (showMediumWidget) {
                listOf(
                    smallPreviewPage,
                    mediumPreviewPage,
                    largePreviewPage,
                )
            } else {
                listOf(
                    smallPreviewPage,
                    largePreviewPage,
                )
            }
        )

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Index 1 is the medium page only when three pages are present; with two pages it
                // is the large page, and index 2 exists only in the three-page list.
                when (position) {
                    0 -> {
                        binding.setWidgetName("widget_2_x_2")
                        binding.tvTitle.text =
                            context.getString(R.string.widget_small_2_2)
                    }

                    1 -> {
                        if (isShowMediumWidget()) {
                            binding.setWidgetName("widget_4_x_2")
                            binding.tvTitle.text =
                                context.getString(R.string.widget_meidum_4_2)
                        } else {
                            binding.setWidgetName("widget_4_x_4")
                            binding.tvTitle.text =
                                context.getString(R.string.widget_big_4_4)
                        }
                    }

                    2 -> {
                        binding.setWidgetName("widget_4_x_4")
                        binding.tvTitle.text =
                            context.getString(R.string.widget_big_4_4)
                    }
                }
            }
        })
        // A limit of 3 keeps every page of this list of at most three attached while it is off
        // screen.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.setupCarouselPager()
        // Starts on index 1 without animation, which is the medium page in the three-page list.
        binding.viewPager.setCurrentItem(1,false)
        binding.indicator.f(binding.viewPager)

        // Posted so the pager's RecyclerView has had a layout pass before holders are looked up.
        binding.viewPager.post { binding.tagItemViews() }

        // The listener is notified first; the tracker is shown and the dialog closed only when a
        // widget is bound, and otherwise the dialog stays open.
        binding.btReport.onClick {
            listener?.onReport()
            ensureTracker()

            val widget = binding.widget ?: return@onClick
            // For example, a widget with id 42 produces "Widget ID: 42".
            val categoryState = "Widget ID: ${widget.id}"
            tracker?.show(categoryState)
            close()
        }
    }

    private fun createSmallPreviewPage() = WidgetPreviewFragment().apply { putDataArgs("widget_size", "widget_2_x_2") }
    private fun createMediumPreviewPage() = WidgetPreviewFragment().apply { putDataArgs("widget_size", "widget_4_x_2") }
    private fun createLargePreviewPage() = WidgetPreviewFragment().apply { putDataArgs("widget_size", "widget_4_x_4") }
}
