/*
 * Pages Widget items into a RecyclerView, choosing one of several cell layouts for each item and
 * wiring the cells to a shared click listener and retry listener. getItemViewType turns each
 * item's flags or adapterType into a view-type number, onCreateViewHolder maps that number to a
 * holder factory, and onBindViewHolder binds by holder class, so all three must stay consistent.
 * Banner ad holders are tracked from creation until the adapter leaves its RecyclerView, when they
 * are all released. Callers use initialize, pauseAds, resumeAds and destroy to start loading,
 * rebind ads and drop listeners.
 */
package widget.list

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.resources.DrawableIds
import app.util.loadImage
import com.obrinex.iconchanger.theme.widget.listener.ButtonRetryListener
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import databinding.AdWidgetBinding
import databinding.ItemBannerCustomWidgetBinding
import databinding.ItemErrorBinding
import databinding.ItemPageWidgetBinding
import databinding.ItemWidgetSquareBinding
import databinding.PageWidgetLoadingBinding
import ui.sdp.SdpDimens

open class WidgetAdapter(val context: Context) :
    PagingDataAdapter<Widget, RecyclerView.ViewHolder>(WidgetDiffCallback) {

    /**
     * Spacing in pixels from the 10sdp dimension; columnWidth subtracts it three times.
     */
    private val spacing by lazy { context.resources.getDimensionPixelSize(SdpDimens._10sdp) }
    var clickListener: WidgetClickListener? = null
    var loadListener: ButtonRetryListener? = null
    val inflater by lazy { LayoutInflater.from(context) }
    /**
     * Screen width minus three spacings; square cells take half of it. For example, a 1080 px
     * screen with 30 px spacing gives 990, so each cell is 495 px.
     */
    val columnWidth by lazy { context.resources.displayMetrics.widthPixels - spacing * 3 }
    /**
     * Every BannerAdViewHolder created, kept in creation order and without duplicates, so that all
     * of them can be released on detach.
     */
    private val holderSet by lazy { LinkedHashSet<BannerAdViewHolder>() }
    private var initialized = false
    var isAdsPausedState = false
        private set

    /**
     * Only the first call gets past the guard, so refresh and retry start paging once for each
     * adapter.
     */
    fun initialize() {
        if (initialized) return
        initialized = true
        refresh()
        retry()
    }

    fun pauseAds() {
        isAdsPausedState = true
    }

    /**
     * Finds the item by equality in the current snapshot and rebinds just that row; an item that
     * is not present (index -1) is ignored.
     */
    fun refreshWidget(iconModel: Widget) {
        val index = snapshot().indexOf(iconModel)
        if (index != -1) {
            notifyItemChanged(index)
        }
    }

    /**
     * Rebinds every row so that banner holders run bindAd again.
     */
    fun resumeAds() {
        isAdsPausedState = false
        notifyItemRangeChanged(0, itemCount)
    }

    /**
     * Rows bound after this call receive null listeners.
     */
    fun destroy() {
        clickListener = null
        loadListener = null
    }

    /**
     * Branch order matters: an item flagged as an ad wins over the error, loading and custom
     * banner flags. Loading items and plain items use their own adapterType, and a null
     * placeholder maps to 2, the page-widget layout.
     */
    override fun getItemViewType(position: Int): Int {
        val widgetItem = getItem(position)
        return when {
            widgetItem?.isAdType == true -> 4
            widgetItem?.isErrorType == true -> 5
            widgetItem?.isLoadingType == true -> widgetItem.adapterType
            widgetItem?.isBannerCustomType==true -> 6
            widgetItem != null -> widgetItem.adapterType
            else -> 2
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null placeholders are left unbound.
        val widget = getItem(position)
        if (widget != null) {
            if (holder is ThumbnailViewHolder) {
                holder.binding.apply {
                    setWidgetStyle(clickListener)
                    setWidget(widget)
                }
            } else if (holder is AdViewHolder) {
                holder.binding.apply {
                    setWidgetItem(clickListener)
                    setWidget(widget)
                }
            } else if (holder is CustomBannerViewHolder) {
                holder.binding.imageBadge.loadImage(DrawableIds.bg_banner_custom_widget)
                holder.binding.setItem(clickListener)
            } else if (holder is LoadingViewHolder) {
                holder.binding.apply {
                    setItem(loadListener)
                    holder.bindWidget(widget)
                }
            } else if (holder is BannerAdViewHolder) {
                // Banner rows ignore the widget's content and only refresh their ad.
                holder.bindAd()
            }
        }
    }


    /**
     * The numbers must match getItemViewType: 0 is a square spacer, 2 the page-widget layout, 3 a
     * thumbnail, 4 a banner ad, 5 loading or error, and 6 a custom banner. Any other adapterType
     * gets a plain spacer.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> createSquareHolder(parent)
            4 -> {
                // Recorded so that onDetachedFromRecyclerView can release its ad manager.
                createBannerHolder(parent).also {
                    holderSet.add(it)
                }
            }

            3 -> createThumbnailHolder(parent)
            5 -> {
                createLoadingHolder(parent)
            }

            6 -> {
                createCustomBannerHolder(parent)  // BANNER_CUSTOM
            }

            2 -> createAdHolder(parent)
            else -> createSpacerHolder(parent)
        }
    }

    /**
     * Releases the ads of every tracked banner holder and then forgets them; holders created after
     * a later reattach are tracked anew.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        holderSet.forEach {
            it.release()
        }
        holderSet.clear()
    }

    fun createBannerHolder(parent: ViewGroup): BannerAdViewHolder {
        return AdWidgetBinding.inflate(inflater, parent, false).let {
            BannerAdViewHolder(it)
        }
    }

    fun createCustomBannerHolder(parent: ViewGroup): CustomBannerViewHolder {
        return ItemBannerCustomWidgetBinding.inflate(inflater, parent, false).let {
            CustomBannerViewHolder(it)
        }
    }

    fun createLoadingHolder(parent: ViewGroup): LoadingViewHolder {
        return ItemErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let {
                LoadingViewHolder(it)
            }
    }


    fun createSpacerHolder(parent: ViewGroup): SpacerViewHolder {
        return PageWidgetLoadingBinding.inflate(inflater, parent, false).apply {
            // Keeps the layout's width and sets the height to half the column width.
            root.layoutParams.height = columnWidth / 2
        }.let {
            SpacerViewHolder(it)
        }
    }

    /**
     * A square cell with sides of half the column width, reusing the spacer holder class.
     */
    fun createSquareHolder(parent: ViewGroup): SpacerViewHolder {
        return PageWidgetLoadingBinding.inflate(inflater, parent, false).apply {
            root.layoutParams.width = columnWidth / 2
            root.layoutParams.height = columnWidth / 2
        }.let {
            SpacerViewHolder(it)
        }
    }

    fun createAdHolder(parent: ViewGroup): AdViewHolder {
        return ItemPageWidgetBinding.inflate(inflater, parent, false).apply {
            root.layoutParams.height = columnWidth / 2
        }.let {
            AdViewHolder(it)
        }
    }

    fun createThumbnailHolder(parent: ViewGroup): ThumbnailViewHolder {
        return ItemWidgetSquareBinding.inflate(inflater, parent, false).apply {
            root.layoutParams.width = columnWidth / 2
            root.layoutParams.height = columnWidth / 2
        }.let {
            ThumbnailViewHolder(it)
        }
    }

    /**
     * Identity rests on the id alone, while a content change is judged by Widget's equals, so any
     * field that equals covers triggers a rebind.
     */
    object WidgetDiffCallback : DiffUtil.ItemCallback<Widget>() {
        override fun areItemsTheSame(oldItem: Widget, newItem: Widget): Boolean {
            return oldItem.id == newItem.id
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Widget, newItem: Widget): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * onItemWidgetClicked and onRefreshRequested must be implemented, while the rest default to
     * doing nothing. position defaults to -1 when the caller has none to pass.
     */
    interface WidgetClickListener {
        fun onItemWidgetClicked(widget: Widget, position: Int = -1)
        fun onWidgetSettings(widget: Widget) {}
        fun onWidgetLongPressed(widget: Widget) {}
        fun onEmptyState() {}
        fun onRetry() {}
        fun onRefreshRequested()
    }
}
