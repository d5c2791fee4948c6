/*
 * Sends Firebase Analytics events through one object whose FirebaseAnalytics handle is fetched on
 * first use and then reused. Every public method goes through getAnalytics, so nothing touches
 * Firebase until an event is logged. The variants differ only in how they build the parameter
 * Bundle: none, caller-supplied, one value stringified, one string as given, or one string
 * lowercased.
 */
package analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

object AnalyticsHelper {

    /**
     * Callers written as AnalyticsHelper.instance.logEvent(...) reach this same object.
     */
    val instance: AnalyticsHelper
        get() = this

    /**
     * The lazy delegate runs createAnalytics once, on the first getAnalytics call, and returns
     * that same instance afterwards.
     */
    private val lazyAnalytics = lazy { createAnalytics() }

    private fun createAnalytics(): FirebaseAnalytics {
        return Firebase.analytics
    }

    private fun getAnalytics(): FirebaseAnalytics {
        return lazyAnalytics.value
    }

    fun logEvent(key: String) {
        getAnalytics().logEvent(key, null)
    }

    fun logEventWithBundle(key: String, bundle: Bundle) {
        getAnalytics().logEvent(key, bundle)
    }

    fun logEventWithValue(key: String, paramName: String, value: Any) {
        val bundle = Bundle().apply {
            // Any value is stored as its toString text, so a number 3 is logged as the string "3",
            // not as a numeric parameter.
            putString(paramName, value.toString())
        }
        getAnalytics().logEvent(key, bundle)
    }

    fun logEventWithString(key: String, paramName: String, value: String) {
        val bundle = Bundle().apply {
            putString(paramName, value)
        }
        getAnalytics().logEvent(key, bundle)
    }

    fun logEventWithLowercase(key: String, paramName: String, value: String) {
        // Kotlin's lowercase() does not depend on the device locale, so the same input logs the
        // same value on every device.
        val lowercaseValue = value.lowercase()
        val bundle = Bundle().apply {
            putString(paramName, lowercaseValue)
        }
        getAnalytics().logEvent(key, bundle)
    }

}
