/*
 * Makes the list's parent leave touches alone from the first press until release or cancel, so a
 * gesture that starts on the list is not taken over by the parent.
 */
package com.obrinex.iconchanger.theme.widget.views.iconSuccess

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class IconSuggestTouchListener : RecyclerView.OnItemTouchListener {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // Keep the parent from intercepting touches while the list is being touched
        when (e.action) {
            // The request also passes up to each ancestor in turn.
            MotionEvent.ACTION_DOWN -> rv.parent.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> rv.parent.requestDisallowInterceptTouchEvent(false)
        }
        // False means no event is stolen, so the RecyclerView goes on handling every touch itself.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

    }
}
