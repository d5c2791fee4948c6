/*
 * Builds what an app widget needs: click PendingIntents for the selection activity and the pin
 * receiver, RemoteViews that open that activity, and per-size lookups of provider classes and
 * layouts. Every lookup matches "widget_2_x_2", "widget_4_x_2" and "widget_4_x_4" and falls back
 * to the 2x2 choice for any other string. Background images are fetched with Glide on the IO
 * dispatcher. A failed fetch or a failing callback goes to handleError, which calls
 * loadBackgroundSync again with a smaller width until the retry count reaches 4. updateOrException
 * pushes the finished views on the main dispatcher.
 */
package app.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.RemoteViews
import app.core.Logger
import app.resources.DrawableIds
import app.resources.LayoutRes
import app.resources.ViewIds
import app.util.pendingIntentFlags
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.obrinex.iconchanger.theme.widget.data.model.widget.WidgetLayout
import com.obrinex.iconchanger.theme.widget.feature.appwidget.provider.Widget2x2Provider
import com.obrinex.iconchanger.theme.widget.feature.appwidget.provider.Widget4x2Provider
import com.obrinex.iconchanger.theme.widget.feature.appwidget.provider.Widget4x4Provider
import com.obrinex.iconchanger.theme.widget.feature.appwidget.receiver.WidgetPinnedReceiver
import com.obrinex.iconchanger.theme.widget.screens.widget.selection.WidgetActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.sdp.SdpDimens

object AppWidgetConfig {
    /**
     * Returns the PendingIntent that opens WidgetActivity with the widget's size and id as extras;
     * buildRemoteViews attaches it to the widget root.
     */
    fun createActivityPendingIntent(
        context: Context,
        widgetId: Int,
        widgetSize: String
    ): PendingIntent {
        val intent = Intent(context, WidgetActivity::class.java)
        // NEW_TASK is needed because the start comes from outside an activity, and CLEAR_TOP
        // clears any activities above an existing WidgetActivity in the task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("widget_size", widgetSize)
        intent.putExtra("widget_id", widgetId)
        // Using the widget id as the request code gives each widget its own PendingIntent, so two
        // widgets do not share one intent and its extras.
        return PendingIntent.getActivity(
            context,
            widgetId,
            intent,
            pendingIntentFlags()
        )
    }

    /**
     * Builds the broadcast PendingIntent for WidgetPinnedReceiver, carrying the size and the
     * widget info id in a Bundle.
     */
    fun createPinnedReceiverIntent(
        context: Context,
        widgetSize: String,
        widgetInfoId: Long
    ): PendingIntent {
        val intent = Intent(context, WidgetPinnedReceiver::class.java)
        val b = Bundle()
        b.putString("widget_size", widgetSize)
        b.putLong("widget_info_id", widgetInfoId)
        intent.putExtras(b)
        // The request code is always 0, so every call refers to the same PendingIntent identity;
        // whether a later call's extras replace earlier ones depends on the flags from
        // pendingIntentFlags.
        return PendingIntent.getBroadcast(
            context,
            0,
            intent,
            pendingIntentFlags()
        )
    }


    /**
     * Inflates layoutId from this app's package and makes a tap on root_widget open WidgetActivity
     * for this widget.
     */
    fun buildRemoteViews(
        context: Context,
        layoutId: Int,
        widgetId: Int,
        widgetSize: String
    ): RemoteViews {
        val views = RemoteViews(context.packageName, layoutId)
        views.setOnClickPendingIntent(
            ViewIds.root_widget,
            createActivityPendingIntent(context, widgetId, widgetSize)
        )
        return views
    }


    /**
     * For example, "widget_4_x_2" gives Widget4x2Provider, while an empty or misspelled string
     * gives Widget2x2Provider.
     */
    fun getProviderClass(widgetSize: String): Class<*> {
        return when (widgetSize) {
            "widget_2_x_2" -> Widget2x2Provider::class.java
            "widget_4_x_2" -> Widget4x2Provider::class.java
            "widget_4_x_4" -> Widget4x4Provider::class.java
            else -> Widget2x2Provider::class.java
        }
    }

