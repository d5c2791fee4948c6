package com.obrinex.iconchanger.theme.widget.screens.guide

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Opens one tutorial screen. Callers pass any context, so a context that is not an Activity gets
 * NEW_TASK.
 */
class GuideLauncher(private val activityClass: Class<out Activity>) {
    fun launch(context: Context) {
        val intent = Intent(context, activityClass)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
