package com.obrinex.iconchanger.theme.widget.screens.install

/**
 * The order of the install screen's tabs for a theme, from the install_tab_order remote value.
 */
enum class InstallTab {
    ICONS_WALLPAPER_WIDGETS,
    WALLPAPER_ICONS_WIDGETS,
    // The two orders that InstallV2Activity gives tablets and foldables.
    WALLPAPER_WIDGETS_ICONS,
    WIDGETS_ICONS_WALLPAPER;

    /** The remote value that names this order (InstallV2Activity stores it). */
    val value: String get() = name

    /** The order's page keys joined by "_", e.g. "ICONS_WALLPAPER_WIDGETS". */
    fun key(): String = name

    companion object {
        /** The value names a constant (any case); anything else, empty included, keeps icons first. */
        fun parse(value: String?): InstallTab =
            entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: ICONS_WALLPAPER_WIDGETS

        fun fromValue(value: String?): InstallTab = parse(value)
    }
}

/** The name InstallV2Activity and the success screens give the install tab order. */
typealias InstallTabOrder = InstallTab
