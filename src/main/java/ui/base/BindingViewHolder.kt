package ui.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingViewHolder<B : ViewDataBinding, M>(
    private val binding: B
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Item views come from binding.root, so subclasses reach them through this.
     */
    open fun getBinding(): B {
        return binding
    }
}
