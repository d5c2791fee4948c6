/*
 * Holds the fixed custom widget row, whose only binding is loading a bundled background drawable
 * into the preview. MultiContentAdapter reads the public binding to attach the click.
 */
package widgetlist.adapter

import androidx.recyclerview.widget.RecyclerView
import app.resources.DrawableIds
import app.util.loadImage
import databinding.ItemMultiCustomWidgetBinding

class ThemeCustomWidgetViewHolder(val binding: ItemMultiCustomWidgetBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindBackground() {
        binding.ivPreview.loadImage(
            DrawableIds.bg_item_theme_custom_widget,
        )
    }
}
