package com.obrinex.iconchanger.theme.widget.application.initializer

import android.content.Context
import ads.BeeAd
import androidx.startup.Initializer
import config.StartupConfig
import log.AppLogger
import sdk.SdkClient
import settings.RemoteSettings
import util.CoroutineLaunches

class SplashInitializer : Initializer<String> {
    override fun dependencies(): List<Class<out Initializer<*>>> {
        // No dependencies, so App Startup can run this one without waiting on other initializers.
        return emptyList()
    }

    override fun create(context: Context): String {
        CoroutineLaunches.launchTask {
            // Start time for the total duration of the setup steps below.
            val start = System.currentTimeMillis()
            po.a_2.a(context)

            StartupConfig(context).load()

            BeeAd.setLovinBeeId(context, "4131261707")
            BeeAd.loadInterAllSetting(context, "6", true)

            SdkClient.Builder(context).build().start()
            // Initialisation errors are ignored
            try {
                RemoteSettings.Companion
            } catch (e: Throwable) {
            }
            // Milliseconds spent on every step of this coroutine, including the remote settings
            // access.
            val total = System.currentTimeMillis() - start
            AppLogger.log(total)
        }
        return ""
    }
}
