/*
 * Room access to IconPackUnlock rows: insert stores a row, and isUnlocked reports whether any row
 * holds the given icon_pack_id.
 */
package app.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query

@Dao
interface    IconPackUnlockDao {

    @Insert(onConflict = REPLACE)
    fun insert(iconPackUnlock: IconPackUnlock)

    @Query("SELECT count() > 0 FROM IconPackUnlock where icon_pack_id = :id")
    fun isUnlocked(id: Long): Boolean
}
