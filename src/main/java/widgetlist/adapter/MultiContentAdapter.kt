/*
 * Feeds a mixed list of MultiContentItem rows into a RecyclerView. getItemViewType maps each item,
 * and each widget preview by its size string, to a view type, and onCreateViewHolder inflates the
 * holder for that type. onBindViewHolder then casts the holder back by item type, binds it and
 * attaches a click that calls one of the nullable callbacks. Ad holders are kept in a set so that
 * onDetachedFromRecyclerView can destroy their ad managers and then empty the set.
 */
package widgetlist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.core.Logger
import app.util.onClick
import com.obrinex.iconchanger.theme.widget.data.model.MultiContentItem
import databinding.AdWidgetBinding
import databinding.ItemHeaderBinding
import databinding.ItemMultiCustomWidgetBinding
import databinding.ItemMultiWidgetTemplateBinding
import databinding.ItemSpaceBinding
import databinding.ItemThemeWidgetBinding
import databinding.ItemWidgetRectangleBinding
import databinding.BaseWidgetItemBinding2 as WidgetSquareBinding

class MultiContentAdapter :
    ListAdapter<MultiContentItem, RecyclerView.ViewHolder>(DiffCallback()) {

    var onWidgetPreviewClick: ((MultiContentItem.WidgetPreview) -> Unit)? = null
    var onThemePreviewClick: ((MultiContentItem.ThemePreview) -> Unit)? = null
    var onHeaderClick: ((String) -> Unit)? = null
    var onViewAllClick: (() -> Unit)? = null
    var onThemeWidgetTemplateClick: ((MultiContentItem.ThemeWidgetTemplate) -> Unit)? = null
    /**
     * Every AdViewHolder this adapter creates is added here and stays until detach. Recycled
     * holders are not removed, so the set grows with the number of ad holders created.
     */
    private val selectedAdHolders by lazy { mutableSetOf<AdViewHolder>() }

    fun setOnThemeWidgetTemplateClickListener(listener: (MultiContentItem.ThemeWidgetTemplate) -> Unit) {
        onThemeWidgetTemplateClick = listener
    }

    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is MultiContentItem.Header -> ITEM_HEADER
            is MultiContentItem.WidgetPreview -> {
                // 2x2 and 4x4 use the square layout under two view types, and 4x2 uses the
                // rectangle layout. Any other size falls to ITEM_SPACER, so that preview is shown
                // as an empty spacer row.
                when (item.widgetSize) {
                    "widget_2_x_2" -> ITEM_WIDGET_SMALL
                    "widget_4_x_4" -> ITEM_WIDGET_LARGE
                    "widget_4_x_2" -> ITEM_WIDGET_LARGE_RECTANGLE
                    else -> ITEM_SPACER
                }
            }

            is MultiContentItem.ThemePreview -> ITEM_THEME_PREVIEW
            is MultiContentItem.Spacer -> ITEM_SPACER
            is MultiContentItem.Ads -> ITEM_ADS
            is MultiContentItem.ThemeCustomWidget -> ITEM_THEME_CUSTOM
            is MultiContentItem.ThemeWidgetTemplate -> ITEM_THEME_WIDGET_TEMPLATE
        }
    }

    /**
     * Each cast depends on getItemViewType having sent this item type to the matching holder in
     * onCreateViewHolder. If the two drift apart, the cast throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Ads is matched by equality with the single MultiContentItem.Ads value, not by a type
        // check.
        if (item == MultiContentItem.Ads) {
            (holder as AdViewHolder).bind(item)
        } else if (item is MultiContentItem.Header) {
            (holder as HeaderViewHolder).bind(item)
            holder.binding.tvAction.onClick {
                // The header's type string, not its title, is what onHeaderClick receives.
                onHeaderClick?.invoke(item.type)
            }
        } else if (item is MultiContentItem.Spacer) {
            (holder as SpacerViewHolder).bind(item)
        } else if (item is MultiContentItem.ThemePreview) {
            (holder as ThemePreviewViewHolder).bind(item)
            holder.binding.root.onClick {
                onThemePreviewClick?.invoke(item)
            }
        } else if (item is MultiContentItem.WidgetPreview) {
            // A preview whose size is none of the three known strings got a SpacerViewHolder and
            // is left unbound here. That row keeps the spacer layout's own height.
            if (item.widgetSize == "widget_4_x_2") {
                (holder as WidgetPreviewLargeViewHolder).bind(item)
                holder.binding.root.onClick {
                    onWidgetPreviewClick?.invoke(item)
                }
            } else if (item.widgetSize == "widget_2_x_2" || item.widgetSize == "widget_4_x_4") {
                (holder as WidgetPreviewViewHolder).bind(item)
                holder.binding.root.onClick {
                    onWidgetPreviewClick?.invoke(item)
                }
            }
        } else if (item is MultiContentItem.ThemeCustomWidget) {
            (holder as ThemeCustomWidgetViewHolder).bindBackground()
            // Tapping the custom widget row calls onViewAllClick. That is the callback set by both
            // setOnViewAllClickListener and setOnCustomWidgetClickListener.
            holder.binding.root.onClick {
                Logger.log("1234")
                onViewAllClick?.invoke()
            }
        } else if (item is MultiContentItem.ThemeWidgetTemplate) {
            (holder as ThemeWidgetTemplateViewHolder).bind(item)
            holder.binding.root.onClick {
                Logger.log("1234")
                onThemeWidgetTemplateClick?.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every branch inflates with attachToParent false, because RecyclerView attaches the
        // returned holder's view itself.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_ADS -> {
                val binding = AdWidgetBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                val holder = AdViewHolder(binding)
                // Registered here so that onDetachedFromRecyclerView can release the holder's ad
                // manager.
                selectedAdHolders.add(holder)
                holder
            }

            ITEM_HEADER -> {
                val binding = ItemHeaderBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                HeaderViewHolder(binding)
            }

            // Both square sizes share one layout and holder. The separate view types only keep the
            // two sizes in separate recycling pools.
            ITEM_WIDGET_SMALL, ITEM_WIDGET_LARGE -> {
                val binding = WidgetSquareBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                WidgetPreviewViewHolder(binding)
            }

            ITEM_WIDGET_LARGE_RECTANGLE -> {
                val binding = ItemWidgetRectangleBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                WidgetPreviewLargeViewHolder(binding)
            }

            ITEM_THEME_PREVIEW -> {
                val binding = ItemThemeWidgetBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                ThemePreviewViewHolder(binding)
            }

            ITEM_THEME_CUSTOM -> {
                val binding = ItemMultiCustomWidgetBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                ThemeCustomWidgetViewHolder(binding)
            }

            ITEM_THEME_WIDGET_TEMPLATE -> {
                val binding = ItemMultiWidgetTemplateBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                ThemeWidgetTemplateViewHolder(binding)
            }


            else -> {
                val binding = ItemSpaceBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                SpacerViewHolder(binding)
            }
        }
    }

    /**
     * Destroys the ads of every ad holder created since the last detach, including holders that
     * are no longer visible. Clearing the set means a later attach starts tracking from empty.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        selectedAdHolders.forEach {
            it.destroy()
        }
        selectedAdHolders.clear()
    }

    fun setOnThemePreviewClickListener(listener: (MultiContentItem.ThemePreview) -> Unit) {
        onThemePreviewClick = listener
    }

    fun setOnHeaderClickListener(listener: (String) -> Unit) {
        onHeaderClick = listener
    }

    fun setOnWidgetPreviewClickListener(listener: (MultiContentItem.WidgetPreview) -> Unit) {
        onWidgetPreviewClick = listener
    }

    fun setOnViewAllClickListener(listener: () -> Unit) {
        onViewAllClick = listener
    }

    // Names app/widget/selection/WidgetActivityEx.kt (the selection screen's set-up) calls.
    fun setOnViewThemeClickListener(listener: (String) -> Unit) = setOnHeaderClickListener(listener)

    fun setOnThemeClickListener(listener: (MultiContentItem.ThemePreview) -> Unit) = setOnThemePreviewClickListener(listener)

    fun setOnCustomWidgetClickListener(listener: () -> Unit) = setOnViewAllClickListener(listener)

    fun setOnTemplateClickListener(listener: (MultiContentItem.ThemeWidgetTemplate) -> Unit) =
        setOnThemeWidgetTemplateClickListener(listener)

    /**
     * View type ids must stay distinct, because RecyclerView pools holders by these values. Their
     * declaration order has no effect.
     */
    companion object {
        private const val ITEM_ADS = 5
        private const val ITEM_HEADER = 0
        private const val ITEM_WIDGET_LARGE = 2
        private const val ITEM_WIDGET_SMALL = 1
        private const val ITEM_WIDGET_LARGE_RECTANGLE = 3
        private const val ITEM_THEME_PREVIEW = 4
        private const val ITEM_SPACER = 6
        private const val ITEM_THEME_CUSTOM = 7
        private const val ITEM_THEME_WIDGET_TEMPLATE = 8
    }
}
