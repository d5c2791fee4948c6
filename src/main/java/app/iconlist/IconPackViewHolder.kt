package app.iconlist

import androidx.recyclerview.widget.RecyclerView
import databinding.IconPackItemBinding2

/**
 * Holds the binding only. The adapter sets the listener and item on every bind.
 */
class IconPackViewHolder(
    val binding: IconPackItemBinding2
) :
    RecyclerView.ViewHolder(binding.layoutRoot)
