package com.obrinex.iconchanger.theme.widget.utils

import android.util.Log

/**
 * Debug log of the app under one tag.
 */
object ECOLog {
    fun showLog(message: Any?) {
        Log.d("ECOLog", message.toString())
    }
}

fun showLog(message: Any?) = ECOLog.showLog(message)
