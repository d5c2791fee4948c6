/*
 * Callbacks for an install flow: error, dismissal, install completion and apply completion.
 */
package screens.install

interface InstallActionListener {
    fun onError()

    fun onDismiss()

    fun onInstallComplete()

    fun onApplyComplete()
}
