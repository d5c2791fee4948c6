/*
 * Turns a theme's widget list into the ordered (layout name, widget) pairs shown for its group.
 * getWidgetsForGroup copies the widgets, drops those with negative ids, then picks a fixed layout
 * sequence by group; pairFor binds each layout name to the widget at the same position and returns
 * null when that position is empty, and listOfNotNull drops those nulls.
 */
package com.obrinex.iconchanger.theme.widget.data.model.theme;

import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeExKt {

    // Pairs the theme's widgets with layout names for the theme's group; missing widgets are skipped.
    public static final List<Pair<String, Widget>> getWidgetsForGroup(Theme theme) {
        List<Pair<String, Widget>> pairs;
        Intrinsics.checkNotNullParameter(theme, "<this>");
        // Filtering a mutable copy leaves the theme's own widget list as it is.
        List<Widget> widgets = CollectionsKt.toMutableList(theme.getWidgets());
        // Negative ids are removed before indexing, so positions 0 to 2 count only the remaining
        // widgets.
        CollectionsKt.removeAll(widgets, ThemeExKt::getWidgetsForGroup$lambda$0);
        // The group value is cast to int; groups 1 to 7 choose a two- or three-slot layout,
        // anything else falls to a single 2x2 slot.
        switch ((int) theme.getGroup()) {
            case 1:
                // Example: with two valid widgets in group 1, index 2 gives null, so the result is
                // [("widget_4_x_2", w0), ("widget_2_x_2", w1)].
                pairs = CollectionsKt.listOfNotNull(pairFor(widgets, "widget_4_x_2", 0), pairFor(widgets, "widget_2_x_2", 1), pairFor(widgets, "widget_2_x_2", 2));
                break;
            case 2:
                pairs = CollectionsKt.listOfNotNull(pairFor(widgets, "widget_2_x_2", 0), pairFor(widgets, "widget_2_x_2", 1), pairFor(widgets, "widget_2_x_2", 2));
                break;
            case 3:
                pairs = CollectionsKt.listOfNotNull(pairFor(widgets, "widget_2_x_2", 0), pairFor(widgets, "widget_4_x_2", 1), pairFor(widgets, "widget_2_x_2", 2));
                break;
            case 4:
                pairs = CollectionsKt.listOfNotNull(pairFor(widgets, "widget_2_x_2", 0), pairFor(widgets, "widget_4_x_2", 1));
                break;
            case 5:
                pairs = CollectionsKt.listOfNotNull(pairFor(widgets, "widget_4_x_2", 0), pairFor(widgets, "widget_2_x_2", 1), pairFor(widgets, "widget_2_x_2", 2));
                break;
            case 6:
                pairs = CollectionsKt.listOfNotNull(pairFor(widgets, "widget_2_x_2", 0), pairFor(widgets, "widget_2_x_2", 1), pairFor(widgets, "widget_2_x_2", 2));
                break;
            case 7:
                pairs = CollectionsKt.listOfNotNull(pairFor(widgets, "widget_2_x_2", 0), pairFor(widgets, "widget_2_x_2", 1), pairFor(widgets, "widget_4_x_2", 2));
                break;
            // Groups outside 1 to 7, including 0, show only the first widget as 2x2, or nothing
            // when no widget remains.
            default:
                pairs = CollectionsKt.listOfNotNull(pairFor(widgets, "widget_2_x_2", 0));
                break;
        }
        return pairs;
    }

    /**
     * getOrNull makes an index past the list's end give null instead of throwing.
     */
    private static final Pair<String, Widget> pairFor(List<Widget> list, String str, int index) {
        Widget widget = CollectionsKt.getOrNull(list, index);
        if (widget != null) {
            return TuplesKt.to(str, widget);
        }
        return null;
    }

    private static final boolean getWidgetsForGroup$lambda$0(Widget widget) {
        Intrinsics.checkNotNullParameter(widget, "it");
        return widget.getId() < 0;
    }

}
