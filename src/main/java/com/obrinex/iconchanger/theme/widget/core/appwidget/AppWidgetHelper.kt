/*
 * Asks the launcher to pin one of three home-screen widget sizes, with a preview built from the
 * caller's bitmap. requestPinAppWidget maps a type string to a drawable, a preview layout and a
 * provider class. createAppWidget then puts the preview into RemoteViews and passes it to
 * AppWidgetManager, together with a broadcast PendingIntent from WidgetPinnedReceiver. Callers
 * should check isSupported first.
 */
package com.obrinex.iconchanger.theme.widget.core.appwidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.feature.appwidget.provider.Widget2x2Provider
import com.obrinex.iconchanger.theme.widget.feature.appwidget.provider.Widget4x2Provider
import com.obrinex.iconchanger.theme.widget.feature.appwidget.provider.Widget4x4Provider

class AppWidgetHelper(private val context: Context) {
    /**
     * Lazy, so the manager is fetched from the constructor's context only on first use.
     */
    private val appWidgetManager by lazy { AppWidgetManager.getInstance(context) }

    /**
     * The SDK check comes first, so the pin-support property, which API 26 added, is never read on
     * older systems.
     */
    fun isSupported(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && appWidgetManager.isRequestPinAppWidgetSupported

    /**
     * Returns false without contacting the launcher when widgetType matches none of the three type
     * strings.
     */
    fun requestPinAppWidget(
        widgetType: String,
        widgetImagePath: String,
        previewBitmap: Bitmap
    ): Boolean =
        when (widgetType) {
            "widget_2_x_2" -> createAppWidget(
                previewBitmap,
                widgetImagePath,
                widgetType,
                R.drawable.widget2x2,
                R.layout.preview_widget_layout_2x2,
                Widget2x2Provider::class.java
            )

            "widget_4_x_2" -> createAppWidget(
                previewBitmap,
                widgetImagePath,
                widgetType,
                R.drawable.widget4x2,
                R.layout.preview_widget_layout_4x2,
                Widget4x2Provider::class.java
            )

            "widget_4_x_4" -> createAppWidget(
                previewBitmap,
                widgetImagePath,
                widgetType,
                R.drawable.widget4x4,
                R.layout.preview_widget_layout_4x4,
                Widget4x4Provider::class.java
            )

            else -> false
        }

    private fun createAppWidget(
        bitmapPreview: Bitmap?,
        widgetImagePath: String,
        widgetType: String,
        getImageResourceId: Int,
        getLayoutId: Int,
        clazz: Class<*>,
    ): Boolean {
        val componentName = ComponentName(context, clazz)
        // The launcher fires this intent only after the user places the widget, and it adds the
        // new widget id. That is how the chosen path reaches WidgetPinnedReceiver.
        val pendingIntent = WidgetPinnedReceiver.getPendingIntent(
            context, widgetType, widgetImagePath
        )
        val remoteViews = RemoteViews(context.packageName, getLayoutId)
        if (bitmapPreview == null) {
            remoteViews.setImageViewResource(R.id.ivPhoto, getImageResourceId)
        } else {
            remoteViews.setImageViewBitmap(R.id.ivPhoto, bitmapPreview)
        }
        val extras = Bundle().apply {
            putParcelable(AppWidgetManager.EXTRA_APPWIDGET_PREVIEW, remoteViews)
        }
        // True means the request reached the launcher, not that the user accepted it.
        return appWidgetManager.requestPinAppWidget(componentName, extras, pendingIntent)
    }
}
