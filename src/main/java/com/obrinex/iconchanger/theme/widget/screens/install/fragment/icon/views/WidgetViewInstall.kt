/*
 * Shows a list of widgets in a RecyclerView, passes item clicks to the caller's callbacks and
 * reports the first drag over the list once. The click callbacks must be set before showWidgets,
 * since their values are handed to the adapter when it is created and later changes are not seen.
 * Touches go through ParentTouchListener, which keeps the parent from intercepting, and through a
 * touch listener that fires the first-scroll callback.
 */
package com.obrinex.iconchanger.theme.widget.screens.install.fragment.icon.views

import adapter.WidgetAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.base.BaseView
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import databinding.WidgetViewInstallBinding
import logging.MotionEventLogger

class WidgetViewInstall : BaseView<WidgetViewInstallBinding> {

    var onItemWidgetClicked: ((Widget) -> Unit)? = null
    var onItemCustomNewWidgetClicked: (() -> Unit)? = null
    var onFirstScrollRecyclerView: (() -> Unit)? = null
    private var adapter: WidgetAdapter? = null
    /**
     * Never reset, so the first-scroll callback fires at most once for each view instance.
     */
    private var isScrolled = false

    constructor(context: Context, attributeSet: AttributeSet?) : super(
        context,
        attributeSet,
    )

    override fun getLayoutId() = R.layout.layout_widget_view_install

    @SuppressLint("ClickableViewAccessibility")
    override fun setupViews() {
        with(binding) {
            recyclerView.addOnItemTouchListener(ParentTouchListener())
            recyclerView.setOnTouchListener { v, event ->
                MotionEventLogger.log(event)
                // Notify only once, on the first move gesture over the list
                if (event.action == MotionEvent.ACTION_MOVE && !isScrolled) {
                    onFirstScrollRecyclerView?.invoke()
                    isScrolled = true
                }
                // Returning false leaves the event to the RecyclerView, so scrolling still works.
                false
            }
            // With nested scrolling off, a scrolling parent does not take part in the list's
            // scrolling.
            ViewCompat.setNestedScrollingEnabled(recyclerView, false)
        }
    }

    fun showWidgets(widgets: List<Widget>) {
        // The adapter is built only on the first call; later calls, even with a new list, change
        // nothing.
        if (adapter == null) {
            adapter = WidgetAdapter(context).also {
                it.setOnWidgetClicked(onItemWidgetClicked)
                it.setOnCustomWidgetClicked(onItemCustomNewWidgetClicked)
                binding.recyclerView.adapter = it
                it.updateWidgets(widgets, true)
            }
        }
    }

    // Keeps the parent from intercepting touches while the list is being touched
    private class ParentTouchListener : RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    rv.parent.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    rv.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Always false, so this listener never claims the gesture and its onTouchEvent is
            // never called.
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    }


}
