/*
 * Reads a path and default package name from JSON fields, then fills appName and defaultPriority
 * when setParameters runs. Until then appName stays empty and defaultPriority stays 999.
 */
package com.obrinex.iconchanger.theme.widget.data.model.zenvaRix

import android.content.Context
import apps.AppInfoCache
import json.JsonField
import logging.AnalyticsLogger
import utils.AppNameHelper

data class ZenvaRix(
    @JsonField("path")
    val path: String,
    @JsonField("default_package_name")
    val defaultPackageName: String
) {
    var appName: String = ""
    var defaultPriority: Int = 999

    fun setParameters(context: Context) {
        AnalyticsLogger.instance.log(defaultPackageName + " --- " + AppInfoCache.appNames().get(defaultPackageName).toString())
        // AppNameHelper is asked only when the cache has no name for the package.
        appName = AppInfoCache.appNames().get(defaultPackageName) ?: AppNameHelper.getAppName(context, defaultPackageName)
        // Packages missing from the priority cache keep 999, the field's starting value.
        defaultPriority = AppInfoCache.appPriorities().get(defaultPackageName) ?: 999
    }
}
