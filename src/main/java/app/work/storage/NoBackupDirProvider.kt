package app.work.storage

import android.content.Context

import java.io.File

/**
 * Provides the no-backup directory of the app.
 */
object NoBackupDirProvider{
    /**
     * Files in this directory are excluded from Android automatic backup.
     */
    fun getNoBackupDir(context: Context): File {
        return context.noBackupFilesDir
    }
}
