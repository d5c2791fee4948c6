/*
 * Enumerates eight ad placement kinds, banner and native variants including auto-fit ones, and
 * exposes them through a Kotlin entries list built once from values() at class initialisation.
 */
package com.obrinex.iconchanger.theme.widget.data.model.ad;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AdType {
    BANNER,
    BANNER_COLLAPSIBLE,
    BANNER_INLINE,
    NATIVE_100,
    NATIVE_250,
    NATIVE_50,
    NATIVE_AUTO_FIT,
    BANNER_INLINE_AUTO_FIT;

    public static EnumEntries<AdType> getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
