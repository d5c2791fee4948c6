/*
 * Binds the 2x2 provider to the "widget_2_x_2" type string.
 */
package com.obrinex.iconchanger.theme.widget.core.appwidget

class Widget2x2Provider : BaseAppWidgetProvider() {

    override val typeWidget: String
        get() = "widget_2_x_2"
}
