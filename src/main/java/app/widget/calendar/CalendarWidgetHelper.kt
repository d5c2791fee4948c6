/*
 * Builds the RemoteViews content of a month calendar widget: a month title, a row of weekday
 * initials and five or six week rows that start on the Sunday on or before the first of the
 * current month. updateRemoteViews is the entry point. It measures the widget's width against the
 * screen, then either shows a preview state or loads a background bitmap and, inside that
 * callback, fills the views through populateWidget. populateWidget picks text sizes from the
 * layout, the week count and the width ratio, then appends one row per week through
 * populateCalendar0, which moves a shared Calendar forward seven days per call. Every color
 * arrives as a string for Color.parseColor, which throws on a string it cannot parse.
 */
package app.widget.calendar

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews

import app.widget.AppWidgetConfig

import com.obrinex.iconchanger.theme.widget.database.widget.CalendarWidget
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetInfo

import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

import kotlin.math.ceil

import app.resources.DrawableIds
import app.resources.LayoutRes
import app.resources.ViewIds

object CalendarWidgetHelper {

    /**
     * The seven column slots, with index 0 as the Sunday column. The header row and every week row
     * add their cells into these ids, so both row layouts must contain all seven.
     */
    private val dayViewIds = intArrayOf(
        ViewIds.layoutDay1, ViewIds.layoutDay2, ViewIds.layoutDay3, ViewIds.layoutDay4,
        ViewIds.layoutDay5, ViewIds.layoutDay6, ViewIds.layoutDay7
    )

    /**
     * Fills views in place and also returns them. colorDayOfMonth colors the month title, the
     * weekday names other than Sunday, and the current-month day numbers.
     */
    fun populateWidget(
        views: RemoteViews, widthRatio: Float, context: Context, widgetLayoutId: Int,
        colorSunday: String, colorToday: String, colorDayOfMonth: String, colorBackgroundToday: String
    ): RemoteViews {

        // Both containers are cleared first; otherwise each refresh would append another header
        // and another set of week rows to views that are being reused.
        views.removeAllViews(ViewIds.layoutWeek)
        views.removeAllViews(ViewIds.layoutCalendar)

        // Today's day-of-year, month and year are captured before calendar is moved. They drive
        // both the week count and the cell styling.
        val calendar = Calendar.getInstance()
        val today = calendar.get(Calendar.DAY_OF_YEAR)
        val todayMonth = calendar.get(Calendar.MONTH)
        val todayYear = calendar.get(Calendar.YEAR)
        views.setTextViewText(ViewIds.tvMonth, calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH))
        views.setTextColor(ViewIds.tvMonth, Color.parseColor(colorDayOfMonth))

        var correctedSp: Float
        var correctedSp0: Float

        calendar.apply {
            set(Calendar.DAY_OF_MONTH, 1)
            val dayOfWeek = get(Calendar.DAY_OF_WEEK)

            // Sunday is DAY_OF_WEEK 1, so this steps back to the Sunday on or before the 1st. For
            // example, a 1st that falls on Wednesday (4) moves back 3 days.
            add(Calendar.DAY_OF_MONTH, 1 - dayOfWeek)
        }
        // Count the shown days; a sixth week is only counted while it stays in the current month
        var count = 0
        var isFirstDayOfSixWeeks = false
        for (i in 0..5) {
            for ((index, dayViews) in dayViewIds.withIndex()) {
                val month = calendar.get(Calendar.MONTH)

                // The break only leaves the inner loop, so earlier weeks count all seven days.
                // Count therefore ends between 35 and 42. For example, a 31-day month whose 1st is
                // a Friday starts 5 days early, so the sixth week counts day 31 and then stops at
                // 36.
                val isCheckLastWeek = (i == 5) && (month != todayMonth)

                if (isCheckLastWeek) {
                    break
                } else {
                    count++
                    calendar.add(Calendar.DAY_OF_MONTH, 1)
                }
            }
        }
        // Any count above 35 rounds up to 6 weeks and 35 gives 5, so only those two values reach
        // the size choices below.
        val numberOfWeeks = ceil(count.toFloat() / 7).toInt()

