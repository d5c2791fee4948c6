/*
 * Shows paged Widget items in a RecyclerView through data-bound rows. PagingDataAdapter supplies
 * items compared by DiffUtilApp. onCreateViewHolder inflates a row binding, and onBindViewHolder
 * gives that binding the item, its position and the click listener. onViewRecycled stops the row's
 * image load before the row is reused. isItemRectangle chooses a row shape from the position
 * alone.
 */
package com.obrinex.iconchanger.theme.widget.screens.main.fragments.widget.widgetpage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import com.bumptech.glide.Glide
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import com.obrinex.iconchanger.theme.widget.databinding.ItemPageWidgetBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics

class WidgetPageAdapter(private val context: Context) :
    PagingDataAdapter<Widget, WidgetPageHolder>(DiffUtilApp) {
    private val layoutInflater by lazy { LayoutInflater.from(context) }

    var itemWidgetPageListener: ItemWidgetPageListener? = null

    /**
     * Two rows are the same item when their ids match, and a row is rebound only when equals
     * reports that its contents changed.
     */
    object DiffUtilApp : DiffUtil.ItemCallback<Widget>() {
        override fun areItemsTheSame(oldItem: Widget, newItem: Widget): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Widget, newItem: Widget): Boolean {
            return oldItem == newItem
        }

    }

    override fun onBindViewHolder(holder: WidgetPageHolder, position: Int) {
        // getItem can return null while the page holding this position is not loaded, so the
        // binding may get a null model.
        val theme = getItem(position)

        holder.binding.model = theme
        holder.binding.position = position
        // The listener is read only at bind time, so a later change to itemWidgetPageListener
        // reaches only rows bound after that change.
        holder.binding.listener = itemWidgetPageListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetPageHolder {
        val binding = ItemPageWidgetBinding.inflate(layoutInflater, parent, false)

        return WidgetPageHolder(binding)
    }

    override fun onViewRecycled(holder: WidgetPageHolder) {
        super.onViewRecycled(holder)

        try {
            // Cancels any pending Glide load so it cannot draw into the view after reuse, and any
            // failure is reported instead of crashing.
            Glide.with(context.applicationContext).clear(holder.binding.ivWidget)
            holder.binding.ivWidget.setImageDrawable(null)
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    interface ItemWidgetPageListener {
        fun onItemWidgetClicked(widget: Widget)
    }

    companion object {
        fun isItemRectangle(position: Int): Boolean {
            // Example: positions 0, 3, 6 and 9 give true, while 1, 2, 4 and 5 give false.
            return position == 0 || (position != 1 && position % 3 == 0)
        }
    }
}
