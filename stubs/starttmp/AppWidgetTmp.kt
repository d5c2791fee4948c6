// TEMPORARY (helper start, session 2): stand-in for CW core/appwidget AppWidget(+Helper), target-start only. Deleted before 01:50.
package com.obrinex.iconchanger.theme.widget.core.appwidget

import android.content.Context
import android.graphics.Bitmap

object AppWidget {
    fun createPendingIntentFlag(): Int = 0
}

class AppWidgetHelper(private val context: Context) {
    fun requestPinAppWidget(type: Any?, path: String?, bitmap: Bitmap?) = Unit
}
