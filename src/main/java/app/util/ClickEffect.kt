package app.util

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Press feedback for a clickable slot (the success layouts' "add widget" boxes): dimmed while
 * pressed. The touch is not consumed, so the click listener still runs.
 */
@SuppressLint("ClickableViewAccessibility")
fun View.setClickEffect() {
    setOnTouchListener { view, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> view.alpha = 0.6f
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> view.alpha = 1f
        }
        false
    }
}
