/*
 * Binds WidgetTemplateBackground items into image cells and keeps a single selection: the models'
 * isSelected flags hold the state and selectedPosition mirrors the selected index. Tapping a cell
 * clears other selected models, marks the tapped one, refreshes each changed row through
 * changeItem, then notifies onItemClickListener.
 */
package app.widget.background

import android.content.Context
import android.view.ViewGroup
import app.util.click
import app.util.load
import app.util.show
import app.util.hide
import com.obrinex.iconchanger.theme.widget.data.model.template.WidgetTemplateBackground
import databinding.ItemBackgroundBinding2
import ui.base.ListRecyclerAdapter
import ui.sdp.SdpDimens

class BackgroundAdapter(context: Context) : ListRecyclerAdapter<WidgetTemplateBackground, BackgroundViewHolder>(context) {
    var selectedPosition = 0
    var onItemClickListener: ((WidgetTemplateBackground) -> Unit)? = null

    override fun bindItem(holder: BackgroundViewHolder, model: WidgetTemplateBackground) = Unit

    /**
     * Binding happens here, with the position, instead of in bindItem, which does nothing.
     */
    override fun onItemBound(holder: BackgroundViewHolder, model: WidgetTemplateBackground, position: Int) {
        with(holder) {
            binding.apply {
                imageFirst.load(model)
                divider.apply {
                    if(model.isSelected) {
                        // Binding a selected item records its position, so selectedPosition
                        // follows whichever selected row was bound last.
                        selectedPosition = position
                        show()
                    } else hide()
                }

                imageSecond.apply {
                    if(model.isPremium) show() else hide()
                }

                // A strokeColor of 0 means no border; otherwise the border is 1sdp wide in that
                // color.
                if (model.strokeColor == 0) {
                    imageFirst.borderWidth = 0f
                } else {
                    imageFirst.borderWidth = getContext().resources.getDimensionPixelSize(SdpDimens._1sdp).toFloat()
                    imageFirst.borderColor = model.strokeColor
                }

                imageFirst.click {
                    if (selectedPosition != -1) {
                        // Identity comparison keeps the tapped model out of the clearing pass even
                        // if another item equals it.
                        getItems().filter { it.isSelected && it !== model }.forEach {
                            it.isSelected = false
                            changeItem(it)
                        }
                    }
                    model.isSelected = true
                    changeItem(model)
                    selectedPosition = getItems().indexOf(model)
                    onItemClickListener?.invoke(model)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BackgroundViewHolder {
        val binding = ItemBackgroundBinding2.inflate(inflater, parent, false)
        return BackgroundViewHolder(binding)
    }

}
