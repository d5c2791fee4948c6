/*
 * Lists the three kinds of browsable content and exposes them through a Kotlin entries list built
 * once from values().
 */
package com.obrinex.iconchanger.theme.widget.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContentType {
    THEMES,
    ICONS,
    WIDGETS;

    public static EnumEntries<ContentType> getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
