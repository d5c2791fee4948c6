// Stand-in for the maker's settings library start-up (not served here): it records that the
// settings were set up for this process; nothing in the app reads more from it.
package initializers

import android.content.Context

object SettingsInitializer {
    var initialized = false
        private set

    fun initialize(context: Context) {
        initialized = true
    }
}