    /**
     * Picks the time-and-date layout for a size; the 4x4 entry passes 500 where the smaller sizes
     * pass 300, and unknown sizes get the 2x2 entry.
     */
    fun getClockLayout(widgetSize: String): WidgetLayout {
        return when (widgetSize) {
            "widget_2_x_2" -> WidgetLayout(
                LayoutRes.time_date_widget_layout_2x2, 300
            )
            "widget_4_x_2" -> WidgetLayout(
                LayoutRes.time_date_widget_layout_4x2, 300
            )
            "widget_4_x_4" -> WidgetLayout(
                LayoutRes.time_date_widget_layout_4x4, 500
            )
            else -> WidgetLayout(
                LayoutRes.time_date_widget_layout_2x2, 300
            )
        }
    }


    /**
     * Same size mapping and numbers as getClockLayout, returning the date-only layouts.
     */
    fun getDateLayout(widgetSize: String): WidgetLayout {
        return when (widgetSize) {
            "widget_2_x_2" -> WidgetLayout(
                LayoutRes.widget_date_2x2, 300
            )
            "widget_4_x_2" -> WidgetLayout(
                LayoutRes.widget_date_4x2, 300
            )
            "widget_4_x_4" -> WidgetLayout(
                LayoutRes.widget_date_4x4, 500
            )
            else -> WidgetLayout(
                LayoutRes.widget_date_2x2, 300
            )
        }
    }

    /**
     * Same size mapping again, for the calendar layouts.
     */
    fun getCalendarLayout(widgetSize: String):WidgetLayout{
        return when (widgetSize) {
            "widget_2_x_2" -> WidgetLayout(
                LayoutRes.widget_calendar_2x2, 300
            )
            "widget_4_x_2" -> WidgetLayout(
                LayoutRes.widget_calendar_4x2, 300
            )
            "widget_4_x_4" -> WidgetLayout(
                LayoutRes.widget_calendar_4x4, 500
            )
            else -> WidgetLayout(
                LayoutRes.widget_calendar_2x2, 300
            )
        }
    }

    /**
     * Chooses an analog layout from both size and style; a null or unlisted styleId falls back to
     * the g1 layout of that size, and an unknown size returns the 2x2 g1 layout without looking at
     * styleId.
     */
    fun getAnalogLayout(widgetSize: String, styleId: String?): WidgetLayout {
        when (widgetSize) {
            "widget_2_x_2" -> {
                return when (styleId) {
                    "1" -> WidgetLayout(
                        LayoutRes.analog_widget_layout_2x2_g1, 300
                    )

                    "2" -> WidgetLayout(
                        LayoutRes.analog_widget_layout_2x2_g2, 300
                    )

                    "3" -> WidgetLayout(
                        LayoutRes.analog_widget_layout_2x2_g4, 300
                    )

                    "4" -> WidgetLayout(
                        LayoutRes.analog_widget_layout_2x2_g3, 300
                    )

                    "5" -> WidgetLayout(
                        LayoutRes.analog_widget_layout_2x2_g5, 300
                    )

                    else -> WidgetLayout(
                        LayoutRes.analog_widget_layout_2x2_g1, 300
                    )
                }
            }

            "widget_4_x_2" -> {
                return when (styleId) {
                    "1" -> WidgetLayout(
                        LayoutRes.analog_widget_layout_4x2_g1, 300
                    )

                    "2" -> WidgetLayout(
                        LayoutRes.analog_widget_layout_4x2_g2, 300
                    )

                    "3" -> WidgetLayout(
                        LayoutRes.analog_widget_layout_4x2_g4, 300
                    )

                    "4" -> WidgetLayout(
                        LayoutRes.analog_widget_layout_4x2_g3, 300
                    )

                    "5" -> WidgetLayout(
                        LayoutRes.analog_widget_layout_4x2_g5, 300
                    )

                    else -> WidgetLayout(
                        LayoutRes.analog_widget_layout_4x2_g1, 300
                    )
                }
            }

            "widget_4_x_4" -> {
                return when (styleId) {
                    "1" -> WidgetLayout(
                        LayoutRes.analog_widget_layout_2x2_g1, 500
                    )

                    "2" -> WidgetLayout(
                        LayoutRes.analog_widget_layout_2x2_g2, 500
                    )

                    "3" -> WidgetLayout(
                        LayoutRes.analog_widget_layout_2x2_g4, 500
                    )

                    "4" -> WidgetLayout(
                        LayoutRes.analog_widget_layout_2x2_g3, 500
                    )

                    "5" -> WidgetLayout(
                        LayoutRes.analog_widget_layout_2x2_g5, 500
                    )

                    else -> WidgetLayout(
                        LayoutRes.analog_widget_layout_2x2_g1, 500
                    )
                }
            }

            else -> return WidgetLayout(
                LayoutRes.analog_widget_layout_2x2_g1, 300
            )
        }

    }




