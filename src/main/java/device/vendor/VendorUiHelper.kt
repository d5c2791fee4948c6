package device.vendor

import android.app.AppOpsManager
import android.content.Context
import android.os.Process

/**
 * Whether the vendor's own "home screen shortcuts" permission lets this app pin icons: Xiaomi's
 * MIUI keeps it as app op 10017. True or false where the vendor's setting can be read, null where
 * it can't (other vendors).
 */
object VendorUiHelper {
    val instance get() = this

    private const val OP_INSTALL_SHORTCUT = 10017

    fun checkVendorUi(context: Context): Boolean? {
        if (!VendorDetector.isXiaomi()) return null
        return try {
            val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val method = AppOpsManager::class.java.getMethod(
                "checkOpNoThrow", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java
            )
            method.invoke(appOps, OP_INSTALL_SHORTCUT, Process.myUid(), context.packageName) == AppOpsManager.MODE_ALLOWED
        } catch (e: Exception) {
            null
        }
    }
}
