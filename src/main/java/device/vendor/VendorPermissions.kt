package device.vendor

import android.content.Context

/**
 * Whether this device lets the app put widgets and shortcuts on the home screen by itself: only
 * Xiaomi's shortcut permission can be read (VendorUiHelper); elsewhere it counts as granted.
 */
object VendorPermissions {
    fun requestAutoStart(context: Context): Boolean = VendorUiHelper.checkVendorUi(context) != false
}
