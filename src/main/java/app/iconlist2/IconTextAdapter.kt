/*
 * Lists IconImage items as ItemShortcutSuccessAppBinding rows, each held by an IconTextViewHolder.
 * setIcons replaces the data, and each bind hides the title of the row before assigning its
 * IconImage.
 */
package app.iconlist2

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import app.util.gone
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage
import databinding.ItemShortcutSuccessAppBinding
import ui.base.InflaterRecyclerAdapter

class IconTextAdapter(context: Context) :
    InflaterRecyclerAdapter<IconTextViewHolder, IconImage>(
        context
    ) {
    @SuppressLint("NotifyDataSetChanged")
    fun setIcons(data: List<IconImage>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: IconTextViewHolder, position: Int) {
        // Runs on every bind rather than once at creation, so recycled holders end up with the
        // same title state as new ones.
        holder.binding.title.gone()
        holder.binding.iconImage = items[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconTextViewHolder {
        val binding = ItemShortcutSuccessAppBinding.inflate(inflater, parent, false)
        return IconTextViewHolder(binding)
    }
}
