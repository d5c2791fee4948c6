/*
 * Binds IconImage items into ShortcutPackItemBinding rows for a RecyclerView. Each
 * IconListViewHolder carries the binding of its row, and setIcons swaps in new data.
 */
package app.iconlist2

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage
import databinding.ShortcutPackItemBinding
import ui.base.InflaterRecyclerAdapter

class IconListAdapter(context: Context) :
    InflaterRecyclerAdapter<IconListViewHolder, IconImage>(context) {

    /**
     * Empties items before copying data in, so each call replaces the list rather than appending
     * to it. notifyDataSetChanged then rebinds every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setIcons(data: List<IconImage>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: IconListViewHolder, position: Int) {
        holder.binding.setIconImage(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconListViewHolder {
        val binding = ShortcutPackItemBinding.inflate(inflater, parent, false)
        return IconListViewHolder(binding)
    }

}
