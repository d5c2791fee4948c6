package testing

import android.graphics.Bitmap
import java.io.File

/** Writes a solid [width] x [height] PNG to [file] (its folders made): a picked photo, a crop, a saved widget image. */
fun writePng(file: File, width: Int = 60, height: Int = 60): File {
    file.parentFile?.mkdirs()
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(0xff3366cc.toInt()) }
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}
