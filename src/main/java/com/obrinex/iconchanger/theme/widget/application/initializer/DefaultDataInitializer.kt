/*
 * Registers with androidx startup to run after KoinInitializer, then launches a background
 * coroutine. The coroutine waits one second and, only when the application context is
 * IconChangerApplication, seeds default data and merges widget images.
 */
package com.obrinex.iconchanger.theme.widget.application.initializer

import android.content.Context
import androidx.startup.Initializer
import com.obrinex.iconchanger.theme.widget.application.IconChangerApplication
import app.startup.initDefaultData
import app.startup.mergeWidgetImages
import app.util.coroutineScopeIO
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

class DefaultDataInitializer : Initializer<String> {
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(KoinInitializer::class.java)
    }

    override fun create(context: Context): String {
        coroutineScopeIO {
            delay(1.seconds)
            val app = context.applicationContext
            if (app is IconChangerApplication) {
                // Each step has its own runCatching, so a failure in the first still lets the
                // second run.
                runCatching { app.initDefaultData() }
                runCatching { app.mergeWidgetImages() }
            }
        }
        return ""
    }
}
