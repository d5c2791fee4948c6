/*
 * Shows installed apps in a RecyclerView. replaceItems swaps the whole backing list and redraws
 * it, and each bound row gets its app plus the current select listener through data binding.
 */
package app.installedlist

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import com.obrinex.iconchanger.theme.widget.data.model.applocal.InstalledAppInfo
import databinding.ItemInstallAppBinding
import ui.base.InflaterRecyclerAdapter

class InstalledAppAdapter(context: Context) : InflaterRecyclerAdapter<AppViewHolder, InstalledAppInfo>(
    context
) {
    @JvmField
    var selectListener: AppSelectListener? = null


    @SuppressLint("NotifyDataSetChanged")
    fun replaceItems(data: MutableList<InstalledAppInfo>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun setSelectListener(selectListener: AppSelectListener?) {
        this.selectListener = selectListener
    }

    /**
     * Empties items without a change notification, unlike replaceItems.
     */
    fun clear2() {
        items.clear()
    }

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        val installedApp = items[position]
        holder.binding.setInstalledApp(installedApp)
        // The listener is read at bind time, so setting it later reaches only rows bound after
        // that.
        holder.binding.setInstaller(selectListener)
        // Applies the binding immediately, so the row shows its new app before layout.
        holder.binding.executePendingBindings()
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        val binding = ItemInstallAppBinding.inflate(inflater, parent, false)
        return AppViewHolder(binding)
    }
}
