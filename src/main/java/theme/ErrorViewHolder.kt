/*
 * Shows at most one of two sections, a header or a footer, chosen by an error id passed from the
 * adapter.
 */
package theme

import androidx.recyclerview.widget.RecyclerView
import app.util.ViewUtils2
import databinding.ItemErrorBinding

class ErrorViewHolder(val binding: ItemErrorBinding) : RecyclerView.ViewHolder(binding.root) {

    fun showError(id: Long) {
        ViewUtils2.hide(binding.itemFooter.root)
        ViewUtils2.hide(binding.itemHeader.root)

        // Both sections are hidden first. So id -40 shows only the header, -50 only the footer,
        // and any other id leaves both hidden.
        when (id) {
            -40L -> {
                ViewUtils2.show(binding.itemHeader.root)
            }

            -50L -> {
                ViewUtils2.show(binding.itemFooter.root)
            }
        }
    }
}
