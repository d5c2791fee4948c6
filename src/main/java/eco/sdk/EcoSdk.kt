/*
 * Holds process-wide SDK state that init fills in: package info, the cache directory, the
 * connectivity manager, a private preferences file and the default ad id. Reading the lateinit
 * properties before init throws. Until init runs, the preference setters do nothing and
 * getAccessToken returns an empty string. The loaded and showed flags are keyed by the default ad
 * id, so they follow whichever id the latest init supplied.
 */
package eco.sdk

import ads.offline.EcoOfflineListener
import ads.offline.OfflineAdLoader
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import java.io.File

object EcoSdk {
    lateinit var packageManager: PackageManager
        get

    lateinit var packageName : String
        get

    lateinit var cacheDir: File
        get

    var defaultAdId = ""
        private set
        get

    var connectivityManager: ConnectivityManager? = null
        private set
        get

    private var preferences: SharedPreferences? = null
    /**
     * Is SDK on debug mode
     */
    var isDebugMode = false
    private set
    /**
     * Initialize the SDK: store package info, connectivity manager, cache dir and preferences
     * @param context application context
     */
    fun init(context: Context, defaultAdId: String, isDebug: Boolean = false) {
        this.defaultAdId = defaultAdId
        packageManager = context.packageManager
        packageName = context.packageName
        connectivityManager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        cacheDir = context.cacheDir
        preferences = context.getSharedPreferences("EcoCrossSDK", Context.MODE_PRIVATE)
        isDebugMode = isDebug
    }

    /**
     * Check if we have a cached Ad for the default ad id
     */
    fun hasCachedAd(): Boolean {
        // The cached ad is a file named after the default ad id inside the cache directory, so
        // with no id set there is nothing to look up.
        if(defaultAdId.isEmpty()) return false
        val cacheZipPath = File(cacheDir, defaultAdId)
        return cacheZipPath.exists()
    }

    fun setAdLoaded(isLoaded: Boolean) {
        // The key is "loaded" followed by the ad id, so id 42 gives "loaded42". Each ad id keeps
        // its own flag.
        preferences?.edit()?.putBoolean("loaded$defaultAdId", isLoaded)?.apply()
    }

    fun setAdShowed(isShowed: Boolean) {
        preferences?.edit()?.putBoolean("showed$defaultAdId", isShowed)?.apply()
    }

    /**
     * Load an offline ad by OfflineAdLoader.
     * Offlineloader.Builder(context).build.setListener(listener).load()
     */
    fun loadOfflineAd(context: Context, listener: EcoOfflineListener) {
        val loader = OfflineAdLoader.Builder(context).build()
        loader.setListener(listener)
        loader.load()
    }

    fun getAccessToken(): String? {
        // Before init there are no preferences, so an empty string is returned. After init, a
        // missing token also yields the empty default.
        val prefs = preferences ?: return ""
        return prefs.getString("access_token", "")
    }

    fun setAccessToken(accessToken: String) {
        preferences?.edit()?.putString("access_token", accessToken)?.apply()
    }

    /**
     * Release the connectivity manager reference
     */
    fun finalize() {
        connectivityManager = null
    }
}
