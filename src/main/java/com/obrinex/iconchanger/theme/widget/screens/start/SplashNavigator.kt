package com.obrinex.iconchanger.theme.widget.screens.start

import android.os.Handler
import android.os.Looper

/**
 * Runs the splash progress from 0 to 100 while the splash is in front (resume/pause) and tells its
 * listener each step; once the progress is full the splash may go on.
 */
class SplashNavigator {
    interface Listener {
        fun onPageSelected(position: Int)
    }

    private val handler = Handler(Looper.getMainLooper())
    private var listener: Listener? = null
    var progress = 0
        private set

    private val step = object : Runnable {
        override fun run() {
            progress = (progress + 1).coerceAtMost(100)
            listener?.onPageSelected(progress)
            if (progress < 100) handler.postDelayed(this, STEP_MILLIS)
        }
    }

    fun resume(listener: Listener) {
        this.listener = listener
        handler.removeCallbacks(step)
        if (progress < 100) handler.postDelayed(step, STEP_MILLIS) else listener.onPageSelected(progress)
    }

    fun pause() {
        handler.removeCallbacks(step)
    }

    fun release() {
        pause()
        listener = null
    }

    fun canNavigate(): Boolean = progress >= 100

    companion object {
        /** 100 steps of 30 ms: the splash shows its progress for 3 s. */
        const val STEP_MILLIS = 30L
    }
}
