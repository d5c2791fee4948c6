/*
 * Holds the square widget binding, which WidgetAdapter sizes to half the column width.
 */
package widget.list

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemWidgetSquareBinding

class ThumbnailViewHolder(
    val binding: ItemWidgetSquareBinding
) : RecyclerView.ViewHolder(binding.root)
