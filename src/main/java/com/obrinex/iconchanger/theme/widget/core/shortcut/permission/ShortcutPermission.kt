package com.obrinex.iconchanger.theme.widget.core.shortcut.permission

import device.vendor.VendorDetector

/**
 * The vendors whose launchers keep their own permission for pinning shortcuts.
 */
object ShortcutPermission {
    fun isXiaomi(): Boolean = VendorDetector.isXiaomi()

    fun isViVo(): Boolean = VendorDetector.isVivo()
}
