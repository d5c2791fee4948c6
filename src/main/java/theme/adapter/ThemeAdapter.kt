/*
 * Binds Theme items into trending item views and routes taps to two optional listeners, one for a
 * theme and one for See All. Every bound holder gets both click handlers, and bindItem picks which
 * view is visible.
 */
package theme.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.util.ViewUtils2
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import databinding.TrendingThemeItemBinding
import ui.base.ListRecyclerAdapter

class ThemeAdapter(context: Context) : ListRecyclerAdapter<Theme, ThemeViewHolder>(context) {

    /**
     * Both listeners may stay null; a tap then does nothing.
     */
    private var onThemeClickListener: ((Theme) -> Unit)? = null
    private var onSeeAllClickListener: (() -> Unit)? = null

    fun setOnSeeAllClickListener(listener: (() -> Unit)?) {
        onSeeAllClickListener = listener
    }

    fun setOnThemeClickListener(listener: ((Theme) -> Unit)?) {
        onThemeClickListener = listener
    }

    private fun onThemeClicked(theme: Theme, view: View) {
        onThemeClickListener?.invoke(theme)
    }

    private fun onSeeAllClicked(view: View) {
        onSeeAllClickListener?.invoke()
    }

    override fun bindItem(
        holder: ThemeViewHolder,
        model: Theme
    ) {
        holder.binding.setTheme(model)
        // The handlers call the private methods, which read the listener fields at tap time, so a
        // listener set after binding still takes effect.
        ViewUtils2.setOnClick(holder.binding.root) { onThemeClicked(model, it) }
        ViewUtils2.setOnClick(holder.binding.layoutRoot) { onSeeAllClicked(it) }
        // The item with id 1001 (the section's last) shows the See All button instead of a theme
        // image. Both branches set both views because recycled holders keep the visibility left by
        // their previous item.
        if (model.id == 1001L) {
            ViewUtils2.show(holder.binding.layoutRoot)
            ViewUtils2.hide(holder.binding.ivThumbnail)
        } else {
            ViewUtils2.hide(holder.binding.layoutRoot)
            ViewUtils2.show(holder.binding.ivThumbnail)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeViewHolder {
        // Passing false for attachToParent lets the RecyclerView add the inflated view itself.
        return ThemeViewHolder(TrendingThemeItemBinding.inflate(inflater, parent, false))
    }
}
