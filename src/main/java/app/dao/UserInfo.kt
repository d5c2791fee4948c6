/*
 * Room entity for a UserInfo row holding coins, counters, flags and long timestamps.
 */
package app.dao

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The default id of 1 is not treated as unset, so REPLACE inserts of a default object overwrite
 * row 1.
 */
@Entity
data class UserInfo(@PrimaryKey(autoGenerate = true) var id: Long = 1,
                    var lastGotIxreRioTime: Long = 0L,
                    var lastDateGotIxreRio: Long = 0L,
                    var lastDateCloseIxreRio: Long = 0L,
                    var coins: Int = 0,
                    var evviViaCount: Int = 1,
                    var followedOnFacebook: Boolean = false,
                    var sharedWithFriend: Boolean = false)
