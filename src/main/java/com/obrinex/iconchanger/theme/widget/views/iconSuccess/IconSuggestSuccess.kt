/*
 * Shows a list of suggested icons inside a host that may scroll. The recycler gets a touch
 * listener that claims touches from its parent, and its own nested scrolling is turned off. The
 * adapter is built on the first setIcons call, which also swaps the progress bar for the "see all"
 * text. getItems returns an empty list until that first call. Taps on that text go to
 * onSeeAllClicked.
 */
package com.obrinex.iconchanger.theme.widget.views.iconSuccess

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.core.view.ViewCompat
import com.obrinex.iconchanger.theme.widget.base.BaseView
import databinding.ThemeListContentBinding
import app.util.hide
import app.util.setDebouncedClick as setSafeOnClick
import app.util.show
import app.iconpicker.ListItem
import iconsuggest.IconSuggestAdapter
import com.obrinex.iconchanger.theme.widget.R

class IconSuggestSuccess(context: Context, attrs: AttributeSet?) : BaseView<ThemeListContentBinding>(context, attrs) {

    /**
     * Stays unset until setIcons runs, so any read of it must first check isInitialized.
     */
    private lateinit var adapter: IconSuggestAdapter
    var onSeeAllClicked: (() -> Unit)? = null

    override fun getLayoutId(): Int {
         return R.layout.layout_icon_suggest_success
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        binding.recyclerView.apply {
            addOnItemTouchListener(IconSuggestTouchListener())
            ViewCompat.setNestedScrollingEnabled(this, false)
        }

        binding.textView.setSafeOnClick {
            onSeeAllClicked?.invoke()
        }
    }

    fun setIcons(icons: List<ListItem.AppItem>) {
        // The adapter is created and attached only once; later calls reuse it and just resubmit
        // the new list.
        if (!this::adapter.isInitialized){
            adapter = IconSuggestAdapter(context)
            binding.recyclerView.adapter = adapter
        }
        adapter.submit(icons, true)
        binding.progressBar.hide()
        binding.textView.show()
    }


    fun getItems(): List<ListItem.AppItem> {
        // Guards the lateinit adapter, which would throw UninitializedPropertyAccessException if
        // read before setIcons.
        return if (!this::adapter.isInitialized) {
            listOf()
        } else {
            adapter.getItems()
        }
    }

    fun setTitle(title: String) {
        binding.textView2.text = title
    }
}
