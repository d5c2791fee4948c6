/*
 * Reports whether the device manufacturer matches one of four vendor substrings. The name comes
 * from Build.MANUFACTURER, is lowercased with the root locale and is read only once.
 */
package device.vendor

import android.annotation.SuppressLint
import android.os.Build
import java.util.Locale

object VendorDetector {
    val instance get() = this

    @SuppressLint("ConstantLocale")
    private val manufacturer =
        Build.MANUFACTURER.lowercase(Locale.ROOT)

    fun isXiaomi() = manufacturer.contains("xiaomi")

    fun isOppo() = manufacturer.contains("oppo")

    fun isHuawei() = manufacturer.contains("huawei")

    fun isVivo() = manufacturer.contains("vivo")

    /**
     * True when any of the four vendor checks matches.
     */
    fun isKnownVendor(): Boolean {
        return isXiaomi() || isHuawei() || isOppo() || isVivo()
    }

}
