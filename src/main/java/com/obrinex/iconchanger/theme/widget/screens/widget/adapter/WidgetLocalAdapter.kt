/*
 * Shows FileLocal items in a RecyclerView. Each addData call replaces the whole list and redraws
 * it. Every item gets the shared click listener through data binding variables in
 * onBindViewHolder, since the holder's own onBind is empty.
 */
package com.obrinex.iconchanger.theme.widget.screens.widget.adapter

import android.content.Context
import android.view.ViewGroup
import com.obrinex.iconchanger.theme.widget.base.BaseAdapter
import com.obrinex.iconchanger.theme.widget.data.model.filelocal.FileLocal
import databinding.WidgetItemBinding3 as ItemWidgetBinding

class WidgetLocalAdapter(context: Context) :
    BaseAdapter<WidgetLocalViewHolder, FileLocal>(context) {

    /**
     * Only items bound after this is set get the new listener.
     */
    var itemWidgetLocalListener: ItemWidgetLocalListener? = null

    override fun addData(data: List<FileLocal>) {
        currentList.clear()
        currentList.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Clears without notifying, so rows on screen stay until the next addData.
     */
    override fun clearData() {
        currentList.clear()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetLocalViewHolder {
        val binding = ItemWidgetBinding.inflate(layoutInflater, parent, false)
        return WidgetLocalViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WidgetLocalViewHolder, position: Int) {
        holder.binding.model = currentList[position]
        holder.binding.listener = itemWidgetLocalListener
    }

    interface ItemWidgetLocalListener {
        fun onItemWidgetLocalClicked(fileLocal: FileLocal)
    }
}
