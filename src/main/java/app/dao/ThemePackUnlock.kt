package app.dao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Stored in the ThemeUnlock table under snake_case column names. The three flags are stored as 0
 * or 1.
 */
@Entity(tableName = "ThemeUnlock")
data class ThemePackUnlock(@PrimaryKey(autoGenerate = true) var id: Long = 0,
                           @ColumnInfo(name = "theme_id") var themeId: Long = 0,
                           @ColumnInfo(name = "created_at_unlock") var createdAtUnlock: Long = 0,
                           @ColumnInfo(name = "theme_name") var themeName: String = "",
                           @ColumnInfo(name = "full_screen") var fullScreen: String = "",
                           @ColumnInfo(name = "icon_unlock") var iconUnlock: Boolean = false,
                           @ColumnInfo(name = "wallpaper_unlock") var wallpaperUnlock: Boolean = false,
                           @ColumnInfo(name = "widget_unlock") var widgetUnlock: Boolean = false)
