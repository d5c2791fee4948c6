/*
 * Estimates whether a drawable looks dark by sampling its pixels, and opens a file stream for a
 * block while reporting success as a Boolean.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

fun Drawable.isDarkDrawable(): Boolean {
	// Scaling to 50x50 fixes the sample at 2500 pixels, so 1250 or more dark pixels count as a
	// dark drawable. Alpha is not read.
	val bitmap = toBitmap(50, 50, Bitmap.Config.ARGB_8888)
	val size = bitmap.width * bitmap.height
	
	val pixels = IntArray(size)
	bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
	
	var darkPixels = 0
	
	for (pixel in pixels) {
		val r = Color.red(pixel)
		val g = Color.green(pixel)
		val b = Color.blue(pixel)
		
		// Perceived brightness formula
		val brightness = (0.299 * r + 0.587 * g + 0.114 * b)
		if (brightness < 128) darkPixels++
	}
	
	// If at least half are dark -> icon itself is dark
	return darkPixels >= (pixels.size / 2)
}

fun File?.useFileStream(block: (InputStream) -> Unit): Boolean {
	// Returns false for a null file or for any exception from opening the file or from the block.
	// The stream is closed in either case.
	val file = this ?: return false
	var input: InputStream? = null
	try {
		input = file.inputStream()
		block(input)
		return true
	} catch (e: Exception) {
		return false
	} finally {
		input?.close()
	}
}

// For callers that pass the drawable as the argument.
object ImageFileUtils {
	@JvmStatic
	fun isDarkDrawable(drawable: Drawable): Boolean = drawable.isDarkDrawable()
}
