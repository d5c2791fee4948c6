/*
 * Shows completed shortcuts in a RecyclerView, one row per item with its name and an icon loaded
 * from a URL. The companion object is passed to ListAdapter as its diff callback, so submitted
 * lists are compared item by item, and only changed rows are rebound through the view holder.
 */
package app.shortcut.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.resources.DrawableIds
import app.util.loadUrlWithCallback
import com.obrinex.iconchanger.theme.widget.data.model.install.ShortcutComplete
import databinding.SuccessShortcutBinding

class ShortcutAdapter : ListAdapter<ShortcutComplete, ShortcutAdapter.ShortcutViewHolder>(
    ShortcutDiffCallback,
) {
    companion object ShortcutDiffCallback : DiffUtil.ItemCallback<ShortcutComplete>() {
        override fun areContentsTheSame(
            oldItem: ShortcutComplete,
            newItem: ShortcutComplete,
        ): Boolean {
            // Relies on the equals of ShortcutComplete, so a changed item that still compares
            // equal is not rebound.
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: ShortcutComplete,
            newItem: ShortcutComplete,
        ): Boolean {
            // Rows are matched by packageName, so two entries with the same package count as the
            // same row and are moved or updated rather than inserted.
            return oldItem.packageName == newItem.packageName
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortcutViewHolder {
        val binding = SuccessShortcutBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return ShortcutViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ShortcutViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ShortcutViewHolder(val binding: SuccessShortcutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ShortcutComplete) {
            binding.titleText.text = item.name
            binding.iconView.loadUrlWithCallback(item.url, DrawableIds.bg_placeholder)
        }
    }
}
