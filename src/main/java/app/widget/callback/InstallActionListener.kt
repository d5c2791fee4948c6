/*
 * Callback pair reporting whether an install action was cancelled or confirmed.
 */
package app.widget.callback

interface InstallActionListener {
	fun onCancel()
	fun onConfirm()
}
