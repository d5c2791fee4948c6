package app.ui.widgetdialog

import android.view.Gravity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.data.model.ad.AdBottom
import com.obrinex.iconchanger.theme.widget.data.model.widget.WidgetPreviewSource
import com.obrinex.iconchanger.theme.widget.databinding.DialogChooseWidgetTemplateBinding
import com.obrinex.libads.model.BannerAdType
import com.google.gson.Gson
import ads.BannerAdManager
import app.network2.isUserPro
import app.resources.StringResources
import app.util.putDataArgs
import app.util.setDebouncedClickListener
import app.util.setupCarouselPager
import dp.a_2
import remoteconfig.RemoteConfigReader
import ui.base.FragmentListAdapter
import ui.base.FullScreenDialog
import x0.i1_2

class ChooseWidgetTemplateDialog(
    activity: BaseActivity<*>,
    private val pagerAdapter: FragmentListAdapter,
) : FullScreenDialog<DialogChooseWidgetTemplateBinding>(activity, DialogChooseWidgetTemplateBinding::inflate) {

    /** Called when the user taps the add button. Receives the current selection ("widget_2_x_2" or "widget_4_x_4"). */
    var onTemplateClick: ((String) -> Unit)? = null

    /** Banner ad shown at the bottom of the dialog. */
    private val adDialog: BannerAdManager by lazy { createAdDialog() }
    /**
     * Parsed from the same remote config key that createAdDialog applies.
     */
    private val adConfig: AdBottom by lazy { loadAdConfig() }

    var selectedSize = "widget_4_x_4"

    /**
     * The dialog fills its parent only while the inline banner is enabled and the user is not pro.
     * Otherwise it keeps its default sizing at the bottom.
     */
    override val isMatchParent: Boolean get() {
        val ad = adDialog.getConfig()
        return ad.enable &&
                ad.adType == BannerAdType.INLINE.value &&
                !context.isUserPro
    }
    override val gravity: Int get() = Gravity.BOTTOM

    // --- Static screen size items -------------------------------------------

    private val smallSizeItem by lazy {
        WidgetPreviewFragment().apply { putDataArgs("widget_size", "widget_2_x_2") }
    }

    private val bigSizeItem by lazy {
        WidgetPreviewFragment().apply { putDataArgs("widget_size", "widget_4_x_4") }
    }

    // --- Public API ---------------------------------------------------------

    /**
     * Shows the dialog with both size previews loaded from the file at [path].
     */
    fun showFilePreview(path: String) {
        // Both previews read the same file, and their sources are set after the dialog is shown.
        super.showDialog()
        smallSizeItem.setPreviewSource(WidgetPreviewSource.FilePath(path))
        bigSizeItem.setPreviewSource(WidgetPreviewSource.FilePath(path))
    }

    /** Loads banner ad if not a pro user. */
    fun loadAd() {
        // Pro users never get the banner attached here.
        if (context.isUserPro) return

        binding.bannersView.show(adDialog)
    }

    // --- FullScreenDialog ---------------------------------------------------

    override fun setupViews() {
        // This order fixes the positions the callback below relies on: 0 is 2x2 and 1 is 4x4.
        pagerAdapter.fragments = listOf(smallSizeItem,bigSizeItem)

        binding.viewPager.g(object : ViewPager2.i_2() {
            override fun c(position: Int) {
                // Any position other than 0 or 1 leaves selectedSize and the label unchanged.
                when (position) {
                    0 -> {
                        selectedSize = "widget_2_x_2"
                        binding.textAction.text = context.getString(StringResources.widget_small_2_2)
                    }
                    1 -> {
                        selectedSize = "widget_4_x_4"
                        binding.textAction.text = context.getString(StringResources.widget_big_4_4)
                    }
                }
            }
        })
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.adapter = pagerAdapter
        val ctv = binding.viewPager
        ctv.setupCarouselPager()

        // Opens on the big page without animation, matching the "widget_4_x_4" default of
        // selectedSize.
        binding.viewPager.setCurrentItem(1, false)

        val dots = binding.dotsIndicator

        dots.f(ctv)

        // Tag each pager page with its position once it is laid out
        binding.viewPager.post {
            // Positions with no bound view holder are skipped, including index 2, since only two
            // pages exist. The alive check runs on every pass, so tagging stops once the dialog is
            // torn down.
            for (index in 0 until 3) {
                if (!isAlive) continue
                // The cast throws if this view is not a RecyclerView.
                val recyclerView = i1_2.a(binding.viewPager, 0) as RecyclerView
                val child = recyclerView.findViewHolderForAdapterPosition(index)?.itemView ?: continue
                child.tag = index
            }
        }

        // Passes whatever selectedSize holds at the moment of the tap.
        binding.btAddWidget.setDebouncedClickListener {
            onTemplateClick?.invoke(selectedSize)
        }
    }

    override val isCancelable: Boolean get() = false
    override val isCanceledOnTouchOutside: Boolean get() = false

    private fun loadAdConfig(): AdBottom {
        val json = RemoteConfigReader.getString("dialog_choose_widget_template_ad_bottom_config_1")
        // Null, empty or malformed JSON yields AdBottom(false), so a bad config never throws here.
        return try {
            Gson().fromJson<AdBottom>(
                json,
                object : a_2<AdBottom>() {}.type
            ) ?: AdBottom(false)
        } catch (_: Exception) {
            AdBottom(false)
        }
    }

    private fun createAdDialog(): BannerAdManager {
        val ad = BannerAdManager(context)
        ad.setAdUnitIds(
            admobBanner = "YOUR_ADMOB_BANNER_ID",
            maxBanner = "YOUR_MAX_BANNER_ID",
            admobBannerCollap = "YOUR_ADMOB_COLLAPSIBLE_BANNER_ID",
            maxBannerCollap = "YOUR_MAX_COLLAPSIBLE_BANNER_ID"
        )
        ad.applyRemoteConfig("dialog_choose_widget_template_ad_bottom_config_1")
        return ad
    }
}
