/*
 * Names three ways a template background can be drawn, each tied to the lowercase string getValue
 * returns, such as "flexible" for FLEXIBLE, with entries built once from values().
 */
package com.obrinex.iconchanger.theme.widget.data.model.template;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BackgroundType {
    IMAGE("image"),
    COLOR("color"),
    FLEXIBLE("flexible");

    private final String value;

    public static EnumEntries<BackgroundType> getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    BackgroundType(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
