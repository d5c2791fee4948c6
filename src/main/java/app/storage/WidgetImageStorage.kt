package app.storage

import android.content.Context
import com.obrinex.iconchanger.theme.widget.core.storage.StorageLocal
import java.io.File

/**
 * The widget images kept in the app's files: square ones (2x2 and 4x4) in widget2Folder, 4x2 ones
 * in widget4Folder (the folders StorageLocal names).
 */
class WidgetImageStorage(private val context: Context) {
    private val storageLocal = StorageLocal(context)

    val widget2Folder: String get() = storageLocal.parentFolder2x2

    val widget4Folder: String get() = storageLocal.parentFolder4x2

    /** Copies the image file at path into folder under a name made from the path; returns the copy's path. */
    fun copyImageToFolder(folder: String, path: String): String {
        val target = File(folder, HashUtil.crc32Hex(path))
        File(path).copyTo(target, overwrite = true)
        return target.path
    }

    /**
     * Keeps a copy of a widget image in folder and returns its path: an offline image is copied
     * from the app's assets, any other is downloaded once (StorageLocal.saveImage).
     */
    fun cacheRemoteImage(folder: String, url: String, isOffline: Boolean): String {
        if (!isOffline) return storageLocal.saveImage(folder, url)
        val target = File(folder, HashUtil.crc32Hex(url))
        if (!target.exists()) {
            target.parentFile?.mkdirs()
            context.assets.open(url).use { input -> target.outputStream().use { input.copyTo(it) } }
        }
        return target.path
    }
}
