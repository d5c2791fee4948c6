/*
 * Tells ListAdapter how to diff MultiContentItem lists. Two items are the same row only when they
 * are equal. Their contents are then compared per subtype by title, id or height, or counted as
 * matching outright for Ads and ThemeCustomWidget. Pairs of different subtypes never match.
 */
package widgetlist.adapter

import androidx.recyclerview.widget.DiffUtil
import com.obrinex.iconchanger.theme.widget.data.model.MultiContentItem

class DiffCallback : DiffUtil.ItemCallback<MultiContentItem>() {

    override fun areItemsTheSame(
        oldItem: MultiContentItem,
        newItem: MultiContentItem
    ): Boolean {
        // Identity is plain equality, so DiffUtil calls areContentsTheSame only for pairs that are
        // already equal.
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: MultiContentItem,
        newItem: MultiContentItem
    ): Boolean {
        // So sánh nội dung cho các kiểu dữ liệu khác nhau
        return when {
            oldItem is MultiContentItem.Header && newItem is MultiContentItem.Header -> {
                oldItem.title == newItem.title
            }

            oldItem is MultiContentItem.WidgetPreview && newItem is MultiContentItem.WidgetPreview -> {
                // So sánh theo widgetInfo.id
                oldItem.widgetInfo.id == newItem.widgetInfo.id
            }

            oldItem is MultiContentItem.ThemePreview && newItem is MultiContentItem.ThemePreview -> {
                oldItem.theme.id == newItem.theme.id
            }

            oldItem is MultiContentItem.Spacer && newItem is MultiContentItem.Spacer -> {
                oldItem.heightDp == newItem.heightDp
            }

            // Ads and ThemeCustomWidget pairs always report equal contents, so the diff never asks
            // for these rows to be rebound.
            oldItem is MultiContentItem.Ads && newItem is MultiContentItem.Ads -> {
                true
            }

            oldItem is MultiContentItem.ThemeWidgetTemplate && newItem is MultiContentItem.ThemeWidgetTemplate -> {
                oldItem.template.id == newItem.template.id
            }

            oldItem is MultiContentItem.ThemeCustomWidget && newItem is MultiContentItem.ThemeCustomWidget -> {
                true
            }

            else -> false
        }
    }
}
