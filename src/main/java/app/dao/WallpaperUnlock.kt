/*
 * Room entity for the WallpaperUnlock table; an id of 0 lets Room generate the key, and file_url
 * is required.
 */
package app.dao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class WallpaperUnlock(@PrimaryKey(autoGenerate = true) val id: Long = 0,
                 @ColumnInfo(name = "wallpaper_id") var wallpaperId: Long = 0,
                 @ColumnInfo(name = "file_url") var fileUrl: String = "")
