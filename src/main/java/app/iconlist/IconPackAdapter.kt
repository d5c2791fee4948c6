/*
 * Feeds paged IconPack items into a RecyclerView as five kinds of rows: icon pack, loading, ad
 * banner, error and custom banner. getItemViewType maps each item's type flags to a view type,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder wires listeners and data by
 * holder class. Ad holders are collected as they are created, so they can all be destroyed when
 * the adapter detaches. load() starts paging only once.
 */
package app.iconlist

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
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconPack
import databinding.IconPackItemBinding2
import databinding.ItemAdIconPackBinding
import databinding.ItemBannerCustomIconBinding
import databinding.ItemErrorBinding
import databinding.ItemIconPackLoadingBinding

class IconPackAdapter(val context: Context) :
    PagingDataAdapter<IconPack, RecyclerView.ViewHolder>(IconPackDiffCallback) {

    interface OnIconPackActionListener {
        fun onRetryClicked()

        fun onPackClicked(pack: IconPack)
    }

    /**
     * Handed to error rows through their binding.
     */
    var secondaryListener: ButtonRetryListener? = null

    /**
     * Handed to the bindings of icon pack rows and custom banner rows.
     */
    var listener: OnIconPackActionListener? = null
    /**
     * Set by the first load() call and never cleared, so later calls do nothing.
     */
    private var loaded = false
    /**
     * Every ad holder created by this adapter, kept so onDetachedFromRecyclerView can destroy
     * their ads; being a Set, it ignores duplicates.
     */
    private val adHolders by lazy { mutableSetOf<BannerAdViewHolder>() }

    companion object {
        private const val ITEM_TYPE_NORMAL = 2
        private const val ITEM_TYPE_LOADING = 1
        private const val ITEM_TYPE_AD = 4
        private const val ITEM_TYPE_ERROR = 5
        private const val ITEM_TYPE_BANNER_CUSTOM = 6
    }

    /**
     * Two items count as the same row when their ids match, and as unchanged when IconPack's
     * equals says so; the lint warning on that equality is suppressed.
     */
    object IconPackDiffCallback : DiffUtil.ItemCallback<IconPack>() {
        override fun areItemsTheSame(oldItem: IconPack, newItem: IconPack): Boolean {
            return oldItem.id == newItem.id
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: IconPack, newItem: IconPack): Boolean {
            return oldItem == newItem
        }

    }

    private val inflater by lazy {
        LayoutInflater.from(
            context
        )
    }

    /**
     * Flags are tested in order, so an item with several flags set gets the first match: isAdType
     * and isErrorType both true gives ITEM_TYPE_AD. A null item, such as a paging placeholder,
     * falls through to ITEM_TYPE_NORMAL.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            item?.isAdType == true -> {
                ITEM_TYPE_AD
            }

            item?.isErrorType == true -> {
                ITEM_TYPE_ERROR
            }

            item?.isLoadingType == true -> {
                ITEM_TYPE_LOADING
            }

            item?.isBannerCustomType == true -> {
                ITEM_TYPE_BANNER_CUSTOM
            }

            else -> ITEM_TYPE_NORMAL
        }
    }

    private fun createLoadingHolder(parent: ViewGroup): LoadingViewHolder {
        val binding =
            ItemIconPackLoadingBinding.inflate(inflater, parent, false)
        return LoadingViewHolder(binding)
    }

    private fun createIconPackHolder(parent: ViewGroup): IconPackViewHolder {
        val binding =
            IconPackItemBinding2.inflate(inflater, parent, false)
        return IconPackViewHolder(binding)
    }

    /**
     * Banner and error holders inflate from the parent's context rather than from the adapter's
     * cached inflater.
     */
    private fun createBannerHolder(parent: ViewGroup): BannerAdViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemBinding = ItemAdIconPackBinding.inflate(layoutInflater, parent, false)
        return BannerAdViewHolder(itemBinding)
    }

    private fun createErrorHolder(parent: ViewGroup): ErrorViewHolder {
        val binding = ItemErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ErrorViewHolder(binding)
    }

    private fun createBannerCustomHolder(parent: ViewGroup): BannerCustomViewHolder {
        val binding = ItemBannerCustomIconBinding.inflate(inflater, parent, false)
        return BannerCustomViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null items are skipped, so a placeholder row keeps whatever its holder last showed;
        // loading holders match no branch and are never bound.
        val item = getItem(position) ?: return
        when (holder) {
            is IconPackViewHolder -> {
                holder.binding.setViewModel(listener)
                holder.binding.setIconPack(item)
            }

            is BannerCustomViewHolder -> {
                holder.binding.imageBadge.loadImage(app.resources.DrawableIds.bg_banner_custom_icon)
                holder.binding.setIconModel(listener)
            }

            is BannerAdViewHolder -> {
                holder.bind()
            }

            is ErrorViewHolder -> {
                holder.binding.setItem(secondaryListener)
                holder.bind(item)
            }
        }
    }

    /**
     * Any view type not listed, including ITEM_TYPE_LOADING, builds a loading holder.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TYPE_NORMAL -> createIconPackHolder(parent)
            ITEM_TYPE_AD -> {
                val holder = createBannerHolder(parent)
                adHolders.add(holder)
                holder
            }

            ITEM_TYPE_ERROR -> createErrorHolder(parent)
            ITEM_TYPE_BANNER_CUSTOM -> createBannerCustomHolder(parent)
            else -> createLoadingHolder(parent)
        }
    }

    /**
     * Destroys the ads of every tracked holder and forgets them; holders created after this are
     * tracked afresh.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        adHolders.forEach { it.destroy() }
        adHolders.clear()
    }

    /**
     * Refreshes the paging data, then retries failed loads; the flag limits this to the first
     * call.
     */
    fun load() {
        if (loaded) return
        loaded = true

        refresh()
        retry()
    }

}
