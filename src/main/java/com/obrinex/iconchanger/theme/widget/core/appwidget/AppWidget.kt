/*
 * Renders the app's home-screen widgets. updateWidgetUI picks a layout and a target size from the
 * widget type and the provider info, then loads the widget's stored image on an IO coroutine with
 * a timeout. On the main thread it builds RemoteViews with a click intent and pushes them through
 * AppWidgetManager. Widget types are passed as strings: "widget_2_x_2" and "widget_4_x_2" are
 * matched, and any other value is handled as 4x4. The update entry point instead hands the single
 * widget id to a per-size provider's onUpdate, and isUsingSupportedLauncher checks the default
 * home app against a fixed package list.
 */
package com.obrinex.iconchanger.theme.widget.core.appwidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.extensions.loadGlideWidgetBitmap
import com.obrinex.iconchanger.theme.widget.extensions.withContextMain
import app.network2.getBooleanPref as getBoolean
import com.obrinex.iconchanger.theme.widget.preferences.getWidgetImagePathById
import com.obrinex.iconchanger.theme.widget.screens.widget.WidgetActivity
import com.obrinex.iconchanger.theme.widget.feature.appwidget.provider.Widget2x2Provider
import com.obrinex.iconchanger.theme.widget.feature.appwidget.provider.Widget4x2Provider
import com.obrinex.iconchanger.theme.widget.feature.appwidget.provider.Widget4x4Provider
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

object AppWidget {

    /**
     * Resolves which activity answers the HOME intent by default, then returns false when its
     * package is one of the four listed and true for any other package.
     */
    fun isUsingSupportedLauncher(context: Context): Boolean {
        val pmManager = context.packageManager
        val launcherIntent = Intent(Intent.ACTION_MAIN)
        launcherIntent.addCategory(Intent.CATEGORY_HOME)
        val defaultLauncher: ResolveInfo? = pmManager.resolveActivity(
            launcherIntent,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        return when (defaultLauncher!!.activityInfo.packageName) {
            "com.huawei.android.launcher" -> false
            "com.bbk.launcher2" -> false
            "com.android.launcher3" -> false
            "com.miui.home" -> false
            else -> true
        }
    }

    fun update(
        context: Context,
        appWidgetManager: AppWidgetManager,
        widgetId: Int,
        widgetType: String
    ) {
        // The provider is picked by the same type strings as the layout, so an unknown type falls
        // through to the 4x4 provider.
        val widgetProvider = when (widgetType) {
            "widget_2_x_2" -> Widget2x2Provider()
            "widget_4_x_2" -> Widget4x2Provider()
            else -> Widget4x4Provider()
        }
        widgetProvider.onUpdate(context, appWidgetManager, intArrayOf(widgetId))
    }

    fun updateWidgetUI(
        context: Context,
        coroutineScope: CoroutineScope,
        appWidgetManager: AppWidgetManager,
        widgetId: Int,
        widgetType: String
    ) {
        val layoutId: Int = if (widgetType == "widget_2_x_2") {
            R.layout.widget_layout_2x2
        } else if (widgetType == "widget_4_x_2") {
            R.layout.widget_layout_4x2
        } else {
            R.layout.widget_layout_4x4
        }
        val appWidgetInfo = appWidgetManager.getAppWidgetInfo(widgetId)
        // The size is in pixels and is only used to size the bitmap request; it does not change
        // the layout.
        val widgetSize = getWidgetSize(context, appWidgetInfo, widgetType)
        val width = widgetSize.first
        val height = widgetSize.second
        coroutineScope.launch(Dispatchers.IO) {
            try {
                // The decode request is 1.5 times the widget size, so a 110x110 widget asks for
                // 165x165. A timeout returns null rather than throwing, and update then sends the
                // layout without a photo.
                val bitmap = loadWidgetBitmapByIdWithTimeout(
                    context = context,
                    widgetId = widgetId,
                    minWidth = (width * 1.5).toInt(),
                    minHeight = (height * 1.5).toInt()
                )
                // The RemoteViews are built and pushed on the main thread, after the bitmap load
                // has finished on IO.
                withContextMain {
                    val remoteViews = remoteViews(
                        context = context,
                        layoutId = layoutId,
                        widgetId = widgetId,
                        widgetType = widgetType
                    )
                    update(bitmap, remoteViews, appWidgetManager, widgetId)
                }
                // The bitmap is recycled five seconds after the update, but only when this
                // preference is exactly true; false or null skips recycling.
                if (context.getBoolean("recycle_bitmap_widget", false) == true) {
                    delay(5.seconds)
                    bitmap?.recycle()
                }
            } catch (e: Exception) {
                // Retry once with a smaller bitmap
                val bitmap = loadWidgetBitmapByIdWithTimeout(
                    context = context,
                    widgetId = widgetId,
                    minWidth = (width / 1.5).toInt(),
                    minHeight = (height / 1.5).toInt()
                )
                // The retry divides the size by 1.5 (110 becomes 73) and then goes through the
                // same main-thread build and update as the first attempt.
                withContextMain {
                    val remoteViews = remoteViews(
                        context = context,
                        layoutId = layoutId,
                        widgetId = widgetId,
                        widgetType = widgetType
                    )
                    update(bitmap, remoteViews, appWidgetManager, widgetId)
                }
                if (context.getBoolean("recycle_bitmap_widget", false) == true) {
                    delay(5.seconds)
                    bitmap?.recycle()
                }
            }
        }
    }

    private fun getWidgetSize(
        context: Context,
        appWidgetInfo: AppWidgetProviderInfo?,
        widgetType: String
    ): Pair<Int, Int> {
        // Without provider info, the size comes from dimension resources: one square dimension for
        // 2x2 and 4x4, and separate width and height for 4x2.
        return if (appWidgetInfo == null) {
            if (widgetType == "widget_2_x_2") {
                val size = context.resources.getDimensionPixelSize(R.dimen.widget_2_x_2)
                size to size
            } else if (widgetType == "widget_4_x_2") Pair<Int, Int>(
                context.resources.getDimensionPixelSize(R.dimen.widget_wid_4_x_2),
                context.resources.getDimensionPixelSize(R.dimen.widget_height_4_x_2)
            ) else {
                val size = context.resources.getDimensionPixelSize(R.dimen.widget_4_x_4)
                size to size
            }
        } else {
            // When info is present, the provider's declared minimum width and height are used
            // instead of the resources.
            Pair<Int, Int>(
                appWidgetInfo.minWidth,
                appWidgetInfo.minHeight
            )
        }
    }

    internal fun remoteViews(
        context: Context,
        layoutId: Int,
        widgetId: Int,
        widgetType: String
    ): RemoteViews {
        return RemoteViews(
            context.packageName, layoutId
        ).apply {
            // The whole root view opens WidgetActivity for this widget when tapped.
            setOnClickPendingIntent(
                R.id.root_widget,
                createContentIntent(
                    context = context,
                    widgetId = widgetId,
                    widgetType = widgetType
                )
            )
        }
    }

    private fun update(
        bitmap: Bitmap?,
        remoteViews: RemoteViews,
        appWidgetManager: AppWidgetManager,
        widgetId: Int
    ) {
        // The photo is shown and the click and size labels are hidden only for a live bitmap. With
        // a null or recycled bitmap, the layout keeps its inflated defaults.
        if (bitmap != null && bitmap.isRecycled.not()) {
            remoteViews.setViewVisibility(R.id.ivPhoto, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.tvClick, View.GONE)
            remoteViews.setViewVisibility(R.id.tvSize, View.GONE)
            remoteViews.setInt(R.id.root_widget, "setBackgroundResource", R.drawable.bg_widget_transparent)
            remoteViews.setImageViewBitmap(R.id.ivPhoto, bitmap)
        }
        // The update is sent in both cases, so the click intent is attached even when no image
        // loaded.
        appWidgetManager.updateAppWidget(widgetId, remoteViews)
    }

    fun createPendingIntentFlag(): Int {
        var flags = 0x8000000
        // The base flag is set on every Android version, and the second bit is added only from
        // Android 12 (S) onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = flags or 0x2000000
        }
        return flags
    }

