/*
 * RecyclerView adapter that inflates every row from the layout resource passed in and binds each
 * AppLite from its mutable items list.
 */
package ui.applite

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import da.AppLite

class AppLiteAdapter(private val layoutRes: Int) : RecyclerView.Adapter<AppLiteViewHolder>   () {
    companion object {
        private fun createItemList(): MutableList<AppLite> {
            return run {
                val items = ArrayList<AppLite>()
                items
            }
        }

    }

    /**
     * Starts empty and is filled by callers, who must notify the adapter after changing it because
     * nothing here does.
     */
    val items: MutableList<AppLite> by lazy { createItemList() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppLiteViewHolder {
        val rootView: View = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        return AppLiteViewHolder(rootView, null)
    }

    override fun onBindViewHolder(holder: AppLiteViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
