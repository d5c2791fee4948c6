/*
 * Shows a paged list of Widget items in three row layouts. onCreateViewHolder builds a square,
 * banner or rectangle holder from the view type chosen by getItemViewType, and onBindViewHolder
 * fills widget rows through the ItemViews interface, so both widget layouts share one binding
 * routine. Click, selection and retry listeners sit in nullable fields set by the setter methods
 * and are read only when a tap happens, so a listener set after rows are bound still reaches them.
 * Selection state lives on each Widget's isSelected flag, which row taps flip directly.
 */
package app.widget.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget

import databinding.ItemWidgetV2RectangleBinding
import databinding.ItemWidgetV2SquareBinding
import databinding.WidgetV2CustomBannerBinding

import app.resources.DrawableIds
import app.theme.binding.WidgetBindings
import app.util.onClick

import androidx.paging.PagingDataAdapter

class WidgetAdapter(private val context: Context) :
    PagingDataAdapter<Widget, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        val DIFF_CALLBACK = WidgetDiffCallback()
    }

    class WidgetDiffCallback : DiffUtil.ItemCallback<Widget>() {
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Widget, newItem: Widget): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: Widget, newItem: Widget): Boolean {
            // Identity is the id alone, so an item with the same id counts as the same row even
            // when its contents change.
            return oldItem.id == newItem.id
        }
    }

    class WidgetViewHolder(val binding: ItemWidgetV2RectangleBinding) :
        RecyclerView.ViewHolder(binding.root)

    class LargeWidgetViewHolder(val binding: ItemWidgetV2SquareBinding) :
        RecyclerView.ViewHolder(binding.root)

    class BannerViewHolder(val binding: WidgetV2CustomBannerBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The inflater is created on first use from the context passed to the constructor.
     */
    private val inflater by lazy {
        LayoutInflater.from(context)
    }

    private var onItemClick: ((Int, Widget) -> Unit)? = null
    fun setOnItemClick(listener: ((Int, Widget) -> Unit)?) {
        onItemClick = listener
    }

    private var onItemSelected: ((Widget) -> Unit)? = null
    fun setOnItemSelected(listener: ((Widget) -> Unit)?) {
        onItemSelected = listener
    }

    private var onRetryClick: (() -> Unit)? = null
    fun setOnRetryClick(listener: (() -> Unit)?) {
        onRetryClick = listener
    }

    fun updateSelectionIcon(views: ItemViews, widget: Widget) {
        if (widget.isSelected) {
            views.selectView.setImageResource(DrawableIds.ic_checked_install_v2)
        } else {
            views.selectView.setImageResource(DrawableIds.ic_check_install_v2)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A placeholder (null) gets type 2, banner items get 6, and other items use their own
        // adapterType. onCreateViewHolder only singles out 3 and 6, so 2 and any other value get
        // the rectangle layout.
        return when (val item = getItem(position)) {
            null -> 2
            else -> if (item.isBannerCustomType) 6 else item.adapterType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder positions return here without binding, so a recycled row keeps its previous
        // views until the real item is bound.
        val item = getItem(position) ?: return

        when (holder) {
            is LargeWidgetViewHolder ->
                bindLargeWidgetViewHolder(holder.binding, item, true, position)

            is WidgetViewHolder ->
                bindWidgetViewHolder(holder.binding, item, false, position)

            is BannerViewHolder -> {
                // Banner rows only forward taps to the retry listener; they show no widget data.
                holder.binding.root.onClick {
                    onRetryClick?.invoke()
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        when (viewType) {
            3 -> {
                val binding = ItemWidgetV2SquareBinding.inflate(
                    inflater, parent, false
                )
                LargeWidgetViewHolder(binding)
            }

            6 -> {
                val binding = WidgetV2CustomBannerBinding.inflate(
                    inflater, parent, false
                )
                BannerViewHolder(binding)
            }

            else -> {
                val binding = ItemWidgetV2RectangleBinding.inflate(
                    inflater, parent, false
                )
                WidgetViewHolder(binding)
            }

        }

    fun bindWidgetViewHolder(
        binding: ItemWidgetV2RectangleBinding,
        widget: Widget,
        isLarge: Boolean,
        position: Int
    ) {
        // WidgetItemViews maps the rectangle binding's views onto ItemViews, so the shared
        // bindItemViews can fill that layout.
        WidgetItemViews(binding).bindItemViews(widget, isLarge, position)
    }

    fun bindLargeWidgetViewHolder(
        binding: ItemWidgetV2SquareBinding,
        widget: Widget,
        isLarge: Boolean,
        position: Int
    ) {
        LargeItemViews(binding).bindItemViews(widget, isLarge, position)
    }

    /**
     * isLarge is true only for LargeWidgetViewHolder, which picks the square preview. The position
     * used by the click callbacks is read from the holder at click time.
     */
    fun ItemViews.bindItemViews(
        widget: Widget,
        isLarge: Boolean,
        position: Int
    ) {
        if (isLarge)
            // The preview helpers are extension functions on WidgetBindings, so with brings them
            // into scope.
            with(WidgetBindings) { widgetImage.bindSquarePreview(widget, null) }
        else with(WidgetBindings) { widgetImage.bindRectanglePreview(widget, null) }

        updateSelectionIcon(this, widget)

        root.onClick {
            // The position is resolved at tap time because rows can move after binding.
            // NO_POSITION means the row is no longer in the adapter, so the tap is dropped.
            val current = root.clickPosition(position)
            if (current != RecyclerView.NO_POSITION) onItemClick?.invoke(current, widget)
        }

        // The choose button reports the same position and widget as a tap on the row itself.
        chooseView.onClick {
            val current = root.clickPosition(position)
            if (current != RecyclerView.NO_POSITION) onItemClick?.invoke(current, widget)
        }

        // Both the background and the check icon toggle selection. The flag is flipped on the
        // Widget object before the icon is refreshed, and the listener receives that same object.
        arrayOf(selectBackground, selectView).forEach { it.onClick {
            widget.isSelected = !widget.isSelected
            updateSelectionIcon(this, widget)
            onItemSelected?.invoke(widget)
        } }
    }

    private fun View.clickPosition(boundPosition: Int): Int {
        // When the view is not a direct child of a RecyclerView, the position captured at bind
        // time is used instead.
        val recyclerView = parent as? RecyclerView ?: return boundPosition
        return recyclerView.getChildViewHolder(this).bindingAdapterPosition
    }


    /**
     * Gives both widget row layouts one set of view names, so binding and click wiring are written
     * once.
     */
    interface ItemViews {
        val root: View
        val widgetImage: ImageView
        val selectView: AppCompatImageView
        val selectBackground: View
        val chooseView: AppCompatImageView
    }

    class WidgetItemViews(binding: ItemWidgetV2RectangleBinding) : ItemViews {
        override val root = binding.root
        override val widgetImage = binding.roundedImageView
        override val selectView = binding.imageView2
        override val selectBackground = binding.backgroundView
        override val chooseView = binding.imageView
    }

    class LargeItemViews(binding: ItemWidgetV2SquareBinding) : ItemViews {
        override val root = binding.root
        override val widgetImage = binding.ivPreview
        override val selectView = binding.ivRight
        override val selectBackground = binding.viewOverlay
        override val chooseView = binding.ivLeft
    }

}
