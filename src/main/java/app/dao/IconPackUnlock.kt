/*
 * Room entity for the IconPackUnlock table, whose columns match the version 3 migration; an id of
 * 0 lets Room generate the key.
 */
package app.dao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class IconPackUnlock(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    @ColumnInfo(name = "icon_pack_id") var iconPackId: Long = 0,
    @ColumnInfo(name = "created_at_unlock") var createdAtUnlock: Long = 0,
    @ColumnInfo(name = "icon_pack_name") var iconPackName: String = "",
)