        // correctedSp sizes the month title and correctedSp0 sizes the small text. The 4x4 layout
        // ignores correctedSp0 for its cells and weekday names, which use 16 dip instead.
        when (widgetLayoutId) {
            LayoutRes.widget_calendar_4x4 -> {
                correctedSp = 36f
                correctedSp0 = 22f
            }

            LayoutRes.widget_calendar_2x2 -> {
                correctedSp = if (numberOfWeeks == 5) 16f else 14f

                correctedSp0 = if (numberOfWeeks == 5) {
                    when {
                        // widthRatio comes from getWidthRatio. For example, a 2x2 widget with six
                        // weeks and a ratio of 0.3 falls in the second band and gets 9f.
                        widthRatio < 0.2 -> 12f
                        widthRatio < 0.4 -> 10f
                        widthRatio < 0.6 -> 12f
                        else -> 14f
                    }
                } else {
                    when {
                        widthRatio < 0.2 -> 10f
                        widthRatio < 0.4 -> 9f
                        widthRatio < 0.6 -> 10f
                        else -> 12f
                    }
                }
            }
            else -> {
                    correctedSp = if (numberOfWeeks == 5) 24f else 20f

                correctedSp0 = if (numberOfWeeks == 5) {
                    when {
                        widthRatio < 0.2 -> 12f
                        widthRatio < 0.4 -> 10f
                        else -> 12f
                    }
                } else {
                    when {
                        widthRatio < 0.2 -> 10f
                        widthRatio < 0.4 -> 9f
                        widthRatio < 0.6 -> 10f
                        else -> 12f
                    }
                }
            }
        }

        // Sizes are applied in dip, so they scale with display density and not with the user's
        // font scale.
        views.setTextViewTextSize(ViewIds.tvMonth, TypedValue.COMPLEX_UNIT_DIP, correctedSp)

        val weekRow = RemoteViews(context.packageName, LayoutRes.widget_calendar_row_2)

        // shortWeekdays is indexed by the Calendar day constants and has an empty entry at 0.
        // Filtering it leaves seven names in Sunday-first order, matching the dayViewIds columns.
        val dayEN = DateFormatSymbols.getInstance(Locale.ENGLISH).shortWeekdays
            .filter { it.isNotEmpty() }

        dayEN.forEachIndexed { index, day ->
            val dayOfWeekView =
                RemoteViews(context.packageName, LayoutRes.widget_calendar_cell_day_of_week)

            if (index == 0) {
                dayOfWeekView.setTextColor(ViewIds.tvDayOfWeek, Color.parseColor(colorSunday))
            } else {
                dayOfWeekView.setTextColor(ViewIds.tvDayOfWeek, Color.parseColor(colorDayOfMonth))
            }

            if (widgetLayoutId == LayoutRes.widget_calendar_4x4) {
                dayOfWeekView.setTextViewTextSize(ViewIds.tvDayOfWeek, TypedValue.COMPLEX_UNIT_DIP, 16f)
            } else {
                dayOfWeekView.setTextViewTextSize(ViewIds.tvDayOfWeek, TypedValue.COMPLEX_UNIT_DIP, correctedSp0)
            }

            // Keeps the first two letters and capitalizes the first one, so "Sun" becomes "Su".
            // This assumes each short name has at least two characters.
            val dayUpper = day.substring(0, 2).replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }

