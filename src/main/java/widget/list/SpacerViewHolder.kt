/*
 * Holds the loading-page binding that WidgetAdapter sizes either as a spacer or as a square cell.
 */
package widget.list

import androidx.recyclerview.widget.RecyclerView
import databinding.PageWidgetLoadingBinding

class SpacerViewHolder(
    val binding: PageWidgetLoadingBinding
) : RecyclerView.ViewHolder(binding.root)
