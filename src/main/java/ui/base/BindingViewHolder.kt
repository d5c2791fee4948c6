package ui.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingViewHolder<B : ViewDataBinding, M>(
    val binding: B
) : RecyclerView.ViewHolder(binding.root) {

    /** Shows model in the bound views; holders that the adapter binds through the binding's variables keep this empty. */
    open fun bind(model: M) {}
}
