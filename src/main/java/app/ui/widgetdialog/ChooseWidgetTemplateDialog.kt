/*
 * A bottom dialog offering a two-page carousel of one widget template, small 2 x 2 on page 0 and
 * large 4 x 4 on page 1, with a banner ad below. Page changes update selectedSize and the action
 * label, and a debounced tap on the subtitle passes selectedSize to onTemplateClick. One remote
 * config key configures both the banner manager and the parsed AdBottom, and the banner's config
 * also decides whether the dialog fills its parent. showFilePreview shows the dialog and points
 * both lazily created preview fragments at one file path.
 */
package app.ui.widgetdialog

import android.view.Gravity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.data.model.ad.AdBottom
import com.obrinex.iconchanger.theme.widget.data.model.widget.WidgetPreviewSource
import databinding.DialogChooseWidgetBinding as DialogChooseWidgetTemplateBinding
import com.obrinex.libads.model.BannerAdType
import com.google.gson.Gson
import ads.BannerAdManager
import app.network2.isUserPro
import app.resources.StringResources
import app.util.putDataArgs
import app.util.setDebouncedClick as setDebouncedClickListener
import app.util.setupCarouselPager
import com.google.gson.reflect.TypeToken
import remoteconfig.RemoteConfigReader
import ui.base.FragmentListAdapter
import ui.base.FullScreenDialog

class ChooseWidgetTemplateDialog(
    activity: BaseActivity<*>,
    private val pagerAdapter: FragmentListAdapter,
) : FullScreenDialog<DialogChooseWidgetTemplateBinding>(activity, DialogChooseWidgetTemplateBinding::inflate) {

    /** Called when the user taps the add button. Receives the current selection ("widget_2_x_2" or "widget_4_x_4"). */
    var onTemplateClick: ((String) -> Unit)? = null

    /** Banner ad shown at the bottom of the dialog. */
    private val adDialog: BannerAdManager by lazy { createAdDialog() }
    private val adConfig: AdBottom by lazy { loadAdConfig() }

    var selectedSize = "widget_4_x_4"

    override fun isMatchParent(): Boolean {
        // Returns true only when the banner is enabled, is of inline type and the user is not pro;
        // any other combination returns false.
        val ad = adDialog.configBannerAd()
        return ad.enable &&
                ad.adType == BannerAdType.INLINE.value &&
                !context.isUserPro
    }
    override fun getGravity(): Int = Gravity.BOTTOM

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
        // Both fragments are the same instances placed in the pager, so setting their source here
        // changes the previews the user sees.
        super.display()
        smallSizeItem.setPreviewSource(WidgetPreviewSource.FilePath(path))
        bigSizeItem.setPreviewSource(WidgetPreviewSource.FilePath(path))
    }

    /** Loads banner ad if not a pro user. */
    fun loadAd() {
        if (context.isUserPro) return

        binding.bannersView.showBanner(adDialog)
    }

    // --- FullScreenDialog ---------------------------------------------------

    override fun setupViews() {
        // The fragment order fixes the page mapping used in onPageSelected: page 0 is small and
        // page 1 is big.
        pagerAdapter.setFragments(listOf(smallSizeItem,bigSizeItem))

        // The callback is registered before the adapter and the initial item are set, so selection
        // changes made during setup reach it.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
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
        // Keeps one page on each side alive, which with two pages means both previews stay built.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.adapter = pagerAdapter
        val ctv = binding.viewPager
        ctv.setupCarouselPager()

        // Starts on the big preview, which matches the default selectedSize of widget_4_x_4.
        binding.viewPager.setCurrentItem(1, false)

        val dots = binding.dotsIndicator

        dots.attachTo(ctv)

        // Tag each pager page with its position once it is laid out
        binding.viewPager.post {
            // ViewPager2's first child is its internal RecyclerView. Any position without a bound
            // view holder is skipped by the continue.
            for (index in 0 until 3) {
                // Checked on each pass, because the dialog may have been dismissed before the
                // posted block ran.
                if (!isAlive()) continue
                val recyclerView = binding.viewPager.getChildAt(0) as RecyclerView
                val child = recyclerView.findViewHolderForAdapterPosition(index)?.itemView ?: continue
                child.tag = index
            }
        }

        binding.textSubtitle.setDebouncedClickListener {
            onTemplateClick?.invoke(selectedSize)
        }
    }

    override fun isCancelable(): Boolean = false
    override fun isCanceledOnTouchOutside(): Boolean = false

    /**
     * Reads the same remote config key as the banner. A null parse result and any parse exception
     * both yield AdBottom(false).
     */
    private fun loadAdConfig(): AdBottom {
        val json = RemoteConfigReader.getString("dialog_choose_widget_template_ad_bottom_config_1")
        return try {
            Gson().fromJson<AdBottom>(
                json,
                object : TypeToken<AdBottom>() {}.type
            ) ?: AdBottom(false)
        } catch (_: Exception) {
            AdBottom(false)
        }
    }

    private fun createAdDialog(): BannerAdManager {
        val ad = BannerAdManager(context)
        ad.setAdUnitIds(
            admobAdUnitId = "YOUR_ADMOB_BANNER_ID",
            maxAdUnitId = "YOUR_MAX_BANNER_ID",
            pangleAdUnitId = "YOUR_ADMOB_COLLAPSIBLE_BANNER_ID",
            ecoAdUnitId = "YOUR_MAX_COLLAPSIBLE_BANNER_ID"
        )
        ad.setRemoteConfigKey("dialog_choose_widget_template_ad_bottom_config_1")
        return ad
    }
}
