package app.storage

import java.util.zip.CRC32

object HashUtil {
    // The CRC32 of the text in lowercase hex, used as a stable file name.
    fun crc32Hex(input: String): String {
        val checksum = CRC32()
        checksum.update(input.toByteArray())
        return java.lang.Long.toHexString(checksum.value)
    }
}
