package remoteconfig

import com.obrinex.iconchanger.theme.widget.screens.start.SplashActivity

/**
 * Ties the splash to the remote config wait: it holds the splash it is attached to until cleared,
 * and notes when the config has loaded.
 */
class SplashHelper {
    var splash: SplashActivity? = null
        private set
    var configLoaded = false
        private set

    fun attach(activity: SplashActivity) {
        splash = activity
    }

    fun onConfigLoaded() {
        configLoaded = true
    }

    fun clear() {
        splash = null
    }
}
