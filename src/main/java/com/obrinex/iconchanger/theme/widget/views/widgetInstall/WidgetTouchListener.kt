/*
 * Lets a widget list hold on to its gestures. A press tells the parent chain not to intercept, and
 * release or cancel hands control back.
 */
package com.obrinex.iconchanger.theme.widget.views.widgetInstall

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class WidgetTouchListener : RecyclerView.OnItemTouchListener {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // Keep the parent from intercepting touches while the list is being touched
        when(e.action){
            MotionEvent.ACTION_DOWN -> rv.parent.requestDisallowInterceptTouchEvent(true)
            // Clearing the flag here lets the parent intercept again on the next gesture.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> rv.parent.requestDisallowInterceptTouchEvent(false)
        }
        // The RecyclerView keeps every event, so this listener never consumes anything.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

    }
}
