package app.dao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Stored in the ThemeUnlock table. createdAtUnlock, themeName and fullScreen use their field names
 * as column names. The three flags are stored as 0 or 1.
 */
@Entity(tableName = "ThemeUnlock")
data class ThemePackUnlock(@PrimaryKey(autoGenerate = true) var id: Long = 0,
                           @ColumnInfo(name = "theme_id") var themeId: Long = 0,
                           var createdAtUnlock: Long = 0,
                           var themeName: String = "",
                           var fullScreen: String = "",
                           @ColumnInfo(name = "icon_unlock") var iconUnlock: Boolean = false,
                           @ColumnInfo(name = "wallpaper_unlock") var wallpaperUnlock: Boolean = false,
                           @ColumnInfo(name = "widget_unlock") var widgetUnlock: Boolean = false)
