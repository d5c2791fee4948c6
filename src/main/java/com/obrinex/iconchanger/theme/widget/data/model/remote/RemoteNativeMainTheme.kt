/*
 * Holds an enabled flag, default true, and refreshTime, default 30000.
 */
package com.obrinex.iconchanger.theme.widget.data.model.remote

data class RemoteNativeMainTheme(
    val enabled: Boolean = true,
    val refreshTime: Long = 30 * 1000L
)
