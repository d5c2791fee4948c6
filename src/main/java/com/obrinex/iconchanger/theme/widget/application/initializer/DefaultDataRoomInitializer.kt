/*
 * AndroidX App Startup runs this after KoinInitializer, and it calls initDefaultData and then
 * mergeWidgetImages on the application.
 */
package com.obrinex.iconchanger.theme.widget.application.initializer

import android.content.Context

import androidx.startup.Initializer

import com.obrinex.iconchanger.theme.widget.application.IconChangerApplication

import app.startup.initDefaultData
import app.startup.mergeWidgetImages

class DefaultDataRoomInitializer : Initializer<String> {

    override fun create(context: Context): String {
        (context.applicationContext as? IconChangerApplication)?.let {
            it.initDefaultData()
            it.mergeWidgetImages()
        }
        return ""
    }

    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(KoinInitializer::class.java)
}
