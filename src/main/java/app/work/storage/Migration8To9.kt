/*
 * A Room migration from 8 to 9 adds run_in_foreground to workspec, with existing rows defaulting
 * to 0.
 */
package app.work.storage

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object Migration8To9 : Migration(8, 9) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "ALTER TABLE workspec ADD COLUMN `run_in_foreground` " +
                    "INTEGER NOT NULL DEFAULT 0"
        )
    }
}
