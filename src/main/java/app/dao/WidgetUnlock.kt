/*
 * Room entity for the WidgetUnlock table, holding square and rectangle file URLs with optional
 * previews, a content type and a custom data string; the nullable fields map to columns that allow
 * NULL.
 */
package app.dao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * contentType defaults to IMAGE only for objects built in Kotlin; a row read back with a NULL
 * content_type stays null.
 */
@Entity
data class WidgetUnlock(@PrimaryKey(autoGenerate = true) val id: Long = 0,
                        @ColumnInfo(name = "widget_id") var widgetId: Long = 0,
                        @ColumnInfo(name = "content_type") var contentType: String? = "IMAGE",
                        @ColumnInfo(name = "square_file_url") var squareFileUrl: String = "",
                        @ColumnInfo(name = "square_preview_file_url") var squarePreviewFileUrl: String? = null,
                        @ColumnInfo(name = "rectangle_file_url") var rectangleFileUrl: String = "",
                        @ColumnInfo(name = "rectangle_preview_file_url") var rectanglePreviewFileUrl: String? = null,
                        @ColumnInfo(name = "custom_data") var customData: String = "")
