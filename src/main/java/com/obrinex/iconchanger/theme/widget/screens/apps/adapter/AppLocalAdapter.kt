/*
 * Recycler adapter for the app list. addData replaces the held items and redraws every row. Each
 * row is filled by handing its AppLocalInfo and the shared listener to the row's data binding.
 */
package com.obrinex.iconchanger.theme.widget.screens.apps.adapter

import android.content.Context
import android.view.ViewGroup
import com.obrinex.iconchanger.theme.widget.base.BaseAdapter
import com.obrinex.iconchanger.theme.widget.data.model.applocal.AppLocalInfo
import com.obrinex.iconchanger.theme.widget.databinding.ItemAppBinding
import com.obrinex.iconchanger.theme.widget.screens.apps.AppLocalActivityListener

class AppLocalAdapter(context: Context) : BaseAdapter<AppLocalViewHolder, AppLocalInfo>(context) {

    var listener: AppLocalActivityListener? = null

    /**
     * This is a full replace, so passing an empty list leaves the screen with no rows.
     */
    override fun addData(data: List<AppLocalInfo>) {
        currentList.clear()
        currentList.addAll(data)
        notifyDataSetChanged()
    }

    override fun clearData() {
        currentList.clear()
    }

    override fun onViewRecycled(holder: AppLocalViewHolder) {
        super.onViewRecycled(holder)
        // Drops the previous app's icon so a reused row does not show it before its new model is
        // bound.
        holder.binding.ivIcon.setImageDrawable(null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppLocalViewHolder {
        val binding = ItemAppBinding.inflate(layoutInflater, parent, false)
        return AppLocalViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AppLocalViewHolder, position: Int) {
        holder.binding.model = currentList[position]
        // This is set on every bind, so a listener assigned after rows were created reaches them
        // on their next rebind.
        holder.binding.listener = listener
    }
}
