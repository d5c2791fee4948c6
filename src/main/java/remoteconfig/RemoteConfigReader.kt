/*
 * Reads typed values directly from the default Firebase Remote Config instance. getInt and
 * getString substitute a caller default when the result is 0 or empty; hasFlag and getLong return
 * values unchanged.
 */
package remoteconfig

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig

object RemoteConfigReader {

    fun hasFlag(key: String): Boolean {
        return Firebase.remoteConfig.getBoolean(key)
    }

    /**
     * toInt() keeps only the low 32 bits, so a stored 4294967296 also becomes 0 and returns
     * defaultValue.
     */
    fun getInt(key: String, defaultValue: Int = 0) : Int {
        // A stored value of 0 falls back to the default
        return Firebase.remoteConfig.getLong(key).toInt().takeIf { it != 0 } ?: defaultValue
    }

    fun getLong(key: String) : Long {
        return Firebase.remoteConfig.getLong(key)
    }

    fun getString(key: String, defaultValue : String = "") : String {
        return Firebase.remoteConfig.getString(key)
            .ifEmpty { defaultValue }
    }

}
