// Stand-in for the maker's start-up SDK client (not served here): it is built for a context and
// marks itself started; it reaches no server.
package sdk

import android.content.Context

class SdkClient private constructor(val context: Context) {
    var started = false
        private set

    fun start() {
        started = true
    }

    class Builder(private val context: Context) {
        fun build() = SdkClient(context.applicationContext)
    }
}
