/*
 * Base for RecyclerView adapters whose items live in currentList; subclasses fill and clear it,
 * while the item count and the model-based refresh both read that list.
 */
package com.obrinex.iconchanger.theme.widget.base

import android.content.Context
import android.view.LayoutInflater

import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<VH : BaseViewHolder<*, *>, M>(val context: Context) :
    RecyclerView.Adapter<VH>() {

    val currentList: MutableList<M> = arrayListOf<M>()
    val layoutInflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    abstract fun addData(data: List<M>)

    override fun getItemCount(): Int = currentList.size

    abstract fun clearData()

    /**
     * Refreshes the first position whose item equals the model; a model that is not in the list
     * does nothing.
     */
    fun notifyItemChanged(model: M) {
        currentList.indexOf(model).takeIf { it != -1 }?.let {
            notifyItemChanged(it)
        }
    }

    fun reload() {
        notifyDataSetChanged()
    }
}
