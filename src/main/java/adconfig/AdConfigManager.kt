package adconfig

import android.content.Context
import com.google.gson.Gson

/**
 * Keeps the main screen's daily-gift prompt config in the app's preferences (as JSON).
 */
class AdConfigManager(context: Context) {
    private val prefs = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE)

    /** Null until a config was saved. */
    fun getConfig(): AdConfig? =
        prefs.getString(KEY_CONFIG, null)?.let { Gson().fromJson(it, AdConfig::class.java) }

    fun saveConfig(config: AdConfig) {
        prefs.edit().putString(KEY_CONFIG, Gson().toJson(config)).apply()
    }

    private companion object {
        const val KEY_CONFIG = "ad_config_main"
    }
}
