package com.obrinex.iconchanger.theme.widget.screens.install

/**
 * The order of the install screen's tabs for a theme, from the install_tab_order remote value.
 */
enum class InstallTab {
    ICONS_WALLPAPER_WIDGETS,
    WALLPAPER_ICONS_WIDGETS;

    companion object {
        /** The value names a constant (any case); anything else, empty included, keeps icons first. */
        fun parse(value: String?): InstallTab =
            entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: ICONS_WALLPAPER_WIDGETS
    }
}
