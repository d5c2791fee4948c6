package com.obrinex.iconchanger.theme.widget.feature.appwidget.provider;

import appwidget.AppWidgetProviderBase;

public final class Widget2x2Provider extends AppWidgetProviderBase {
    @Override
    public String getWidgetKey() {
        // The base class receives this key. Keep it distinct for each provider class.
        return "widget_2_x_2";
    }
}
