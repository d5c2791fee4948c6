/*
 * Holds the custom-widget row, which ThemeListAdapter sizes as a square and binds to an image and
 * a listener.
 */
package theme

import androidx.recyclerview.widget.RecyclerView
import databinding.ThemeCustomWidgetBinding

class CustomWidgetViewHolder(val binding: ThemeCustomWidgetBinding)
    : RecyclerView.ViewHolder(binding.root)
