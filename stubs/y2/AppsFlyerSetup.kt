// Stand-in for the attribution SDK set-up (AppsFlyer; not served here): it records the
// application it was started for and reports nothing.
package y2

import android.app.Application

class AppsFlyerSetup private constructor() {
    var application: Application? = null
        private set

    fun init(application: Application) {
        this.application = application
    }

    companion object {
        val instance by lazy { AppsFlyerSetup() }
    }
}
