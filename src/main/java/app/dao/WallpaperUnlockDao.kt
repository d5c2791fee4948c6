/*
 * Room access to WallpaperUnlock rows: insert returns the new row id, and isUnlocked reports
 * whether any row has the wallpaper id.
 */
package app.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query

@Dao
interface WallpaperUnlockDao {

    @Insert(onConflict = REPLACE)
    fun insert(wallpaperUnlock: WallpaperUnlock): Long

    @Query("SELECT count() > 0 FROM WallpaperUnlock where wallpaper_id = :id")
    fun isUnlocked(id: Long): Boolean
}
