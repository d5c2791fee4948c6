/*
 * Holds the theme item binding whose root view is the recycled row.
 */
package app.themes

import androidx.recyclerview.widget.RecyclerView
import databinding.ThemeItemBinding

class ThemeViewHolder(
    val binding: ThemeItemBinding
) : RecyclerView.ViewHolder(binding.root)
