/*
 * Binds the 4x2 provider to the "widget_4_x_2" type string.
 */
package com.obrinex.iconchanger.theme.widget.core.appwidget

class Widget4x2Provider : BaseAppWidgetProvider() {

    override val typeWidget: String
        get() = "widget_4_x_2"
}
