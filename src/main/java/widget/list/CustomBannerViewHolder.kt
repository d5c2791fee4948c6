/*
 * Holds the custom banner binding; WidgetAdapter loads its badge image and sets its click
 * listener.
 */
package widget.list

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemBannerCustomWidgetBinding

class CustomBannerViewHolder(val binding: ItemBannerCustomWidgetBinding) :
    RecyclerView.ViewHolder(binding.root)
