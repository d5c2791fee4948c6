/*
 * Widget provider for the 4x2 size whose only own behavior is its preference key.
 */
package com.obrinex.iconchanger.theme.widget.feature.appwidget.provider;

import appwidget.BaseAppWidgetProvider;

public final class Widget4x2Provider extends BaseAppWidgetProvider {
    @Override
    public String getPrefKey() {
        return "widget_4_x_2";
    }
}
