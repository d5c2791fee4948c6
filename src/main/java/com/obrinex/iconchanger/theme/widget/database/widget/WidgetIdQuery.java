/*
 * Storage contract for widget id records: insert, list all, look up by info id, delete by app
 * widget id.
 */
package com.obrinex.iconchanger.theme.widget.database.widget;

import java.util.List;

public interface WidgetIdQuery {
    void insert(WidgetId widgetId);

    List<WidgetId> getAll();

    WidgetId getWidgetIdFromWidgetInfoId(long infoId);

    void delete(int appWidgetId);

}
