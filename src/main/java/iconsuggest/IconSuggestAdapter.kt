package iconsuggest

import android.content.Context
import android.view.ViewGroup
import app.iconpicker.ListItem
import app.resources.DrawableIds
import app.util.loadAppIcon
import app.util.loadUrlWithCallback
import app.util.loadWithPlaceholder
import databinding.ItemIconSuggestSuccessBinding
import ui.base.BindingViewHolder
import ui.base.ListRecyclerAdapter

/**
 * Suggested icons of the success screens (IconSuggestSuccess): each row shows the app's label and
 * its themed icon, or the app's own icon when no icon image is set.
 */
class IconSuggestAdapter(context: Context) :
    ListRecyclerAdapter<ListItem.AppItem, IconSuggestAdapter.IconSuggestViewHolder>(context) {

    class IconSuggestViewHolder(binding: ItemIconSuggestSuccessBinding) :
        BindingViewHolder<ItemIconSuggestSuccessBinding, ListItem.AppItem>(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconSuggestViewHolder =
        IconSuggestViewHolder(ItemIconSuggestSuccessBinding.inflate(inflater, parent, false))

    override fun bindItem(holder: IconSuggestViewHolder, item: ListItem.AppItem) {
        val binding = holder.binding
        binding.tvLabel.text = item.appInfo.name
        val icon = item.iconImage
        when {
            icon == null -> binding.ivIcon.loadAppIcon(item.appInfo)
            icon.isUrlLocal -> binding.ivIcon.loadWithPlaceholder(icon.url, DrawableIds.ic_placeholder_app_icon)
            else -> binding.ivIcon.loadUrlWithCallback(icon.url, DrawableIds.ic_placeholder_app_icon)
        }
    }
}
