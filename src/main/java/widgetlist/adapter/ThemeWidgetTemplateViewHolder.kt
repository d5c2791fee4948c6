/*
 * Binds a widget template row: a title picked from string resources by template id, and an image
 * that is either a bundled drawable or the template's thumbnail. MultiContentAdapter reads the
 * public binding to attach the click.
 */
package widgetlist.adapter

import androidx.recyclerview.widget.RecyclerView
import app.resources.DrawableIds
import app.resources.StringResources
import app.util.loadImage
import com.obrinex.iconchanger.theme.widget.data.model.MultiContentItem
import databinding.ItemMultiWidgetTemplateBinding

class ThemeWidgetTemplateViewHolder(val binding: ItemMultiWidgetTemplateBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(model: MultiContentItem.ThemeWidgetTemplate) {
        val template = model.template
        val context = binding.root.context
        // Only "diy_wid_2" gets the polaroid title. Every other id, "diy_wid_5" included, gets the
        // photo widget title.
        val name = when (template.id) {
            "diy_wid_2" -> {
                context.getString(StringResources.polaroid_widget)
            }

            "diy_wid_5" -> {
                context.getString(StringResources.photo_widget)
            }

            else -> {
                context.getString(StringResources.photo_widget)
            }
        }
        binding.tvWidgetTitle.setText(name)
        // Only "diy_wid_1" shows the bundled drawable. Every other template loads its own
        // thumbnail.
        if (template.id == "diy_wid_1") {
            binding.ivWidget.loadImage(
                DrawableIds.bg_item_theme_widget_template_1,
            )
        } else {
            binding.ivWidget.loadImage(
                template.thumbnail,
            )
        }
    }
}
