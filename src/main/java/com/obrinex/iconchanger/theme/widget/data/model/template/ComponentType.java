/*
 * Pairs the two component kinds with their string values; TEXT maps to the plural "texts" while
 * IMAGES maps to "images". Entries are built once from values().
 */
package com.obrinex.iconchanger.theme.widget.data.model.template;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ComponentType {
    IMAGES("images"),
    TEXT("texts");

    private final String value;

    public static EnumEntries<ComponentType> getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    ComponentType(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
