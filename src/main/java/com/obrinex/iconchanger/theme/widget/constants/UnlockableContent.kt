package com.obrinex.iconchanger.theme.widget.constants

/**
 * What an unlock on the install screen is for.
 */
enum class UnlockableContent {
    ICON,
    WALLPAPER,
    WIDGET
}
