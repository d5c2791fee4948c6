/*
 * Holds a log tag and the SQLite side-file suffixes: rollback journal, shared memory and
 * write-ahead log.
 */
package app.work.storage

import androidx.work.Logger

internal object WorkDbPathHelper {
    val TAG = Logger.tagWithPrefix("WrkDbPathHelper")
    val SUFFIXES = arrayOf("-journal", "-shm", "-wal")

}
