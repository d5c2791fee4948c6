/*
 * Holds the name, url and package name of one finished shortcut.
 */
package com.obrinex.iconchanger.theme.widget.data.model.install

data class ShortcutComplete(
    val name: String,
    val url: String,
    val packageName: String
)