    /**
     * General widget layout per size, with the same fallback and numbers as the other lookups.
     */
    fun getWidgetLayout(widgetSize: String): WidgetLayout {
        return when (widgetSize) {
            "widget_2_x_2" -> WidgetLayout(
                LayoutRes.widget_layout_2x2, 300
            )
            "widget_4_x_2" -> WidgetLayout(
                LayoutRes.widget_layout_4x2, 300
            )
            "widget_4_x_4" -> WidgetLayout(
                LayoutRes.widget_layout_4x4, 500
            )
            else -> WidgetLayout(
                LayoutRes.widget_layout_2x2, 300
            )
        }
    }

    /**
     * Loads urlImage as a square, rounded-corner bitmap of width pixels and hands it to callback;
     * on failure handleError retries with a smaller width.
     */
    suspend fun loadBackgroundSync(
        context: Context, urlImage: String,
        width: Int, retryCount: Int,
        callback: suspend (Bitmap) -> Unit
    ): Result<Bitmap> {
        // submit().get() blocks until Glide finishes, so the whole load runs on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            val cornerRadius =
                context.resources.getDimensionPixelSize(SdpDimens._14sdp) // scales with screen size
            // Memory and disk caches are both skipped, so every attempt, retries included, fetches
            // and decodes the image again.
            val requestOptions: RequestOptions = RequestOptions()
                .placeholder(DrawableIds.bg_placeholder)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(cornerRadius)))
                .skipMemoryCache(true)
                .override(width)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(DrawableIds.bg_placeholder)

            // runCatching turns any exception from the blocking get into a failed Result instead
            // of letting it escape.
            val result = runCatching {
                Glide.with(context.applicationContext).asBitmap()
                    .load(urlImage)
                    .apply(requestOptions)
                    .submit(width, width)
                    .get()
            }

            if (result.isSuccess) {
                val bitmap = result.getOrThrow()
                try {
                    // A recycled bitmap cannot be drawn, so it is treated like a failed load and
                    // sent to the retry path.
                    if (bitmap.isRecycled) throw Exception("Bitmap recycled")
                    callback(bitmap)
                } catch (e: Exception) {
                    Logger.logError(e)
                    // An exception thrown by callback also triggers a retry, so callback can run
                    // again later with a smaller bitmap.
                    handleError(context, urlImage, width, retryCount, callback)
                }
            } else {
                handleError(context, urlImage, width, retryCount, callback)
            }
            // The returned Result describes only this attempt; bitmaps from retries reach the
            // caller only through callback.
            return@withContext result
        }

    }

    suspend fun handleError(
        context: Context,
        urlImage: String,
        width: Int,
        retryCount: Int,
        callback: suspend (Bitmap) -> Unit
    ) {
        if (retryCount >= 4) {
            Logger.logError("Failed to load image after retries")
            return
        }
        // The division compounds: starting at 800, the loads use 800, 800, 400, 133 and 33 pixels,
        // five attempts in all before retryCount reaches 4 and the chain stops.
        val newWidth = width / (retryCount + 1)
        loadBackgroundSync(context, urlImage, newWidth, retryCount + 1, callback)
    }

    /**
     * Pushes views to the widget on the main dispatcher; if the first update throws, it drops the
     * background bitmap and tries once more.
     */
    suspend fun updateOrException(
        manager: AppWidgetManager,
        widgetId: Int,
        views: RemoteViews
    ) {
        withContext(Dispatchers.Main) {
            try {
                manager.updateAppWidget(widgetId, views)
            } catch (ex: Exception) {
                Logger.logError("Failed to update widget: ${ex.message}")
                // Clearing ivBackground makes the retry send the views without the background
                // image; this second update is outside the try, so a failure here propagates to
                // the caller.
                views.setImageViewBitmap(ViewIds.ivBackground, null)
                manager.updateAppWidget(widgetId, views)
            }
        }
    }
}
