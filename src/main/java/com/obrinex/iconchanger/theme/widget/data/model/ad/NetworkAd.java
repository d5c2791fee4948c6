/*
 * Maps each ad network constant to a display label and resolves a network from a stored string.
 * The Companion's from walks the entries list in declaration order and compares each constant's
 * label and its name against the input, ignoring case.
 */
package com.obrinex.iconchanger.theme.widget.data.model.ad;

import java.util.Iterator;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public enum NetworkAd {

    ADMOB("Admob"),
    MAX("AppLovin"),
    PAG("Pangle");

    private final String value;

    public static EnumEntries<NetworkAd> getEntries() {
        return entries;
    }

    /**
     * Built once from values(); from iterates this list, so declaration order decides which
     * constant is checked first.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    NetworkAd(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Matches by display value or constant name, ignoring case; falls back to ADMOB.
        public final NetworkAd from(String value) {
            Object obj;
            // A null argument throws here before any scan; an empty string matches no label or
            // name and so yields ADMOB.
            Intrinsics.checkNotNullParameter(value, "value");
            Iterator<NetworkAd> it = NetworkAd.getEntries().iterator();
            while (true) {
                if (it.hasNext()) {
                    obj = it.next();
                    NetworkAd networkAd = (NetworkAd) obj;
                    // Example: "applovin" matches MAX by its label, "pag" matches PAG by its name,
                    // and "unity" matches nothing, so obj ends as null.
                    if (StringsKt.equals(networkAd.getValue(), value, true) || StringsKt.equals(networkAd.name(), value, true)) {
                        break;
                    }
                } else {
                    obj = null;
                    break;
                }
            }
            NetworkAd found = (NetworkAd) obj;
            return found == null ? NetworkAd.ADMOB : found;
        }
    }
}
