/*
 * Writes Android info and error log lines under one fixed tag, prefixing each message with the
 * class and method taken from a fixed stack depth. A shared on/off switch in the companion is
 * checked by both output paths, i and logError, and every other helper goes through i.
 */
package app.core

import android.util.Log

class Logger {

    companion object {
        private val TAG = "ECOLog"

        fun getTag() = TAG

        private var enabled: Boolean = true

        val isEnabled: Boolean
            get() = enabled

        fun setEnabled(enabled: Boolean) {
            Logger.enabled = enabled
        }

        fun setDebugEnabled(lib: Boolean) {
            Logger.setEnabled(lib)
        }

        fun format(msg: String): String = callerTag() + " = " + msg

        fun callerTag(): String {
            try {
                val stack = Thread.currentThread().stackTrace
                // Because the depth is fixed, calling through log, logValue, f, logStep or
                // logThread adds one frame compared with calling i directly, which changes the
                // frame that gets reported.
                val caller = stack[5]
                val className = caller.className
                val simpleClass = className.substring(className.lastIndexOf(".") + 1)
                return " [" + simpleClass + "] " + caller.methodName
            } catch (_: Exception) {
                // A stack too shallow for the index gives no prefix.
                return ""
            }
        }

        fun i(message: Any?) {
            if (!isEnabled) return
            Log.i(getTag(), format(message.toString()))
        }

        fun log(message: Any?) = i(message)
        fun logValue(message: Any?) = i(message)
        fun f(message: Any?) = i(message)
        fun logStep(step: Int) = i("step: $step")

        fun logError(message: Any?) {
            if (!isEnabled) return
            Log.e(getTag(), format(message.toString()))
        }

        fun logThread(thread: Thread) = i("thread: " + thread.name)

    }
}
