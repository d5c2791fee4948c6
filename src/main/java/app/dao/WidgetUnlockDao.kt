/*
 * Room access to WidgetUnlock rows: insert returns the new row id, and isUnlocked checks for any
 * row with a widget id.
 */
package app.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query

@Dao
interface WidgetUnlockDao {

    @Insert(onConflict = REPLACE)
    fun insert(widgetUnlock: WidgetUnlock): Long

    @Query("SELECT count() > 0 FROM WidgetUnlock where widget_id = :id")
    fun isUnlocked(id: Long): Boolean
}
