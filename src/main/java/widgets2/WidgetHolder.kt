/*
 * Holds the rectangular binding WidgetAdapter uses for view types other than 3 and 6.
 */
package widgets2

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemThemeWidgetRectangleBinding

class WidgetHolder(val binding : ItemThemeWidgetRectangleBinding) : RecyclerView.ViewHolder(binding.root)
