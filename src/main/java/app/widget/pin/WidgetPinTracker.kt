/*
 * Posts widget request events through EventPoster; report wraps its arguments in a RequestWidget.
 */
package app.widget.pin

import app.events.EventPoster

class WidgetPinTracker {

    companion object {
        fun report(widgetSize: String, widgetInfoId: Long) {
            EventPoster.post(RequestWidget(widgetSize, widgetInfoId))
        }
    }

    /**
     * widgetId is a var, so it can change after the event is created.
     */
    data class WidgetPinnedEvent(
        var widgetId: Int,
        val widgetSize: String,
        val widgetInfoId: Long,
        val fromPinned: Boolean,
    )

    data class RequestWidget(val widgetSize: String, val widgetInfoId: Long)
}
