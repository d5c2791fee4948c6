package database

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Callers may invoke onCreate unconditionally, since the default body is empty.
 */
interface DatabaseCallback {

    /**
     * Optional callback with the database; does nothing by default.
     */
    fun onCreate(db: SupportSQLiteDatabase) {}
}
