// Stand-in for the maker's ad library com.obrinex.libads (not served here): its config and result models.
package com.obrinex.libads.model

enum class BannerAdType(val value: String) {
    BANNER("banner"),
    ADAPTIVE("adaptive"),
    INLINE("inline"),
    LARGE_BANNER("large_banner"),
    MEDIUM_RECTANGLE("medium_rectangle"),
    COLLAPSIBLE_TOP("collapsible_top"),
    COLLAPSIBLE_BOTTOM("collapsible_bottom");

    companion object {
        /** Matches the value or the constant name, ignoring case; anything else is ADAPTIVE. */
        fun from(value: String?): BannerAdType =
            entries.firstOrNull { it.value.equals(value, true) || it.name.equals(value, true) } ?: ADAPTIVE
    }
}
