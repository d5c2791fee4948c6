/*
 * Lists the two template size shapes, square and rectangle, each holding the lowercase string that
 * getValue returns; entries are built once from values().
 */
package com.obrinex.iconchanger.theme.widget.data.model.template;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SizeType {
    SQUARE("square"),
    RECTANGLE("rectangle");

    private final String value;

    public static EnumEntries<SizeType> getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    SizeType(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
