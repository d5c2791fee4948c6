// Stand-in for Firebase Remote Config (not served here). It holds the defaults given to it (a map,
// or an app's <defaultsMap> XML read through the started FirebaseApp), the settings, and the server's
// values, which only a test gives (setServerValuesAsync: there is no config server). They are active
// at once, as if fetched before the start, and stand before the defaults, so the app's own
// setDefaultsAsync leaves them; reset() drops the active values and defaults but not the server's,
// and fetchAndActivate activates the server's values again.
package com.google.firebase.remoteconfig

import android.content.res.XmlResourceParser
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp

class FirebaseRemoteConfig private constructor() {
    private val defaults = HashMap<String, String>()
    private val active = HashMap<String, String>()
    private val server = HashMap<String, String>()
    var settings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    fun getBoolean(key: String): Boolean = value(key)?.let { it.equals("true", true) || it == "1" } ?: false

    fun getLong(key: String): Long = value(key)?.toLongOrNull() ?: 0L

    fun getDouble(key: String): Double = value(key)?.toDoubleOrNull() ?: 0.0

    fun getString(key: String): String = value(key) ?: ""

    private fun value(key: String): String? = active[key] ?: defaults[key]

    /** A test's remote values, as the server's: activated now, as if fetched before the start, and by each fetch. */
    fun setServerValuesAsync(values: Map<String, Any>): Task<Void?> {
        server.clear()
        values.forEach { (key, value) -> server[key] = value.toString() }
        fetchAndActivate()
        return Tasks.forResult(null)
    }

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        this.defaults.clear()
        defaults.forEach { (key, value) -> this.defaults[key] = value.toString() }
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        // The XML is read through the started FirebaseApp's context; with none started, no defaults.
        val context = runCatching { FirebaseApp.getInstance().applicationContext }.getOrNull()
            ?: return Tasks.forResult(null)
        this.defaults.clear()
        readDefaults(context.resources.getXml(resourceId))
        return Tasks.forResult(null)
    }

    private fun readDefaults(parser: XmlResourceParser) {
        var tag: String? = null
        var key: String? = null
        var value: String? = null
        while (parser.next() != XmlResourceParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlResourceParser.START_TAG -> tag = parser.name
                XmlResourceParser.TEXT -> if (tag == "key") key = parser.text else if (tag == "value") value = parser.text
                XmlResourceParser.END_TAG -> {
                    if (parser.name == "entry" && key != null) defaults[key] = value ?: ""
                    if (parser.name == "entry") { key = null; value = null }
                    tag = null
                }
            }
        }
    }

    /** The server's values become the active ones; true when that changed them. */
    fun fetchAndActivate(): Task<Boolean> {
        if (active == server) return Tasks.forResult(false)
        active.clear()
        active.putAll(server)
        return Tasks.forResult(true)
    }

    fun reset(): Task<Void?> {
        defaults.clear()
        active.clear()
        return Tasks.forResult(null)
    }

    companion object {
        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}
