package app.storage

import android.content.Context
import java.io.File

/**
 * Work files of the DIY screens in the app's cache folder: the photo picked for a custom widget is
 * cropped into getCacheFile("widget"), and croppedImagePath() is where the screen reads it back.
 */
class ImageCacheStorage(private val context: Context) {

    fun getCacheFile(name: String): File = File(context.cacheDir, name)

    fun croppedImagePath(): String = getCacheFile("widget").absolutePath

    private var lastFile: File? = null

    // The template editor's files: each call gives a new file (crop targets, the drawn widget), and
    // lastFilePath() is the one made last, where a crop result is read back.
    fun createFile(name: String): File =
        File(context.filesDir, "${name}_${System.currentTimeMillis()}.png").also { lastFile = it }

    fun lastFilePath(): String = lastFile?.absolutePath ?: ""
}
