/*
 * Shows IconImage items in a RecyclerView: each row inflates a ShortcutVelvoTiaItemBinding, is
 * held by an IconGridViewHolder, and receives its item through setIconImage when bound.
 */
package app.iconlist2

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage
import databinding.ShortcutVelvoTiaItemBinding
import ui.base.InflaterRecyclerAdapter

class IconGridAdapter(context: Context) :
    InflaterRecyclerAdapter<IconGridViewHolder, IconImage>(context) {

    /**
     * Replaces the whole list instead of diffing it, so every row rebinds. An empty list clears
     * the grid.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setIcons(data: List<IconImage>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: IconGridViewHolder, position: Int) {
        holder.binding.setIconImage(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconGridViewHolder {
        val binding = ShortcutVelvoTiaItemBinding.inflate(inflater, parent, false)
        return IconGridViewHolder(binding)
    }
}
