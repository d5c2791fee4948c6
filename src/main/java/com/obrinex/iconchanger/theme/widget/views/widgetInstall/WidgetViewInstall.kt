/*
 * Shows a widget list in a host that may scroll. The recycler claims touches from its parent, has
 * nested scrolling turned off, and reports its first drag once through onFirstScrollRecyclerView.
 * setWidgets builds the adapter only on its first call and hands it the click callbacks as they
 * are at that moment. That means the callbacks must be set before the first setWidgets call.
 */
package com.obrinex.iconchanger.theme.widget.views.widgetInstall

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.view.ViewCompat
import com.obrinex.iconchanger.theme.widget.base.BaseView
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import databinding.RecyclerListBinding
import com.obrinex.iconchanger.theme.widget.R
import widgetlist.WidgetAdapter

class WidgetViewInstall (context: Context, attrs: AttributeSet?) : BaseView<RecyclerListBinding>(context, attrs){

    private lateinit var adapter: WidgetAdapter
    var onItemWidgetClicked: ((Widget) -> Unit)? = null
    var onItemCustomNewWidgetClicked: (() -> Unit)? = null
    var onFirstScrollRecyclerView: (() -> Unit)? = null
    /**
     * This flag is never reset, so the first-scroll callback fires at most once for each instance
     * of the view.
     */
    private var userTouched: Boolean = false

    override fun getLayoutId() = R.layout.layout_widget_view_list

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        binding.rvListDefault.apply {
            addOnItemTouchListener(WidgetTouchListener())
            // Report only the first drag on the list
            setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_MOVE) {
                    if (!userTouched) {
                        onFirstScrollRecyclerView?.invoke()
                        userTouched = true
                    }
                }
                // Returning false leaves the event to the RecyclerView, so scrolling still works.
                false
            }
            ViewCompat.setNestedScrollingEnabled(this, false)
        }
    }

    fun setWidgets(widgets: List<Widget>) {
        // Any later call, including one with a new list, is ignored once the adapter exists.
        if (!this::adapter.isInitialized) {
            adapter = WidgetAdapter(context).apply {
                // Passes the current function value. Assigning onItemWidgetClicked later does not
                // reach the adapter.
                this.setOnWidgetClick(onItemWidgetClicked)
            }
            adapter.setOnCustomClick(onItemCustomNewWidgetClicked)
            binding.rvListDefault.adapter = adapter
            adapter.submit(widgets, true)
        }
    }

    fun setTitle(title: String) {
        binding.emptyText.text = title
    }

}
