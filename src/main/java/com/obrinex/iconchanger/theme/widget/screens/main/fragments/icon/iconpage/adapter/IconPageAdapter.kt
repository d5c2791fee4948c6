/*
 * Feeds paged IconPack items into a RecyclerView and gives each row's data-bound layout its model
 * and the shared click listener. DiffUtilApp lets the paging adapter match old and new rows. When
 * a row is recycled, every image view in its images group is emptied and its Glide request
 * cleared, so a reused row does not show old icons. Errors during that cleanup are reported to
 * Crashlytics instead of being thrown.
 */
package com.obrinex.iconchanger.theme.widget.screens.main.fragments.icon.iconpage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import com.bumptech.glide.Glide
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconPack
import com.obrinex.iconchanger.theme.widget.databinding.ItemIconPackBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics

class IconPageAdapter(private val context: Context) :
    PagingDataAdapter<IconPack, IconPageHolder>(DiffUtilApp) {

    interface ItemIconPageListener {

        fun onItemIconClicked(iconPack: IconPack)
    }

    /**
     * Rows are matched by id alone, and contents are compared with IconPack equality, so an item
     * that keeps its id but has changed fields is rebound in place.
     */
    object DiffUtilApp : DiffUtil.ItemCallback<IconPack>() {

        override fun areItemsTheSame(
            oldItem: IconPack,
            newItem: IconPack
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: IconPack,
            newItem: IconPack
        ): Boolean = oldItem == newItem
    }

    private val layoutInflater by lazy {
        LayoutInflater.from(context)
    }

    var itemIconPageListener: ItemIconPageListener? = null

    override fun onViewRecycled(holder: IconPageHolder) {
        super.onViewRecycled(holder)
        try {
            // referencedIds holds the ids of the views grouped under images, and each one is
            // looked up from the row's root.
            holder.binding.images.referencedIds.forEach { id ->
                holder.binding.root.findViewById<AppCompatImageView>(id).run {
                    setImageDrawable(null)
                    Glide.with(context.applicationContext).clear(this)
                }
            }
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    override fun onBindViewHolder(holder: IconPageHolder, position: Int) {
        // getItem returns null for a placeholder that is not loaded yet, and that row is left
        // unbound.
        val item = getItem(position) ?: return
        holder.binding.run {
            model = item
            // The listener is copied only at bind time, so one assigned later reaches only rows
            // bound after that.
            listener = itemIconPageListener
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconPageHolder {
        val binding = ItemIconPackBinding.inflate(layoutInflater, parent, false)
        return IconPageHolder(binding)
    }
}
