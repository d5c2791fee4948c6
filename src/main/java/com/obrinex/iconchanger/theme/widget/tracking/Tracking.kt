/*
 * Sends analytics events. post reports a bare key to both AppsFlyer and Firebase Analytics, while
 * the parameter methods send one string parameter to Firebase only. init must run before any other
 * call.
 */
package com.obrinex.iconchanger.theme.widget.tracking

import android.content.Context
import android.os.Bundle
import com.obrinex.iconchanger.theme.widget.AppsFlyer
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale

object Tracking {
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    fun init(context: Context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    fun post(key: String) {
        AppsFlyer.logEventAppsFlyer(key)
        firebaseAnalytics.logEvent(key, null)
    }

    fun postParamLowercase(key: String, paramName: String, value: String) {
        val bundle = Bundle().apply {
            // Locale.ROOT makes the lowercasing independent of device language, so "TITLE" becomes
            // "title" even under a Turkish locale.
            putString(paramName, value.lowercase(Locale.ROOT))
        }
        firebaseAnalytics.logEvent(key, bundle)
    }

    fun postParam(key: String, paramName: String, value: String) {
        val bundle = Bundle().apply {
            putString(paramName, value)
        }
        firebaseAnalytics.logEvent(key, bundle)
    }

}
