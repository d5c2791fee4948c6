/*
 * Room access to IconUnlock rows: insert returns the new row id, isUnlocked tests for any row with
 * an icon id, and isEmpty for no rows.
 */
package app.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query

@Dao
interface IconUnlockDao {

    @Insert(onConflict = REPLACE)
    fun insert(iconUnlock: IconUnlock): Long

    @Query("SELECT count() > 0 FROM IconUnlock where icon_id = :id")
    fun isUnlocked(id: Long): Boolean

    @Query("SELECT count() = 0 FROM IconUnlock")
    fun isEmpty(): Boolean
}
