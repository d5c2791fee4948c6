// Stand-in for the maker's ad library configuration (com.obrinex ad library, not served here): it
// keeps the app-open count and the last ad time that the app gives it, in its own preferences.
package config

import android.content.Context

class ConfigProvider private constructor(context: Context) {
    private val prefs = context.getSharedPreferences("ads_config", Context.MODE_PRIVATE)

    fun setOpenAppCount(count: Int) {
        prefs.edit().putInt("open_app_count", count).apply()
    }

    fun getOpenAppCount(): Int = prefs.getInt("open_app_count", 0)

    fun setLastAdTime(time: Long) {
        prefs.edit().putLong("last_ad_time", time).apply()
    }

    fun getLastAdTime(): Long = prefs.getLong("last_ad_time", 0L)

    private val adsManager = admanager.AdsManager(context)

    /** The ad manager shared by the screens (screens/theme/v1/GetThemeActivity). */
    fun getAdsManager(): admanager.AdsManager = adsManager

    fun setCacheExpiration(seconds: Long) {
        prefs.edit().putLong("cache_expiration", seconds).apply()
    }

    companion object {
        @Volatile
        private var instance: ConfigProvider? = null

        @JvmStatic
        fun getInstance(context: Context): ConfigProvider =
            instance ?: synchronized(this) {
                instance ?: ConfigProvider(context.applicationContext).also { instance = it }
            }
    }
}
