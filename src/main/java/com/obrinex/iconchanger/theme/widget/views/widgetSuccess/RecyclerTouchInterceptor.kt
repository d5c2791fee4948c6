/*
 * Stops the RecyclerView's parent from taking over a gesture that starts on the list: ACTION_DOWN
 * tells the parent not to intercept, and ACTION_UP or ACTION_CANCEL lifts that again.
 */
package com.obrinex.iconchanger.theme.widget.views.widgetSuccess

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

internal class RecyclerTouchInterceptor : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> rv.parent.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> rv.parent.requestDisallowInterceptTouchEvent(
                false
            )
        }
        // Returning false leaves every event to the RecyclerView's own handling.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
}
