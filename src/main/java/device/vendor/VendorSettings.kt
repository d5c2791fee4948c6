package device.vendor

import android.content.Context
import com.obrinex.iconchanger.theme.widget.core.shortcut.permission.ShortcutPermissionSetting

/**
 * Opens the system screen where the user grants that permission (ShortcutPermissionSetting).
 */
object VendorSettings {
    fun openAutoStartSettings(context: Context) = ShortcutPermissionSetting.start(context)
}
