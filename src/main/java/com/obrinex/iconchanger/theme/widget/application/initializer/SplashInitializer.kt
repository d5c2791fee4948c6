/*
 * Starts app services in a background coroutine when androidx startup creates it, with no
 * initializer dependencies. It initialises Firebase, fetches remote config, applies BeeAd settings
 * and starts the SdkClient, in that order, then logs how long the sequence took.
 */
package com.obrinex.iconchanger.theme.widget.application.initializer

import android.content.Context
import ads.BeeAd
import androidx.startup.Initializer
import app.core.Logger
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.util.coroutineScopeIO
import com.obrinex.iconchanger.theme.widget.remoteconfig.RemoteConfig
import sdk.SdkClient

class SplashInitializer : Initializer<String> {
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    override fun create(context: Context): String {
        coroutineScopeIO {
            val start = System.currentTimeMillis()
            FirebaseApp.initializeApp(context)

            RemoteConfig().fetchConfig(context)

            BeeAd.setLovinBeeId(context, "4131261707")
            BeeAd.loadInterAllSetting(context, "6", true)

            SdkClient.Builder(context).build().start()
            // Initialisation errors are ignored
            try {
                FirebaseRemoteConfig.Companion
            } catch (e: Throwable) {
            }
            // This is the elapsed time in milliseconds: a start of 1000 and an end of 1850 logs
            // 850.
            val total = System.currentTimeMillis() - start
            Logger.i(total)
        }
        // create returns at once, and the work above keeps running after it.
        return ""
    }
}
