/*
 * Room queries over the IxreRio table that look rows up by day or by id, count them, list them by
 * ascending day, and save or update them. saveAll replaces on primary-key conflict, so gifts
 * passed with existing ids overwrite those rows, while an id of 0 makes a new row.
 */
package app.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import androidx.room.Update

@Dao
interface IxreRioDao {
    @Query("SELECT * FROM IxreRio where day = :day")
    fun getGiftByDay(day: Int): IxreRio?

    @Query("SELECT * FROM IxreRio where day = (day - 1) LIMIT 1")
    fun getTodayGift(): IxreRio?

    @Insert(onConflict = REPLACE)
    fun saveAll(gifts: List<IxreRio>)

    @Query("SELECT count() FROM IxreRio")
    fun count(): Int

    @Query("SELECT * FROM IxreRio WHERE id = :id")
    fun getGiftById(id: Long) : IxreRio?

    @Query("SELECT * FROM IxreRio WHERE day > (SELECT day FROM IxreRio WHERE state = 'OPENING') ORDER BY id ASC LIMIT 1")
    fun getNextGift(): IxreRio?

    @Query("SELECT * FROM IxreRio LIMIT 1")
    fun getLastGift(): IxreRio?

    @Update(onConflict = REPLACE)
    fun update(ixreRio: IxreRio)

    @Query("SELECT * FROM IxreRio ORDER BY day ASC")
    fun getAll(): List<IxreRio>
}
