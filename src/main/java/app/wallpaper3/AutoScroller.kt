/*
 * Advances a ViewPager2 one page at a time on a main-thread timer, wrapping to the first page
 * after the last, and pauses while the user touches the pager. Nothing starts the timer on
 * creation. A caller must call restartTimer or restartTimerLong to begin paging, and stopTimer to
 * end it.
 */
package app.wallpaper3

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.util.scrollToPage

class AutoScroller(
        private val viewPager: ViewPager2,
        private val interval: Long = 3000L
) {
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The runnable reposts itself every interval even with zero or one item, so paging resumes
     * once the adapter grows. With 5 items on page 4, (4 + 1) % 5 gives 0.
     */
    private val runnable = object : Runnable {
        override fun run() {
            val totalItems = viewPager.adapter?.itemCount ?: 0
            if (totalItems > 1) {
                val nextItem = (viewPager.currentItem + 1) % totalItems
                viewPager.scrollToPage(nextItem, 1000)
            }
            handler.postDelayed(this, interval)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun attachTouchListener() {
        // Child 0 is the RecyclerView inside ViewPager2. Returning false from onTouch leaves the
        // swipe to that RecyclerView.
        val recyclerView = viewPager.getChildAt(0)
        recyclerView.setOnTouchListener { v, event -> onTouch(v, event) }
    }

    private fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_MOVE -> stopTimer()
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> restartTimer()
        }
        return false
    }

    /**
     * Removing first keeps at most one pending runnable, so repeated calls push the next page back
     * instead of stacking timers.
     */
    fun restartTimer() {
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, interval)
    }

    fun restartTimerLong() {
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, interval * 2)
    }

    fun stopTimer() {
        handler.removeCallbacks(runnable)
    }
}
