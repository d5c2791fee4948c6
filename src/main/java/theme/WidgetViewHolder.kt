package theme

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemThemeWidgetOfflineBinding

/**
 * The image is sized to a columnWidth square in createWidgetHolder.
 */
class WidgetViewHolder(val binding: ItemThemeWidgetOfflineBinding)
    : RecyclerView.ViewHolder(binding.root)
