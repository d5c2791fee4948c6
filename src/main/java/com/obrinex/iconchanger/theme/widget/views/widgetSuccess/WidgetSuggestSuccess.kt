/*
 * Hosts a widget list. showWidgets builds the adapter on its first call and wires in the click
 * callbacks that were set beforehand. The first drag on the list is reported once through
 * onFirstScrollRecyclerView. Touch handling keeps the list's parent from intercepting and turns
 * off nested scrolling.
 */
package com.obrinex.iconchanger.theme.widget.views.widgetSuccess

import app.widget.adapter2.WidgetAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.view.ViewCompat
import com.obrinex.iconchanger.theme.widget.base.BaseView
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import databinding.RecyclerListBinding
import app.resources.LayoutRes

internal class WidgetSuggestSuccess(
    context: Context, attributeSet: AttributeSet?
) : BaseView<RecyclerListBinding>(context, attributeSet) {

    var adapter: WidgetAdapter? = null

    override fun getLayoutId(): Int =
        LayoutRes.layout_widget_view_list

    var onItemWidgetClicked: ((Widget) -> Unit)? = null
    var onItemCustomNewWidgetClicked: (() -> Unit)? = null

    /**
     * Set on the first ACTION_MOVE, and while it is true, onFirstScrollRecyclerView is not
     * invoked.
     */
    var hasScrolled = false
    var onFirstScrollRecyclerView: (() -> Unit)? = null

    private fun onTouchFirstScroll(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_MOVE) {
            if (!hasScrolled) {
                onFirstScrollRecyclerView?.invoke()
                hasScrolled = true
            }
        }
        // Returning false lets the RecyclerView still handle the event, so this listener only
        // observes.
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() = with(binding.rvListDefault) {
        addOnItemTouchListener(RecyclerTouchInterceptor())
        setOnTouchListener(this@WidgetSuggestSuccess::onTouchFirstScroll)
        ViewCompat.setNestedScrollingEnabled(this, false)
    }

    fun showWidgets(widgets: List<Widget>) {
        // Only the first call does anything, and later calls ignore their widgets because the
        // adapter already exists. The click callbacks are read here, so they must be assigned
        // before this call.
        if (adapter == null) {
            adapter = WidgetAdapter(context).also { adapter ->
                adapter.setOnItemClick(onItemWidgetClicked)
                adapter.setOnAddClick(onItemCustomNewWidgetClicked)

                binding.rvListDefault.adapter = adapter
                adapter.submit(widgets, true)
            }
        }
    }

    fun setTitle(title:String){
        binding.emptyText.text = title
    }
}
