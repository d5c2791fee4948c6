package theme

import androidx.recyclerview.widget.RecyclerView
import databinding.BaseTemplateBinding

/**
 * The image is sized to a columnWidth square in createWidgetTemplateHolder.
 */
class WidgetTemplateViewHolder(val binding: BaseTemplateBinding)
    : RecyclerView.ViewHolder(binding.root)
