package app.work.storage

import database.Migration
import sqlite.SqlDatabase

internal object Migration7To8 : Migration(7, 8) {
    override fun migrate(db: SqlDatabase) {
        // IF NOT EXISTS lets this run without error when the index is already there.
        db.execSQL(
            """
    CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `workspec`(`period_start_time`)
    """
        )
    }
}
