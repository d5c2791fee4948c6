/*
 * Lets AndroidX App Startup pass the application context to AppsFlyerSetup's shared instance, but
 * only when that context is an IconChangerApplication.
 */
package com.obrinex.iconchanger.theme.widget.application.initializer

import android.app.Application
import android.content.Context

import androidx.startup.Initializer

import com.obrinex.iconchanger.theme.widget.application.IconChangerApplication

import y2.AppsFlyerSetup

class AppsFlyersInitializer : Initializer<String> {
    override fun create(context: Context): String {
        val app = context.applicationContext
        // Any other application type skips setup silently, and the empty string is still returned.
        if (app is IconChangerApplication) {
            AppsFlyerSetup.instance.init(app)
        }
        return ""
    }

    override fun dependencies(): List<Class<out Initializer<*>?>> {
        return emptyList()
    }
}
