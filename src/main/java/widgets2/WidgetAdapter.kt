/*
 * Overrides view creation and binding from widget.list.WidgetAdapter. View type 3 gives square
 * cells, 6 gives list rows, and every other type gives rectangles. Both widget cell kinds pass
 * their select icon, two overlay views and the item's Widget to bindWidgetItem. That method
 * chooses which clickListener callback a tap reaches and toggles selection on the Widget object.
 * List rows receive only clickListener.
 */
package widgets2

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import app.util.hide
import app.util.onClick
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import databinding.CustomWidgetItemBinding
import databinding.ItemThemeWidgetRectangleBinding
import databinding.ThemeWidgetSquareBinding

class WidgetAdapter(context : Context) : widget.list.WidgetAdapter(context) {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // When getItemAt returns null, nothing is bound, including the listener for a
        // ListItemHolder, so a recycled holder keeps its previous contents.
        val widget = getItemAt(position) ?: return
        when(holder) {
            is LargeWidgetHolder -> {
                holder.binding.widget = widget
                bindWidgetItem(holder, holder.binding.ivSelect, holder.binding.ivChoose, holder.binding.layoutFreeWithAds, widget)
            }

            is WidgetHolder -> {
                holder.binding.widget = widget
                bindWidgetItem(holder, holder.binding.ivSelect, holder.binding.ivChoose, holder.binding.layoutFreeWithAds, widget)
            }

            is ListItemHolder -> {
                // This row binds the listener only; the widget fetched above is not passed to it.
                holder.binding.item = clickListener
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            // Square cells are half of columnWidth on each side, so 400 gives 200 by 200.
            // Rectangles keep their inflated width and take the same half height.
            3 -> {
                val binding = ThemeWidgetSquareBinding.inflate(inflater, parent, false)
                binding.root.layoutParams.width = columnWidth /2
                binding.root.layoutParams.height = columnWidth /2
                LargeWidgetHolder(binding)
            }
            6 -> {
                val binding = CustomWidgetItemBinding.inflate(inflater, parent, false)
                ListItemHolder(binding)
            }

            else -> {
                val binding = ItemThemeWidgetRectangleBinding.inflate(inflater, parent, false)
                binding.root.layoutParams.height = columnWidth /2
                WidgetHolder(binding)
            }
        }
    }

    /**
     * layoutOne and layoutTwo receive each binding's ivChoose and layoutFreeWithAds views.
     */
    fun bindWidgetItem(
        holder : RecyclerView.ViewHolder,
        selectImageView : AppCompatImageView,
        layoutOne : View,
        layoutTwo : View,
        widget : Widget
    ) {

        // Declared locally so the toggle handler below can redraw the same ImageView from the
        // widget's current flag.
        fun updateSelectIcon() {
            if (widget.isSelected)
                selectImageView.setImageResource(R.drawable.ic_selected_widget)
            else selectImageView.setImageResource(R.drawable.ic_select_default_widget)
        }

        updateSelectIcon()

        // Both branches hide the two views. They differ only in the row's tap target: a widget
        // that is not unlocked while isAdsPaused is true goes to onWidgetSettings; every other
        // case goes to onItemWidgetClicked.
        if (isAdsPaused && !widget.unlocked) {
            layoutOne.hide()
            layoutTwo.hide()
            holder.itemView.onClick {
                clickListener?.onWidgetSettings(widget)
            }
        } else {
            layoutOne.hide()
            layoutTwo.hide()
            holder.itemView.onClick {
                clickListener?.onItemWidgetClicked(widget)
            }
        }

        selectImageView.onClick {
            // The flag is flipped on the Widget itself, so a later rebind of this item redraws the
            // new state through updateSelectIcon. The callback that follows is
            // onWidgetLongPressed, even though a click triggers it.
            widget.isSelected = !widget.isSelected
            updateSelectIcon()
            clickListener?.onWidgetLongPressed(widget)
        }
    }
}
