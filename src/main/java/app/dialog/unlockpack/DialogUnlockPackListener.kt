/*
 * Callbacks for the unlock-pack dialog: unlock icons, unlock widgets, or dismiss.
 */
package app.dialog.unlockpack

interface DialogUnlockPackListener {
    fun onUnlockIcons()

    fun onUnlockWidgets()

    fun onDismiss()
}
