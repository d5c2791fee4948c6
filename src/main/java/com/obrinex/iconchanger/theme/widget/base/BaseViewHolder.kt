package com.obrinex.iconchanger.theme.widget.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list row of BaseAdapter: it holds the row's binding and shows one model in it.
 */
abstract class BaseViewHolder<B : ViewDataBinding, M>(val binding: B) : RecyclerView.ViewHolder(binding.root) {
    abstract fun onBind(model: M)
}
