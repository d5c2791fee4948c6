/*
 * Holds the ThemeItemBinding3 row for a theme entry, which ThemeListAdapter sizes and binds.
 */
package theme

import androidx.recyclerview.widget.RecyclerView
import databinding.ThemeItemBinding3

class ContentViewHolder(val binding: ThemeItemBinding3) : RecyclerView.ViewHolder(binding.root)
