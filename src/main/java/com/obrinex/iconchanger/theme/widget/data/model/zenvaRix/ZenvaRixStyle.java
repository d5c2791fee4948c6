/*
 * Seven decoration styles, including None for no decoration; getThumbResourceId switches over them
 * to choose a thumbnail. Entries are built once from values().
 */
package com.obrinex.iconchanger.theme.widget.data.model.zenvaRix;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ZenvaRixStyle {
    Line, Fill, Dot, Doodle, Shadow, Heart, None;

    public static EnumEntries<ZenvaRixStyle> getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
