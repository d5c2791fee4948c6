/*
 * Room entity for the IconUnlock table; packageName is nullable, matching the migration's
 * package_name column, while file_url and icon_id are required.
 */
package app.dao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class IconUnlock(@PrimaryKey(autoGenerate = true) val id: Long = 0,
                 @ColumnInfo(name = "icon_id") var iconId: Long = 0,
                 @ColumnInfo(name = "package_name") var packageName: String ?= null,
                 @ColumnInfo(name = "file_url") var fileUrl: String = "")
