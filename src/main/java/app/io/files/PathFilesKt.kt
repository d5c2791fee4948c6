/*
 * Lists the directory entries that match a glob, closing the stream before returning.
 */
package app.io.files

import java.io.IOException
import java.nio.file.Files
import java.nio.file.Path

@Throws(IOException::class)
fun Path.listGlobFiles(glob: String = "*"): List<Path> {
    return Files.newDirectoryStream(this, glob).use { it.toList() }
}
