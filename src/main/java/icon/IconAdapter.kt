/*
 * Feeds a list of IconImage rows into a RecyclerView, inflating each row from
 * ItemZenvaRixInstallBinding and handing it to IconViewHolder. On every bind the adapter pushes
 * the shared listener and the adapter-wide selection flag into the holder before binding the item,
 * so both should be set before rows are bound. Callers swap the whole list with replaceData,
 * switch selection mode on or off, and refresh a single row's apply button after that item's state
 * changes.
 */
package icon

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.listener.IconActionListener
import app.theme.binding.IconImageBinder
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage
import databinding.ItemZenvaRixInstallBinding
import ui.base.InflaterRecyclerAdapter

class IconAdapter(context: Context) : InflaterRecyclerAdapter<IconViewHolder, IconImage>(context) {

    var listener: IconActionListener? = null

    var selectionEnabled = false

    @SuppressLint("NotifyDataSetChanged")
    fun replaceData(data: List<IconImage>) {
        items.clear()
        items.addAll(data)

        notifyDataSetChanged()
    }

    /**
     * Only sets the flag; rows already on screen keep their current buttons until they are next
     * bound.
     */
    fun enableSelection() {
        selectionEnabled = true
    }

    override fun onBindViewHolder(holder: IconViewHolder, position: Int) {
        val item = items[position]

        holder.binding.item = listener
        // The selected flag has to be set before bind, because bind reads it through updateButtons
        // to choose which views to show.
        holder.selected = selectionEnabled
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconViewHolder {
        val binding = ItemZenvaRixInstallBinding.inflate(inflater, parent, false)
        return IconViewHolder(binding)
    }

    fun updateApplyButton(recyclerView: RecyclerView, model: IconImage) {
        // indexOf uses IconImage equality, and a model that is not in the list gives -1, which the
        // else branch skips.
        val target = items.indexOf(model)

        val viewHolder = recyclerView.findViewHolderForAdapterPosition(target)
        // A row with an attached holder has only its apply button rebound in place. A row with no
        // attached holder is marked changed so it rebinds when shown. Example: a model at index 3
        // scrolled away gives a null holder and notifyItemChanged(3).
        if (viewHolder != null) {
            if (viewHolder is IconViewHolder) {
                val button = viewHolder.binding.textView
                with(IconImageBinder) { button.bindApplyButton(model) }
            }
        } else if (target != -1) {
            notifyItemChanged(target)
        }
    }

    fun disableSelection() {
        // Unlike enableSelection, this rebinds every row at once so their buttons revert right
        // away.
        selectionEnabled = false
        notifyItemRangeChanged(0, itemCount)
    }
}
