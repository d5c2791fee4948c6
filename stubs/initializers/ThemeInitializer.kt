// Stand-in for the maker's theme library start-up (not served here): it records that the themes
// were set up for this process; nothing in the app reads more from it.
package initializers

import android.content.Context

object ThemeInitializer {
    var initialized = false
        private set

    fun initialize(context: Context) {
        initialized = true
    }
}
