/*
 * Enumerates the two kinds of install: theme pack and icon pack.
 */
package com.obrinex.iconchanger.theme.widget.screens.install

enum class InstallType {
    THEME_PACK, ICON_PACK
}
