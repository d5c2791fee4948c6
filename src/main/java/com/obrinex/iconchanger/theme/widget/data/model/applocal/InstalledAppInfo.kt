package com.obrinex.iconchanger.theme.widget.data.model.applocal

/**
 * An app installed on the device: its label and package. The package can be re-pointed, as an
 * icon's target app changes.
 */
data class InstalledAppInfo(
    val name: String,
    var packageName: String,
)
