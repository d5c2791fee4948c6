package app.template

import android.content.Context
import android.view.ViewGroup
import app.util.loadImage
import app.util.setOnClick
import com.obrinex.iconchanger.theme.widget.data.model.template.WidgetTemplate
import databinding.WidgetTemplateItemBinding2
import ui.base.BindingViewHolder
import ui.base.InflaterRecyclerAdapter

/**
 * The DIY widget templates as a grid of thumbnails (item_widget_template); a tapped one goes to
 * the click listener.
 */
class WidgetTemplateAdapter(context: Context) :
    InflaterRecyclerAdapter<WidgetTemplateAdapter.TemplateViewHolder, WidgetTemplate>(context) {

    private var itemClickListener: ((WidgetTemplate) -> Unit)? = null

    class TemplateViewHolder(binding: WidgetTemplateItemBinding2) :
        BindingViewHolder<WidgetTemplateItemBinding2, WidgetTemplate>(binding)

    fun setItems(list: List<WidgetTemplate>) = setData(list)

    fun replaceItems(list: List<WidgetTemplate>) = setData(list)

    fun setItemClickListener(listener: (WidgetTemplate) -> Unit) {
        itemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateViewHolder =
        TemplateViewHolder(WidgetTemplateItemBinding2.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) {
        val template = items[position]
        holder.binding.ivWidget.loadImage(template.thumbnail)
        holder.binding.root.setOnClick { itemClickListener?.invoke(template) }
    }
}
