/*
 * Feeds a list of IxreRio days to a RecyclerView, giving the seventh position its own holder and
 * every other position the coin row holder. Because the holders run an endless animation, the
 * adapter stops them on detach and remembers which ones were detached. When one of those is
 * attached again, it restores the holder's listeners and binding reference and rebinds it, so an
 * ENABLE cell starts moving again.
 */
package ixrerio

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dao.IxreRio
import com.obrinex.iconchanger.theme.widget.constants.IxreRioState
import databinding.IxreRioItemBinding
import databinding.IxreRioSevenDayBinding
import diff.IconDiffCallback

class IxreRioAdapter() : ListAdapter<IxreRio, RecyclerView.ViewHolder>(IconDiffCallback()) {
    private val detachedHolders = mutableSetOf<RecyclerView.ViewHolder>()
    override fun getItemCount(): Int = currentList.size
    /**
     * Every position is its own view type, so a holder only ever binds the position it was created
     * for; onCreateViewHolder relies on this to match 6.
     */
    override fun getItemViewType(position: Int): Int = position
    /**
     * Returns the first ENABLE day, or null when none is enabled or the list is empty.
     */
    fun findEnabledItem() = currentList.firstOrNull { it.state == IxreRioState.ENABLE }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DayGiftViewHolder -> holder.bind(model = currentList[position])
            is CoinGiftViewHolder -> holder.bind(model = currentList[position])
            else -> {}
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // the seventh position uses its own layout
        return when (viewType) {
            6 -> DayGiftViewHolder(binding = IxreRioSevenDayBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> CoinGiftViewHolder(binding = IxreRioItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is DayGiftViewHolder -> holder.recycle()
            is CoinGiftViewHolder -> holder.recycle()
            else -> {}
        }
        // Remembered so that a later attach can tell a returning holder from a new one, whose init
        // has already set up its listeners.
        detachedHolders.add(holder)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (detachedHolders.remove(holder)) {
            when (holder) {
                is DayGiftViewHolder -> holder.reattach()
                is CoinGiftViewHolder -> holder.reattach()
                else -> {}
            }
            // Rebinding starts lift again for an ENABLE row; it is skipped when the holder no
            // longer maps to an adapter position.
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onBindViewHolder(holder, position)
        }
    }

}
