package com.obrinex.iconchanger.theme.widget.application.initializer

import android.content.Context

import androidx.startup.Initializer

import com.obrinex.iconchanger.theme.widget.application.IconChangerApplication

import r2.b_2

class DefaultDataRoomInitializer : Initializer<String> {

    /**
     * Does nothing unless the application context is IconChangerApplication.
     */
    override fun create(context: Context): String {
        (context.applicationContext as? IconChangerApplication)?.let {
            b_2.b(it)
            b_2.d(it)
        }
        return ""
    }

    /**
     * Makes androidx.startup run KoinInitializer before create.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(KoinInitializer::class.java)
}
