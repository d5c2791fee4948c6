// Stand-in for the maker's ad library com.obrinex.libads (not served here): its config and result models.
package com.obrinex.libads.model

enum class NetworkAd(val value: String) {
    ADMOB("Admob"),
    MAX("AppLovin"),
    PAG("Pangle"),
    UNITY("Unity");

    companion object {
        /** Matches the display value or the constant name, ignoring case; anything else is ADMOB. */
        fun from(value: String): NetworkAd =
            entries.firstOrNull { it.value.equals(value, true) || it.name.equals(value, true) } ?: ADMOB
    }
}
