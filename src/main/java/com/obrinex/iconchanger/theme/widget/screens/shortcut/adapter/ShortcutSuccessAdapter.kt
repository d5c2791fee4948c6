/*
 * Shows a list of IconImage items in ItemAppBinding rows with the name label hidden, so only the
 * icon data is shown. addData swaps in the whole new list and redraws every row, while clearData
 * only empties the backing list.
 */
package com.obrinex.iconchanger.theme.widget.screens.shortcut.adapter

import android.content.Context
import android.view.ViewGroup
import com.obrinex.iconchanger.theme.widget.base.BaseAdapter
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage
import com.obrinex.iconchanger.theme.widget.databinding.ItemAppBinding
import app.util.gone

class ShortcutSuccessAdapter(context: Context) : BaseAdapter<ShortcutSuccessHolder, IconImage>(context) {
    override fun addData(data: List<IconImage>) {
        currentList.clear()
        currentList.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * This does not call notifyDataSetChanged, so rows already on screen stay until the next
     * addData or another refresh.
     */
    override fun clearData() {
        currentList.clear()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortcutSuccessHolder {
        val binding = ItemAppBinding.inflate(layoutInflater, parent, false)
        return ShortcutSuccessHolder(binding)
    }

    override fun onBindViewHolder(holder: ShortcutSuccessHolder, position: Int) {
        // The name is hidden on every bind, so a recycled row never shows a leftover label.
        holder.binding.tvName.gone()
        holder.binding.iconImage = currentList[position]
    }
}
