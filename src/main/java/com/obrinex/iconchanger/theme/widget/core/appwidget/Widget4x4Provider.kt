/*
 * Binds the 4x4 provider to the "widget_4_x_4" type string.
 */
package com.obrinex.iconchanger.theme.widget.core.appwidget

class Widget4x4Provider : BaseAppWidgetProvider() {

    override val typeWidget: String
        get() = "widget_4_x_4"
}
