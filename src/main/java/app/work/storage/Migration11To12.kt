/*
 * A Room migration from 11 to 12 adds out_of_quota_policy to workspec, with existing rows
 * defaulting to 0.
 */
package app.work.storage

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object Migration11To12 : Migration(11, 12) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "ALTER TABLE workspec ADD COLUMN `out_of_quota_policy` "
                    + "INTEGER NOT NULL DEFAULT 0"
        )
    }
}
