/*
 * Computes an uppercase MD5 hex digest of the device's Android ID and can register that digest as
 * the only test device for Google Mobile Ads requests. The companion entry point creates a fresh
 * helper, hashes the ID, wraps it in a RequestConfiguration and installs it globally through
 * MobileAds, but only when the flag is true.
 */
package app.core

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import java.security.MessageDigest
import java.util.Locale

class DeviceIdHelper {
    /**
     * Get Android ID (md5 hash and uppercase).
     */
    @SuppressLint("HardwareIds")
    fun getHashedAndroidId(context: Context): String {
        return try {
            val androidId: String =
                Settings.Secure.getString(
                    context.getContentResolver(),
                    Settings.Secure.ANDROID_ID,
                )
            // Any failure, including a null Android ID hitting the non-null String declaration,
            // yields an empty string instead of an exception.
            md5Hex(androidId).uppercase(Locale.getDefault())
        } catch (_: Exception) {
            ""
        }
    }

    /**
     * Generate an md5 hash string.
     */
    fun md5Hex(md5: String): String {
        try {
            val md = MessageDigest.getInstance("MD5")
            val array = md.digest(md5.toByteArray(Charsets.UTF_8))

            val sb = StringBuffer()
            for (element in array) {
                // Masking with 0xFF maps a signed byte to 0..255, so byte -1 gives ff rather than
                // ffffffff; the padding loop then turns 0x0a into 0a so every byte gives two
                // digits.
                var h = Integer.toHexString(element.toInt() and 0xFF)
                while (h.length < 2) h = "0$h"
                sb.append(h)
            }
            return sb.toString()
        } catch (_: java.security.NoSuchAlgorithmException) {
            return ""
        }
    }

    companion object {
        fun configureTestDevices(context: Context, enableDeviceIds: Boolean) {
            if (enableDeviceIds) {
                val deviceIds: List<String?> = listOf<String?>(DeviceIdHelper().getHashedAndroidId(context))

                val configuration = RequestConfiguration.Builder()
                    .setTestDeviceIds(deviceIds)
                    .build()
                MobileAds.setRequestConfiguration(configuration)
            }
        }
    }
}
