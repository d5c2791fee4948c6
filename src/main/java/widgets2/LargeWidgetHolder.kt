/*
 * Holds the square widget binding that WidgetAdapter creates for view type 3.
 */
package widgets2

import androidx.recyclerview.widget.RecyclerView
import databinding.ThemeWidgetSquareBinding

class LargeWidgetHolder(val binding : ThemeWidgetSquareBinding) : RecyclerView.ViewHolder(binding.root)
