package com.obrinex.iconchanger.theme.widget.core.shortcut.permission

import android.content.Context
import device.vendor.VendorUiHelper

/**
 * 0 when shortcuts may be pinned; 1 when the vendor's shortcut permission is seen to be off
 * (Xiaomi's app op). A setting that can't be read counts as allowed.
 */
object ShortcutPermissionCheck {
    fun check(context: Context): Int = if (VendorUiHelper.checkVendorUi(context) == false) 1 else 0
}
