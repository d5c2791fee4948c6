/*
 * Saves widget images to, and lists files from, a storage folder chosen by a widget-type string
 * ("widget_4_x_4", "widget_4_x_2" or "widget_2_x_2"). Saving switches to the IO dispatcher and
 * returns the stored path as a plain string. Listing is a cold Flow that reports progress and
 * outcome through DataState.
 */
package com.obrinex.iconchanger.theme.widget.data.repository

import com.obrinex.iconchanger.theme.widget.core.storage.StorageLocal
import com.obrinex.iconchanger.theme.widget.data.model.filelocal.FileLocal
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import com.obrinex.iconchanger.theme.widget.utils.DataState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class StorageLocalRepository(private val storageLocal: StorageLocal) {

    suspend fun saveWidgetToStorage(widgetType: String, widget: Widget): String {
        return withContext(Dispatchers.IO) {
            var savePath = ""
            try {
                // The 4x4 and 2x2 types both save the square image URL and only 4x2 saves the
                // rectangle one. Any other type yields a pair of empty strings, which is still
                // passed to saveImage.
                val (parentFolder, imageUrl) = when (widgetType) {
                    "widget_4_x_4" -> Pair(
                        storageLocal.parentFolder4x4,
                        widget.squareFileUrl
                    )
                    "widget_4_x_2" -> Pair(
                        storageLocal.parentFolder4x2,
                        widget.rectangleFileUrl
                    )
                    "widget_2_x_2" -> Pair(
                        storageLocal.parentFolder2x2,
                        widget.squareFileUrl
                    )
                    else -> Pair("", "")
                }
                savePath = storageLocal.saveImage(parentFolder, imageUrl)
            } catch (e: Exception) {
                // A failed save yields an empty path
            }
            savePath
        }
    }

    /**
     * The flow is cold, so nothing is read until it is collected. There is no flowOn, so the read
     * runs in the collector's context rather than on IO.
     */
    suspend fun fetchFileLocalList(widgetType: String): Flow<DataState<List<FileLocal>>> = flow {
        emit(DataState.Loading)
        try {
            // This uses the same type-to-folder mapping as the save path, so a file saved for one
            // type is listed under that same type.
            val parentFolder = when (widgetType) {
                "widget_2_x_2" -> storageLocal.parentFolder2x2
                "widget_4_x_2" -> storageLocal.parentFolder4x2
                "widget_4_x_4" -> storageLocal.parentFolder4x4
                else -> ""
            }
            val fileLocalList = storageLocal.fetchFileLocalList(parentFolder)
            emit(DataState.Success(fileLocalList))
        } catch (e: Exception) {
            // Exceptions from the storage read reach the collector as an Error state rather than
            // being thrown.
            emit(DataState.Error(e))
        }
    }
}
