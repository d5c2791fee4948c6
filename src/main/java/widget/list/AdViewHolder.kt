/*
 * Holds the inflated page-widget binding so WidgetAdapter can set its widget and click listener.
 */
package widget.list

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemPageWidgetBinding

class AdViewHolder(
    val binding: ItemPageWidgetBinding
) : RecyclerView.ViewHolder(binding.root)
