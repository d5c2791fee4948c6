/*
 * Base RecyclerView adapter owning a public mutable item list and a LayoutInflater created on
 * first use. Item count follows items.size, and setData replaces the list wholesale.
 */
package ui.base

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

abstract class InflaterRecyclerAdapter<VH : BindingViewHolder<*, *>, M>(
    private val context: Context
) : RecyclerView.Adapter<VH>() {

    val items: MutableList<M> = mutableListOf()
    private val inflaterLazy = lazy { LayoutInflater.from(context) }

    val inflater: LayoutInflater get() = inflaterLazy.value

    override fun getItemCount(): Int = items.size

    /** Replaces the list and redraws every row. */
    @android.annotation.SuppressLint("NotifyDataSetChanged")
    open fun setData(data: List<M>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * indexOf uses equals and takes the first match. An item not in the list is ignored, and the
     * list itself is never changed.
     */
    fun refreshItem(item: M) {
        val index = items.indexOf(item)
        if (index != -1) {
            notifyItemChanged(index)
        }
    }
}
