/*
 * Enumerates widget kinds and maps free-text names to them case-insensitively, with the static get
 * and the Companion instance sharing one lookup.
 */
package com.obrinex.iconchanger.theme.widget.database.widget;

import java.util.Locale;

public enum WidgetType {
    DATE, CALENDAR, TIME_KEEPER, DATE_TIME, IMAGE;

    public static final Companion Companion = new Companion();

    // Kotlin callers write WidgetType.get(name).
    public static WidgetType get(String name) {
        return Companion.get(name);
    }


    public static final class Companion {
        private Companion() {
        }

        // Unknown or null names fall back to IMAGE.
        public final WidgetType get(String name) {
            try {
                // String.valueOf turns a null name into the text "null", so it reaches valueOf and
                // fails there; Locale.ROOT keeps upper-casing the same on every device locale, so
                // "date" always becomes DATE.
                String upperCase = String.valueOf(name).toUpperCase(Locale.ROOT);
                return WidgetType.valueOf(upperCase);
            } catch (Exception unused) {
                return IMAGE;
            }
        }

    }
}
