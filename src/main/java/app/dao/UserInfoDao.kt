/*
 * Room access to UserInfo: both reads return the first row or null, the LiveData one re-emitting
 * when the table changes, and update returns how many rows matched.
 */
package app.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import androidx.room.Update

@Dao
interface UserInfoDao {
    @Insert(onConflict = REPLACE)
    fun insert(userInfo: UserInfo)

    @Query("SELECT * FROM UserInfo LIMIT 1")
    fun getUserInfoLiveData(): LiveData<UserInfo?>

    @Query("SELECT * FROM UserInfo LIMIT 1")
    fun getUserInfo(): UserInfo?

    @Update(onConflict = REPLACE)
    fun update(userInfo: UserInfo): Int
}