    private fun createContentIntent(
        context: Context,
        widgetId: Int,
        widgetType: String
    ): PendingIntent {
        val intent = Intent(context, WidgetActivity::class.java)
        // SINGLE_TOP with CLEAR_TOP reuses an existing WidgetActivity on top of the task instead
        // of stacking a new one.
        intent.flags =
            Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("type_widget", widgetType)
        intent.putExtra("widget_id", widgetId)
        // The widget id is used as the request code, so each widget gets its own PendingIntent
        // with its own extras.
        return PendingIntent.getActivity(
            context,
            widgetId,
            intent,
            createPendingIntentFlag()
        )
    }

    internal suspend fun loadWidgetBitmapByIdWithTimeout(
        context: Context,
        widgetId: Int,
        minWidth: Int,
        minHeight: Int,
    ): Bitmap? {
        // If loading takes longer than 2.5 seconds, the load is cancelled and null is returned.
        return withTimeoutOrNull(2.5.seconds) {
            loadWidgetBitmapById(
                context = context,
                widgetId = widgetId,
                minWidth = minWidth,
                minHeight = minHeight,
            )
        }
    }

    internal suspend fun loadWidgetBitmapById(
        context: Context,
        widgetId: Int,
        minWidth: Int,
        minHeight: Int,
    ): Bitmap? {
        return withContext(Dispatchers.IO) {
            val path = context.getWidgetImagePathById(widgetId)
            // A widget with no stored path skips loading and yields null, which update treats like
            // a failed load.
            if (path.isNullOrEmpty()) return@withContext null
            context.loadGlideWidgetBitmap(path, minWidth, minHeight)
        }
    }
}
