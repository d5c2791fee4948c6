/*
 * Holds the list-item binding WidgetAdapter creates for view type 6.
 */
package widgets2

import androidx.recyclerview.widget.RecyclerView
import databinding.CustomWidgetItemBinding

class ListItemHolder(val binding : CustomWidgetItemBinding) : RecyclerView.ViewHolder(binding.root)
