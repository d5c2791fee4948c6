/*
 * Shows a paged list of Theme items, each cell sized as one of two columns across the screen
 * width. Paging compares items with DiffUtilApp, onCreateViewHolder fixes each cell's size once,
 * onBindViewHolder hands the item and the shared listener to the data binding, and onViewRecycled
 * clears the Glide image so a reused cell does not keep old artwork.
 */
package com.obrinex.iconchanger.theme.widget.screens.main.fragments.theme.themepage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.databinding.ItemThemeBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics

class ThemePageAdapter(private val context: Context) :
    PagingDataAdapter<Theme, ThemePageHolder>(DiffUtilApp) {

    private val layoutInflater by lazy { LayoutInflater.from(context) }
    /**
     * Read at bind time, so set it before items are bound; cells already bound keep the old
     * listener until they are bound again.
     */
    var itemThemePageListener: ItemThemePageListener? = null

    override fun onViewRecycled(holder: ThemePageHolder) {
        super.onViewRecycled(holder)
        // Failures while clearing the image are recorded to Crashlytics instead of being thrown
        // into the RecyclerView.
        try {
            Glide.with(context.applicationContext).clear(holder.viewBinding.ivWidget)
            holder.viewBinding.ivWidget.setImageDrawable(null)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onBindViewHolder(holder: ThemePageHolder, position: Int) {
        // With placeholders enabled, getItem returns null for items not yet loaded, so the binding
        // must accept a null model.
        holder.viewBinding.model = getItem(position)
        holder.viewBinding.listener = itemThemePageListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemePageHolder {
        val viewBinding =
            ItemThemeBinding.inflate(layoutInflater, parent, false)
        val spacing =
            context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._16sdp)
        val width =
            (context.resources.displayMetrics.widthPixels - (spacing * 3)) / 2
        viewBinding.root.layoutParams.width = width
        val ratio = 9 / 16f
        // Dividing by 9/16 means multiplying by 16/9: 492 / 0.5625 = 874.67, truncated to 874,
        // plus 32 gives 906 px.
        viewBinding.root.layoutParams.height = (width / ratio).toInt() + spacing
        return ThemePageHolder(viewBinding)
    }

    object DiffUtilApp : DiffUtil.ItemCallback<Theme>() {
        override fun areItemsTheSame(oldItem: Theme, newItem: Theme): Boolean {
            // Identity is the id alone; a changed item with the same id is updated in place rather
            // than removed and added again.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Theme, newItem: Theme): Boolean {
            return oldItem == newItem
        }
    }

    interface ItemThemePageListener {
        fun onItemThemeClicked(theme: Theme?)
    }
}
