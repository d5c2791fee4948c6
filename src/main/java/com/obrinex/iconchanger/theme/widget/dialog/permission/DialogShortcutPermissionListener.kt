/*
 * Callbacks for the shortcut permission dialog's allow and close actions.
 */
package com.obrinex.iconchanger.theme.widget.dialog.permission

interface DialogShortcutPermissionListener {
    fun onDialogShortcutAllowClicked()

    fun onDialogShortcutCloseClicked()
}
