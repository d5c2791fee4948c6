/*
 * Drives a two-column list built from ThemeListItem values: theme cards, widget templates,
 * widgets, a custom-widget entry, banner ads, loading placeholders and error rows. getItemViewType
 * turns each item's subtype into an integer code. onCreateViewHolder maps that code back to a
 * holder sized from the screen width. onBindViewHolder fills the holder only when the holder and
 * item types agree. Banner holders are kept in a set so their ads can be destroyed when the
 * adapter leaves the RecyclerView.
 */
package theme

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.core.Logger
import app.resources.DrawableIds
import app.resources.LayoutRes
import app.resources.StringResources
import app.util.loadImage
import app.util.loadUrl
import app.widget.callback.InstallActionListener
import app.widget.callback.WidgetSelectionListener
import com.obrinex.iconchanger.theme.widget.data.model.theme.ThemeListItem
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetType
import databinding.BaseTemplateBinding
import databinding.ItemAdBinding
import databinding.ItemErrorBinding
import databinding.ItemThemeWidgetOfflineBinding
import databinding.ThemeCustomWidgetBinding
import databinding.ThemeItemBinding3
import ui.sdp.SdpDimens
import p4.s0_2

class ThemeListAdapter(val context: Context) :
    s0_2<ThemeListItem, RecyclerView.ViewHolder>(ThemeDiffCallback) {

    /**
     * Passed into the theme, template, widget and custom-widget bindings. After clearListeners it
     * is null, and rows bound afterwards get null.
     */
    var themeListener: WidgetSelectionListener? = null

    var widgetListener: InstallActionListener? = null

    /**
     * Gap between cells in pixels, read once on first use.
     */
    private val spacing by lazy {
        context.resources.getDimensionPixelSize(SdpDimens._16sdp)
    }

    /**
     * Screen width minus three gaps (left, middle and right), split between two columns and
     * computed once. Example: a 1080 px screen with 48 px spacing gives (1080 - 144) / 2 = 468.
     */
    private val columnWidth by lazy {
        (context.resources.displayMetrics.widthPixels - spacing * 3) / 2
    }

    /**
     * A 9:16 portrait height for the column width, plus one gap. Example: 468 / 0.5625 = 832, and
     * adding 48 gives 880.
     */
    private val imageHeight by lazy {
        (columnWidth / (9f / 16f)).toInt() + spacing
    }

    /**
     * Every banner holder created is kept here so onDetachedFromRecyclerView can destroy its ad;
     * entries are removed only there.
     */
    private val holderSet: MutableSet<BannerViewHolder> by lazy { mutableSetOf() }

    /**
     * Guards startLoading so g and i run at most once per adapter instance.
     */
    private var started = false

    fun startLoading() {
        if (started) return
        started = true

        g()
        i()
    }

    fun clearListeners() {
        widgetListener = null
        themeListener = null
    }

    /**
     * The codes returned here must match the branches in onCreateViewHolder. ThemeError's 5 has no
     * branch there and reaches the error holder through else, and a null item is treated as
     * content.
     */
    override fun getItemViewType(position: Int): Int {
        val item = f(position)

        return when (item) {
            is ThemeListItem.ThemeAd -> 4
            is ThemeListItem.ThemeError -> 5
            is ThemeListItem.ThemeLoading -> 1
            is ThemeListItem.ThemeContent -> 2
            is ThemeListItem.ThemeWidgetTemplate -> 7
            is ThemeListItem.ThemeWidget -> 8
            is ThemeListItem.ThemeCustomWidget -> 9
            null -> 2
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Nothing is bound when there is no item at this position.
        val item = f(position) ?: return
        // Theme, template and widget rows check both the holder and the item type, so a mismatch
        // falls through to the empty else. The custom-widget, banner and error branches check only
        // the holder.
        when {
            holder is ContentViewHolder && item is ThemeListItem.ThemeContent -> {
                val theme = item.theme ?: return
                holder.binding.theme = theme
                holder.binding.themeModel = themeListener
            }

            holder is WidgetTemplateViewHolder && item is ThemeListItem.ThemeWidgetTemplate -> {
                val template = item.template ?: return
                holder.binding.template = template
                holder.binding.callback = themeListener

                // Only diy_wid_2 gets the polaroid title; diy_wid_5 and every other id get the
                // photo title.
                val title = when (template.id) {
                    "diy_wid_2" -> {
                        context.getString(StringResources.polaroid_widget)
                    }

                    "diy_wid_5" -> {
                        context.getString(StringResources.photo_widget)
                    }

                    else -> {
                        context.getString(StringResources.photo_widget)
                    }
                }

                holder.binding.titleText.text = title

                // diy_wid_1 shows a bundled drawable instead of the template's thumbnail.
                if (template.id == "diy_wid_1") {
                    loadImage(
                        view = holder.binding.ivWidget,
                        data = DrawableIds.bg_item_theme_widget_template_1
                    )
                } else {
                    loadImage(
                        view = holder.binding.ivWidget,
                        data = template.thumbnail
                    )
                }
            }

            holder is WidgetViewHolder && item is ThemeListItem.ThemeWidget -> {
                val widget = item.widget ?: return
                holder.binding.widget = widget
                holder.binding.viewModel = themeListener
                // CALENDAR content gets the calendar name, and every other type gets the photo
                // name.
                if (WidgetType.fromString(widget.contentType) == WidgetType.CALENDAR)
                    holder.binding.tvWidgetName.text =
                        context.getString(StringResources.calendar_widget)
                else
                    holder.binding.tvWidgetName.text =
                        context.getString(StringResources.photo_widget)

                // The preview URL is preferred, with squareFileUrl as the fallback when the
                // preview is null or empty.
                if (widget.squarePreviewFileUrl.isNullOrEmpty()) {
                    loadUrl(
                        view = holder.binding.ivWidget,
                        url = widget.squareFileUrl,
                    )
                } else {
                    loadUrl(
                        view = holder.binding.ivWidget,
                        url = widget.squarePreviewFileUrl,
                    )
                }
            }

            holder is CustomWidgetViewHolder -> {
                loadImage(
                    view = holder.binding.ivWidget,
                    data = DrawableIds.bg_item_theme_custom_widget
                )
                holder.binding.themeWidget = themeListener
            }

            holder is BannerViewHolder -> {
                // Runs on every bind, but reuses an ad that is already loaded or loading rather
                // than always starting a new request.
                holder.loadAd()
            }

            holder is ErrorViewHolder -> {
                holder.binding.item = widgetListener
                // The listener is set on any error-row holder, but the header and footer change
                // only for a ThemeError item.
                if (item is ThemeListItem.ThemeError) {
                    holder.showError(item.errorId)
                }
            }

            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> createLoadingHolder(parent)
            2 -> createContentHolder(parent)
            4 -> {
                // Each new banner holder is recorded for later cleanup, and the whole set is
                // logged.
                createBannerHolder(parent).also {
                    holderSet.add(it)
                    Logger.log("$holderSet")
                }
            }

            7 -> createWidgetTemplateHolder(parent)
            8 -> createWidgetHolder(parent)

            9 -> createCustomWidgetHolder(parent)

            else -> createErrorHolder(parent)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Destroys the ads and empties the set, so holders created after reattaching are tracked
        // afresh.
        holderSet.forEach { it.destroyAd() }
        holderSet.clear()
    }

    fun createBannerHolder(parent: ViewGroup): BannerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemAdBinding.inflate(inflater, parent, false)

        return BannerViewHolder(binding)
    }

    fun createErrorHolder(parent: ViewGroup): ErrorViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val errorBinding = ItemErrorBinding.inflate(inflater, parent, false)

        return ErrorViewHolder(errorBinding)
    }

    fun createLoadingHolder(parent: ViewGroup): LoadingViewHolder {
        return LayoutInflater.from(parent.context)
            .inflate(LayoutRes.item_theme_loading, parent, false)
            .apply {
                // Sizes the placeholder like a content cell, columnWidth by imageHeight, so it
                // fills the slot a theme card will take.
                layoutParams.apply {
                    width = columnWidth
                    height = imageHeight
                }
            }.let { LoadingViewHolder(it) }
    }

    fun createCustomWidgetHolder(parent: ViewGroup): CustomWidgetViewHolder {
        val customBinding = ThemeCustomWidgetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The custom-widget cell is a square one column wide.
        customBinding.root.layoutParams.width = columnWidth
        customBinding.root.layoutParams.height = columnWidth

        return CustomWidgetViewHolder(customBinding)
    }

    fun createContentHolder(parent: ViewGroup): ContentViewHolder {
        val viewBinding = ThemeItemBinding3.inflate(LayoutInflater.from(parent.context), parent, false)
        viewBinding.root.layoutParams.width = columnWidth
        viewBinding.root.layoutParams.height = imageHeight

        return ContentViewHolder(viewBinding)
    }

    fun createWidgetHolder(parent: ViewGroup): WidgetViewHolder {
        val widgetBinding = ItemThemeWidgetOfflineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The root is one column wide and grows with its content, while the image is a column-wide
        // square.
        widgetBinding.root.layoutParams.width = columnWidth
        widgetBinding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        widgetBinding.ivWidget.layoutParams.width = columnWidth
        widgetBinding.ivWidget.layoutParams.height = columnWidth

        return WidgetViewHolder(widgetBinding)
    }

    fun createWidgetTemplateHolder(parent: ViewGroup): WidgetTemplateViewHolder {
        val widgetBinding = BaseTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Same sizing as createWidgetHolder: a column-wide root with wrap-content height and a
        // square image.
        widgetBinding.root.layoutParams.width = columnWidth
        widgetBinding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        widgetBinding.ivWidget.layoutParams.width = columnWidth
        widgetBinding.ivWidget.layoutParams.height = columnWidth

        return WidgetTemplateViewHolder(widgetBinding)
    }

    /**
     * Items count as the same entry when their itemId values match. They count as unchanged when
     * ThemeListItem's equals holds, so any difference in equality triggers a rebind.
     */
    object ThemeDiffCallback: DiffUtil.ItemCallback<ThemeListItem>() {

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: ThemeListItem,
            newItem: ThemeListItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: ThemeListItem,
            newItem: ThemeListItem
        ): Boolean {
            return oldItem.itemId == newItem.itemId
        }
    }
}
