/*
 * Query contract for widget info records, looked up by size, by background path plus size, by
 * widget id or by type; insertOrUpdateWidget returns a long.
 */
package com.obrinex.iconchanger.theme.widget.database.widget;

import java.util.List;

public interface WidgetInfoQuery {
    List<WidgetInfo> getWidgetInfoListByWidgetSize(String size);

    WidgetInfo getWidgetByBackgroundPathAndSize(String backgroundPath, String size);

    long insertOrUpdateWidget(WidgetInfo widgetInfo);

    WidgetInfo getWidgetInfoByWidgetId(int id);

    List<WidgetInfo> getWidgetListByType(WidgetType type);

}
