/*
 * Displays a mixed list of installed-app rows, widget section headers and widget previews in a
 * RecyclerView, choosing one of four layouts per row. The companion diff callback matches rows by
 * package name, header title or widget id, and compares contents by data-class equality. Clicks
 * are not handled here but forwarded to nullable function properties the host assigns, so an unset
 * listener makes the click do nothing. Toggling an app's selection replaces that row with a copy
 * in a new submitted list, and selectionListener is notified only after the diff is applied.
 */
package app.iconpicker

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import analytics.AnalyticsHelper
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obrinex.iconchanger.theme.widget.R
import app.theme.binding.WidgetBindings.bindRectanglePreview
import app.theme.binding.WidgetBindings.bindSquarePreview
import app.util.loadAppIcon
import app.util.loadUrlWithCallback
import app.util.loadWithPlaceholder
import app.util.onClick
import com.obrinex.iconchanger.theme.widget.data.model.applocal.InstalledAppInfo
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import databinding.IconAppItemBinding
import databinding.IconWidgetHeaderBinding
import databinding.IconWidgetPreviewItemBinding
import databinding.IconWidgetSquareBinding

class AppIconAdapter : ListAdapter<ListItem, RecyclerView.ViewHolder>(Companion) {

    // The companion itself serves as the adapter's diff callback
    companion object : DiffUtil.ItemCallback<ListItem>() {
        /**
         * View type ids returned by getItemViewType and switched on in onCreateViewHolder; each
         * maps to exactly one holder class.
         */
        private const val TYPE_APP = 0
        private const val TYPE_HEADER = 1
        private const val TYPE_WIDGET_COMPACT = 2
        private const val TYPE_WIDGET_FULL = 3

        /**
         * Rows of different subclasses are never the same item, so a header replaced by an app row
         * becomes a removal plus an insertion. Example: two AppItems with the same package name
         * but different icons count as the same item and are only rebound.
         */
        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            return when {
                oldItem is ListItem.AppItem && newItem is ListItem.AppItem ->
                    oldItem.appInfo.packageName == newItem.appInfo.packageName

                oldItem is ListItem.WidgetHeader && newItem is ListItem.WidgetHeader ->
                    oldItem.title == newItem.title

                oldItem is ListItem.WidgetPreview && newItem is ListItem.WidgetPreview ->
                    oldItem.widget.id == newItem.widget.id

                else -> false
            }
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            // Every ListItem subclass is a data class, so this compares all constructor
            // properties; for AppItem that includes isSelected and isPinned, which is why flipping
            // isSelected rebinds the row.
            return oldItem == newItem
        }
    }

    /**
     * Called with the toggled copy of an app row once the new list has been committed.
     */
    var selectionListener: ((ListItem.AppItem) -> Unit)? = null

    /**
     * Receives the holder's adapter position, the row's widgetSize string and the widget when an
     * apply button is clicked.
     */
    var widgetApplyListener: ((Int, String, Widget) -> Unit)? = null

    var widgetPreviewListener: ((Int, Widget) -> Unit)? = null

    /**
     * Receives the row position and app item from the edit button, and also from toggleSelection
     * when the app has no icon image chosen.
     */
    var appEditListener: ((Int, ListItem.AppItem) -> Unit)? = null

    /**
     * Receives the app info when a click lands on the app row outside its icon, select and edit
     * views.
     */
    var appClickListener: ((InstalledAppInfo) -> Unit)? = null

    inner class AppIconViewHolder(val binding: IconAppItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Click listeners are reassigned on every bind so a recycled holder acts on the item it
         * now shows rather than a previous one.
         */
        fun bind(item: ListItem.AppItem) {
            with(binding) {
                labelText.text = item.appInfo.name
                // A chosen icon image is loaded from its url, with local and remote urls going
                // through different loaders; without one the installed app's own icon is shown.
                if (item.hasIconImage()) {
                    val urlLocal = item.iconImage!!
                    if (urlLocal.isUrlLocal) {
                        ivIcon.loadWithPlaceholder(
                            urlLocal.url,
                            R.drawable.bg_placeholder
                        )
                    } else {
                        ivIcon.loadUrlWithCallback(
                            urlLocal.url,
                            R.drawable.bg_placeholder
                        )
                    }
                } else {
                    ivIcon.loadAppIcon(item.appInfo)
                }
                // Set icon theo selected
                setSelectedIndicator(item.isSelected)

                root.onClick {
                    appClickListener?.invoke(item.appInfo)
                }
                ivSelect.onClick {
                    toggleSelection()
                }
                ivIcon.onClick {
                    toggleSelection()
                }
                ivEdit.onClick {
                    appEditListener?.invoke(bindingAdapterPosition, item)
                }
            }
        }

        /**
         * Reads the item fresh from currentList at the holder's current position instead of using
         * the item captured at bind, so a click after the list changed acts on the row now shown.
         */
        fun toggleSelection() {
            val pos = bindingAdapterPosition
            // The holder has no position while detached or pending a layout update, so the click
            // is ignored.
            if (pos == RecyclerView.NO_POSITION) return
            val item = getItem(pos) as? ListItem.AppItem ?: return
            // Apps with a chosen icon toggle selection; others open the editor
            if (item.iconImage != null) {
                AnalyticsHelper.logEvent("InstallScr_IC_SelectIcon1_Click")
                val updatedItem = item.copy(isSelected = !item.isSelected)
                // currentList is read-only, so a mutable copy with one element swapped is
                // submitted. Example: selecting row 3 yields a list identical except at row 3, so
                // the diff rebinds only that row and its indicator flips.
                val newList = currentList.toMutableList().apply { set(pos, updatedItem) }
                // The listener runs in the commit callback, when currentList already holds
                // updatedItem.
                submitList(newList) {
                    selectionListener?.invoke(updatedItem)
                }
            } else {
                AnalyticsHelper.logEvent("InstallScr_IC_SelectIcon_Click")
                appEditListener?.invoke(pos, item)
            }
        }

        fun setSelectedIndicator(isSelected: Boolean) {
            binding.ivSelect.setImageResource(
                if (isSelected) R.drawable.ic_checked_install_v2
                else R.drawable.ic_check_install_v2
            )
        }
    }

    inner class WidgetHeaderViewHolder(val binding: IconWidgetHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindHeader(item: ListItem.WidgetHeader) {
            binding.titleText.text = item.title
        }
    }

    inner class WidgetViewHolder(val binding: IconWidgetPreviewItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Previews whose widget adapterType is anything other than 3 land here and use the
         * rectangular preview layout.
         */
        fun bind(item: ListItem.WidgetPreview) {
            // Show preview widget
            binding.ivPreview.bindRectanglePreview(item.widget, null)

            binding.btApply.onClick {
                widgetApplyListener?.invoke(bindingAdapterPosition,item.widgetSize, item.widget)
            }
            binding.ivPreview.onClick {
                widgetPreviewListener?.invoke(bindingAdapterPosition,item.widget)
            }
        }
    }

    inner class WidgetCompactViewHolder(val binding: IconWidgetSquareBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Used for previews whose adapterType is 3; same click wiring as WidgetViewHolder but
         * filling the square preview.
         */
        fun bind(item: ListItem.WidgetPreview) {
            // Show preview widget
            binding.ivWidget.bindSquarePreview(item.widget, null)

            binding.btApply.onClick {
                widgetApplyListener?.invoke(bindingAdapterPosition, item.widgetSize, item.widget)
            }
            binding.ivWidget.onClick {
                widgetPreviewListener?.invoke(bindingAdapterPosition, item.widget)
            }
        }
    }

    /**
     * The layout is chosen by row class, and for widget previews also by the widget's adapterType:
     * 3 gives the compact square layout, every other value the full one.
     */
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is ListItem.AppItem -> TYPE_APP
        is ListItem.WidgetHeader -> TYPE_HEADER
        is ListItem.WidgetPreview -> {
            if (item.widget.adapterType == 3) {
                TYPE_WIDGET_COMPACT
            } else {
                TYPE_WIDGET_FULL
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_APP -> {
                val binding =
                    IconAppItemBinding.inflate(inflater, parent, false)
                AppIconViewHolder(binding)
            }

            TYPE_HEADER -> {
                val binding =
                    IconWidgetHeaderBinding.inflate(inflater, parent, false)
                WidgetHeaderViewHolder(binding)
            }

            TYPE_WIDGET_COMPACT -> {
                val binding =
                    IconWidgetSquareBinding.inflate(inflater, parent, false)
                WidgetCompactViewHolder(binding)
            }

            TYPE_WIDGET_FULL -> {
                val binding =
                    IconWidgetPreviewItemBinding.inflate(inflater, parent, false)
                WidgetViewHolder(binding)
            }

            else -> throw IllegalStateException("Unknown view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is ListItem.AppItem -> (holder as AppIconViewHolder).bind(item)
            is ListItem.WidgetHeader -> (holder as WidgetHeaderViewHolder).bindHeader(item)
            is ListItem.WidgetPreview -> {
                // Both widget holder classes bind a WidgetPreview, so the holder's class, fixed by
                // getItemViewType for this position, decides which layout is filled.
                if (holder is WidgetCompactViewHolder) {
                    holder.bind(item)
                }
                if (holder is WidgetViewHolder) {
                    holder.bind(item)
                }
            }
        }
    }
}
