/*
 * Holds the binding for the custom banner row, rooted at its layoutContent view.
 */
package app.iconlist

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemBannerCustomIconBinding

class BannerCustomViewHolder(
    val binding: ItemBannerCustomIconBinding
) : RecyclerView.ViewHolder(binding.layoutContent)
