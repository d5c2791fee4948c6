/*
 * Builds a list of installed apps that have a launcher entry and delivers it as a cold flow of
 * states. Each collection emits Loading, then either Success with each app's label and package
 * name, or Error if the package query or a label load throws.
 */
package com.obrinex.iconchanger.theme.widget.data.repository

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.obrinex.iconchanger.theme.widget.data.model.applocal.AppLocalInfo
import com.obrinex.iconchanger.theme.widget.utils.DataState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AppLocalRepository(
    private val context: Context,
) {

    suspend fun getAppListFlow(): Flow<DataState<List<AppLocalInfo>>> = flow {
        emit(DataState.Loading)
        try {
            val mainIntent =
                Intent(Intent.ACTION_MAIN, null).apply { addCategory(Intent.CATEGORY_LAUNCHER) }
            val listApps = arrayListOf<AppLocalInfo>()
            val manager: PackageManager = context.packageManager
            val listInfoSub = manager.queryIntentActivities(mainIntent, 0)
            // One entry per package; a package with two launcher activities keeps its first one.
            for (info in listInfoSub) {
                val nameApp = info.loadLabel(manager).toString()
                val pkgName = info.activityInfo.packageName
                // This scans the list gathered so far, so each check costs more as more apps are
                // added.
                if (listApps.any { it.packAgeName == pkgName }) continue
                listApps.add(AppLocalInfo(nameApp, pkgName))
                // This suspends 10 ms after each new app, so 100 distinct apps add about one
                // second before Success is emitted.
                delay(10)
            }
            // The list is emitted only once, after the whole loop, and never as partial results.
            emit(DataState.Success(listApps))
        } catch (e: Exception) {
            emit(DataState.Error(e))
        }
    }
}
