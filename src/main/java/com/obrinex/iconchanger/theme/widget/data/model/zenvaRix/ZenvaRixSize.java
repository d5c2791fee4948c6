/*
 * Three size steps, small to big in declaration order, exposed through an entries list built once
 * from values().
 */
package com.obrinex.iconchanger.theme.widget.data.model.zenvaRix;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ZenvaRixSize {
    SMALL, MEDIUM, BIG;

    public static EnumEntries<ZenvaRixSize> getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
