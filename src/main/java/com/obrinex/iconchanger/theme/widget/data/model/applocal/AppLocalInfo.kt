/*
 * Holds an app's name and packAgeName together as one immutable value.
 */
package com.obrinex.iconchanger.theme.widget.data.model.applocal

data class AppLocalInfo(
    val name: String,
    val packAgeName: String,
)