            dayOfWeekView.setTextViewText(ViewIds.tvDayOfWeek, dayUpper)
            weekRow.addView(dayViewIds[index], dayOfWeekView)
        }

        views.addView(ViewIds.layoutWeek, weekRow)

        // A fresh Calendar is needed because the counting loop moved the first one forward by
        // count days. This one restarts at the same Sunday.
        val calendar0 = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, 1)
            val dayOfWeek = get(Calendar.DAY_OF_WEEK)

            add(Calendar.DAY_OF_MONTH, 1 - dayOfWeek)
        }

        // Each call renders one week from calendar0 and leaves it seven days later, so rows must
        // be added strictly in order.
        val addRow = {
            populateCalendar0(
                context = context,
                widgetLayoutId = widgetLayoutId,
                calendar = calendar0,
                today = today,
                todayMonth = todayMonth,
                todayYear = todayYear,
                colorToday = colorToday,
                colorBackgroundToday = colorBackgroundToday,
                colorDayOfMonth = colorDayOfMonth,
                colorSunday = colorSunday,
                correctedSp0 = correctedSp0,
                views =  views
            )
        }

        for (i in 0 until numberOfWeeks) {

            isFirstDayOfSixWeeks = i == 5

            // The sixth row is added only when its Sunday is still in the current month. This
            // matches the counting loop, which yields six weeks only in that case.
            if (isFirstDayOfSixWeeks) {
                val month = calendar0.get(Calendar.MONTH)
                if (month == todayMonth) {
                    addRow()
                }
            } else {
                addRow()
            }
        }

        return views
    }

    /**
     * Advances calendar by exactly seven days and appends one row to layoutCalendar.
     */
    private fun populateCalendar0(
        context: Context, widgetLayoutId: Int, calendar: Calendar, today: Int, todayMonth: Int, todayYear: Int,
        colorDayOfMonth: String, colorSunday: String, colorToday: String, colorBackgroundToday: String,
        correctedSp0: Float, views: RemoteViews
    ) {

        val weekRow = RemoteViews(
            context.packageName,
            if (widgetLayoutId == LayoutRes.widget_calendar_4x4) LayoutRes.widget_calendar_row_4
            else LayoutRes.widget_calendar_row_2
        )

        for (i in dayViewIds.indices) {
            val currentDay = calendar.get(Calendar.DAY_OF_YEAR)
            val currentMonth = calendar.get(Calendar.MONTH)
            val currentYear = calendar.get(Calendar.YEAR)

            // Dates are compared by day-of-year inside the current month. Later days use the
            // normal cell, earlier days use the out-date cell, and days of neighbouring months
            // keep the out-of-month layout's own colors.
            val layoutId = when {
                currentDay == today && currentMonth == todayMonth && currentYear == todayYear -> LayoutRes.widget_calendar_cell_today
                currentMonth == todayMonth -> {
                    if (currentDay > today) {
                        LayoutRes.widget_calendar_cell_day_of_month
                    } else {
                        LayoutRes.widget_calendar_cell_out_date
                    }
                }

                else -> LayoutRes.widget_calendar_cell_out_of_month
            }

            val dayView = RemoteViews(context.packageName, layoutId)

            dayView.setTextViewText(ViewIds.tvDay, calendar.get(Calendar.DAY_OF_MONTH).toString())

            if (layoutId == LayoutRes.widget_calendar_cell_today) {
                dayView.setTextColor(ViewIds.tvDay, Color.parseColor(colorToday))
                // Today's highlight is a tint applied to the cell's background image through
                // setColorFilter.
                dayView.setInt(ViewIds.ivBackground,"setColorFilter", Color.parseColor(colorBackgroundToday))
            } else if (layoutId == LayoutRes.widget_calendar_cell_day_of_month) {
                dayView.setTextColor(ViewIds.tvDay, Color.parseColor(colorDayOfMonth))
            } else if (layoutId == LayoutRes.widget_calendar_cell_out_date) {
                dayView.setTextColor(ViewIds.tvDay, Color.parseColor(colorDayOfMonth))

            }

            // The Sunday color is set after the layout-specific color, so it also wins for today
            // and for out-of-month dates in the first column.
            if (i == 0) {
                dayView.setTextColor(ViewIds.tvDay,Color.parseColor(colorSunday))
            }

            if (widgetLayoutId == LayoutRes.widget_calendar_4x4) {
                dayView.setTextViewTextSize(ViewIds.tvDay, TypedValue.COMPLEX_UNIT_DIP, 16f)
            } else {
                dayView.setTextViewTextSize(ViewIds.tvDay, TypedValue.COMPLEX_UNIT_DIP, correctedSp0)
            }

            weekRow.addView(dayViewIds[i], dayView)
            // This mutates the caller's Calendar, so the next call continues from the following
            // Sunday.
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }

        views.addView(ViewIds.layoutCalendar, weekRow)
    }

    /**
     * The result is truncated, not rounded: 110 dp at density 2.625 gives 288.75, which becomes
     * 288.
     */
    fun dpToPx(context: Context, dp: Int): Int {
        val scale = context.resources.displayMetrics.density
        return (dp * scale).toInt()
    }

    /**
     * Returns the widget's minimum width as a share of the screen width in pixels. For example,
     * 288 px on a 1080 px screen gives about 0.27. If there are no options, or the width is
     * missing and read as 0, the result is 0f, which falls in the smallest size band.
     */
    fun getWidthRatio(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int): Float {
        val options = appWidgetManager.getAppWidgetOptions(appWidgetId)
        val width = options?.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH) ?: return 0f
        val widthPx = dpToPx(context, width)

        val screenWidth = context.resources.displayMetrics.widthPixels
        return widthPx.toFloat() / screenWidth
    }

    /**
     * Must run in a coroutine. The content branch updates the widget only from inside the
     * loadBackgroundSync callback, after the bitmap is available.
     */
    suspend fun updateRemoteViews(
        context: Context, appWidgetId: Int, appWidgetManager: AppWidgetManager, info: WidgetInfo,
        widget: CalendarWidget?
    ) {
        val widthRatio = getWidthRatio(context, appWidgetManager, appWidgetId)
        val widgetSize = info.widgetSize
        val layout = AppWidgetConfig.getCalendarLayout(info.widgetSize)

        // Without a background or calendar data only the preview is shown
        if (info.backgroundPath.isEmpty() || widget == null) {
            val views = AppWidgetConfig.buildRemoteViews(context, layout.layoutId, appWidgetId, widgetSize)
            views.setViewVisibility(ViewIds.ivBackground, View.GONE)
            views.setViewVisibility(ViewIds.llPreview, View.VISIBLE)
            views.setViewVisibility(ViewIds.llContent, View.GONE)
            appWidgetManager.updateAppWidget(appWidgetId, views)
            return
        }

        AppWidgetConfig.loadBackgroundSync(context, info.backgroundPath, layout.width, 1) { bitmap ->
            val views = AppWidgetConfig.buildRemoteViews(context, layout.layoutId, appWidgetId, widgetSize)
            // widget is a non-null parameter at this point, so it can be used in the callback. Its
            // colorMonth is passed as colorDayOfMonth.
            populateWidget(
                views, widthRatio, context, layout.layoutId, widget.colorSunday, widget.colorToday,
                widget.colorMonth, widget.colorBackgroundToday
            )
            // The root background is replaced by a transparent drawable so that the loaded bitmap
            // in ivBackground is what shows behind the calendar.
            views.setInt(ViewIds.root_widget, "setBackgroundResource", DrawableIds.bg_widget_transparent)
            views.setImageViewBitmap(ViewIds.ivBackground, bitmap)
            views.setViewVisibility(ViewIds.ivBackground, View.VISIBLE)
            views.setViewVisibility(ViewIds.llContent, View.VISIBLE)
            views.setViewVisibility(ViewIds.llPreview, View.GONE)
            AppWidgetConfig.updateOrException(appWidgetManager, appWidgetId, views)
        }
    }

}
