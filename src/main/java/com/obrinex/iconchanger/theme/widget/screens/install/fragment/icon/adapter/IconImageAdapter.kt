/*
 * Shows a list of IconImage rows in a RecyclerView. Each row is inflated from ItemRalvaLiaBinding
 * and handed the shared RalvaLiaFragmentListener, so taps in the layout go straight to the host.
 */
package com.obrinex.iconchanger.theme.widget.screens.install.fragment.icon.adapter

import android.content.Context
import android.view.ViewGroup
import com.obrinex.iconchanger.theme.widget.base.BaseAdapter
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage
import com.obrinex.iconchanger.theme.widget.databinding.ItemRalvaLiaBinding
import com.obrinex.iconchanger.theme.widget.screens.install.fragment.icon.RalvaLiaFragmentListener

class IconImageAdapter(context: Context) : BaseAdapter<IconImageHolder, IconImage>(context) {

    var listener: RalvaLiaFragmentListener? = null

    /**
     * Replaces the whole list rather than appending, then redraws every row.
     */
    override fun addData(data: List<IconImage>) {
        currentList.clear()
        currentList.addAll(data)

        notifyDataSetChanged()
    }

    /**
     * Unlike addData, this does not call notifyDataSetChanged, so rows already on screen stay
     * until the next notify.
     */
    override fun clearData() {
        currentList.clear()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconImageHolder {
        val binding = ItemRalvaLiaBinding.inflate(layoutInflater, parent, false)
        return IconImageHolder(binding)
    }

    override fun onBindViewHolder(holder: IconImageHolder, position: Int) {
        val model = currentList[position]

        // The listener is set again on every bind, so a listener assigned after rows exist reaches
        // them once they are rebound.
        holder.binding.setListener(listener)
        holder.onBind(model)
    }
}
