/*
 * Reads and stores widget records grouped by size string, using WidgetInfoQuery for rows and
 * WidgetImageStorage for image files. The read paths return a size's rows in shuffled order,
 * either directly on the IO dispatcher or as a Loading/Success/Failure flow. The write paths first
 * copy or cache background images into per-size folders, then build WidgetInfo records. Every
 * write goes through getOrInsertWidgetInfo, which reuses a row that matches background path and
 * size before it inserts anything. Failures on the write paths return -1 instead of throwing.
 */
package app.widget.template

import app.storage.WidgetImageStorage
import app.wallpaper3.Result
import app.core.Logger
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetInfo
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetInfoQuery
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class WidgetInfoRepository(
    private val storage: WidgetImageStorage,
    private val widgetInfoQuery: WidgetInfoQuery,
) {

    /**
     * Fetch cached widget info
     * @param widgetSize widget size
     * @return List<WidgetInfo>, empty on failure
     */
    suspend fun fetchWidgetInfo(widgetSize: String): List<WidgetInfo> {
        // Runs the query on Dispatchers.IO. Any exception is turned into an empty list, so a
        // caller cannot tell a failure from a size with no rows.
        return withContext(Dispatchers.IO) {
            try {
                // A null query result skips the shuffle.
                val widgetInfoList = widgetInfoQuery.getWidgetInfoListByWidgetSize(widgetSize)
                    ?.also { list -> list.shuffle() }
                    ?: mutableListOf()

                widgetInfoList
            } catch (e: Exception) {
                mutableListOf()
            }
        }
    }

    /**
     * Fetch cached widget info as a flow of results
     * @param widgetSize widget size
     * @return Flow<Result<List<WidgetInfo>>>
     */
    fun fetchWidgetInfoFlow(widgetSize: String): Flow<Result<List<WidgetInfo>>> = flow {
        // Unlike fetchWidgetInfo, this flow reports exceptions as Failure and does not switch
        // dispatcher. The query runs in the collector's context unless the caller applies flowOn.
        try {
            emit(Result.Loading)

            val widgetInfoList = widgetInfoQuery.getWidgetInfoListByWidgetSize(widgetSize)
                ?.also { list -> list.shuffle() }
                ?: mutableListOf()

            emit(Result.Success(widgetInfoList))
        } catch (e: Exception) {
            emit(Result.Failure(e))
        }
    }

    /**
     * When a row matches on backgroundPath and widgetSize, its id is returned and the new record's
     * type, preview and data are not written. Exceptions are not caught here; both callers catch
     * them.
     */
    fun getOrInsertWidgetInfo(widgetInfo: WidgetInfo): Long {
        widgetInfoQuery.getWidgetByBackgroundPathAndSize(
            widgetInfo.backgroundPath,
            widgetInfo.widgetSize,
        )?.let { return it.id }

        val id = widgetInfoQuery.insertOrUpdateWidget(widgetInfo)
        return id
    }

    fun saveWidget(
        widgetSize: String, widgetType: WidgetType, pathImage: String, data: String
    ): Long {
        return try {
            // Only "widget_4_x_2" selects widget4Folder. Every other size string, including 2x2
            // and 4x4, uses widget2Folder.
            val widgetPreview = when (widgetSize) {
                "widget_4_x_2" -> storage.widget4Folder
                else -> storage.widget2Folder
            }

            val wallImage = storage.copyImageToFolder(widgetPreview, pathImage)

            // Whichever branch runs, the copied image path is stored as both preview and
            // background.
            val widgetInfo = when (widgetSize) {
                "widget_4_x_2" -> {
                    WidgetInfo().apply {
                        this.widgetType = widgetType
                        this.widgetSize = "widget_4_x_2"
                        this.previewUrl = wallImage
                        this.backgroundPath = wallImage
                        this.data = data
                    }
                }
                else -> {
                    WidgetInfo().apply {
                        this.widgetType = widgetType
                        this.widgetSize = widgetSize
                        this.previewUrl = wallImage
                        this.backgroundPath = wallImage
                        this.data = data
                    }
                }
            }

            // An existing row is reused only when the copied path equals a stored backgroundPath
            // for the same size.
            val result = getOrInsertWidgetInfo(widgetInfo)
            result
        } catch (e: Exception) {
            -1
        }
    }

    /**
     * Save widget for the 2x2, 4x2 and 4x4 sizes
     * - Caches the square and rectangle background images
     * - Inserts a widget info for each size unless one already exists
     *
     * @param widgetSize size whose id is returned
     * @param widget Widget object with all size URLs
     * @return WidgetInfo ID for widgetSize if successful, -1L if failed
     */
    fun saveWidgetWithSizes(widgetSize: String, widget: Widget): Long {
        return try {
            // The rectangle image feeds only the 4x2 record. The square image, cached in
            // widget2Folder, is shared by the 2x2 and 4x4 records; isOffline is passed through to
            // the cache call.
            val rectangleWallImage = storage.cacheRemoteImage(
                storage.widget4Folder,
                widget.rectangleFileUrl,
                widget.isOffline
            )

            val squareWallImage = storage.cacheRemoteImage(
                storage.widget2Folder,
                widget.squareFileUrl,
                widget.isOffline
            )

            val widgetType = WidgetType.get(widget.widgetType)

            val widget22Info = WidgetInfo().apply {
                this.widgetType = widgetType
                this.widgetSize = "widget_2_x_2"
                // A missing preview URL is stored as an empty string rather than null.
                this.previewUrl = widget.squarePreviewFileUrl ?: ""
                this.backgroundPath = squareWallImage
                this.data = widget.data
            }

            val widget44Info = WidgetInfo().apply {
                this.widgetType = widgetType
                this.widgetSize = "widget_4_x_4"
                this.previewUrl = widget.squarePreviewFileUrl ?: ""
                this.backgroundPath = squareWallImage
                this.data = widget.data
            }

            val widget42Info = WidgetInfo().apply {
                this.widgetType = widgetType
                this.widgetSize = "widget_4_x_2"
                this.previewUrl = widget.rectanglePreviewFileUrl ?: ""
                this.backgroundPath = rectangleWallImage
                this.data = widget.data
            }

            // Rows are resolved in the order 2x2, 4x2, 4x4. If a later call throws, the rows
            // already inserted stay and the method returns -1L.
            val widget22Id = getOrInsertWidgetInfo(widget22Info)
            val widget42Id = getOrInsertWidgetInfo(widget42Info)
            val widget44Id = getOrInsertWidgetInfo(widget44Info)

            // An unrecognized size string falls back to the 2x2 id.
            return when (widgetSize) {
                "widget_2_x_2" -> widget22Id
                "widget_4_x_2" -> widget42Id
                "widget_4_x_4" -> widget44Id
                else -> widget22Id
            }
        } catch (e: Exception) {
            // Unlike saveWidget, which returns -1 silently, failures here are logged and sent to
            // the crash reporter before returning -1L.
            Logger.logError(e)
            CrashReporter.getInstance().recordException(e)
            -1L
        }
    }
}
