package app.iconlist

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemIconPackLoadingBinding

/**
 * Uses layoutRoot as itemView. The adapter has no bind branch for this row.
 */
class LoadingViewHolder(
    val binding: ItemIconPackLoadingBinding
) : RecyclerView.ViewHolder(binding.layoutRoot)
