/*
 * Room access to the ThemeUnlock table: an existence check, inserts that replace on key conflict,
 * updates matched by primary key, and a lookup by theme.
 */
package app.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import androidx.room.Update

@Dao
interface    ThemePackUnlockDao {
    /**
     * Matches the table's own id column, whereas getById matches theme_id.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM ThemeUnlock where id = :id)")
    fun isUnlocked(id: Long) : Boolean

    @Insert(onConflict = REPLACE)
    fun insert(themePackUnlock: ThemePackUnlock)

    @Update(onConflict = REPLACE)
    fun update(themePackUnlock: ThemePackUnlock)

    @Query("SELECT * FROM ThemeUnlock WHERE theme_id = :themeId LIMIT 1")
    fun getById(themeId: Long): ThemePackUnlock?
}
