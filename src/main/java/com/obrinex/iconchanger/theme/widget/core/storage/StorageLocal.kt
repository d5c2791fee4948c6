/*
 * Keeps widget images in per-size folders under the app's files directory, named by a CRC32 hash
 * of the URL so a repeated URL reuses its file; fetchFileLocalList reads a folder back.
 */
package com.obrinex.iconchanger.theme.widget.core.storage

import android.content.Context
import com.obrinex.iconchanger.theme.widget.data.model.filelocal.FileLocal
import app.util.UrlResolver
import com.obrinex.iconchanger.theme.widget.extensions.loadGlideFile
import java.io.File
import java.util.zip.CRC32

class StorageLocal(private val context: Context) {

    val parentFolder2x2: String by lazy {
        context.filesDir.absolutePath + File.separator + "widget_2_x_2"
    }

    val parentFolder4x2: String by lazy {
        context.filesDir.absolutePath + File.separator + "widget_4_x_2"
    }

    val parentFolder4x4: String by lazy {
        context.filesDir.absolutePath + File.separator + "widget_4_x_4"
    }

    fun saveImage(parentFolder: String, childUrl: String): String {
        val name = generate(childUrl)
        val save = File(parentFolder, name)
        // Only a missing file triggers a download; copyTo creates missing parent folders, and a
        // null download writes nothing.
        if (save.exists().not()) {
            val downloadTemp = context.loadGlideFile(UrlResolver.resolveUrl(childUrl))
            downloadTemp?.copyTo(save, overwrite = true)
            downloadTemp?.delete()
        }
        return save.path
    }

    private fun generate(input: String): String {
        val checksum = CRC32()
        checksum.update(input.toByteArray())
        // Lowercase hex without leading zeros, so a checksum of 255 gives the name ff.
        return java.lang.Long.toHexString(checksum.value)
    }

    fun fetchFileLocalList(parentFolder: String): List<FileLocal> {
        val file = File(parentFolder)
        // A missing folder, or listFiles returning null, yields an empty list; entries keep the
        // order listFiles gives.
        if (file.exists().not()) {
            return mutableListOf()
        }
        val result = mutableListOf<FileLocal>()
        file.listFiles()?.forEach {
            result.add(FileLocal(it.absolutePath))
        } ?: return mutableListOf()
        return result
    }

}
