package ui.nointernet

/**
 * Called by the no-internet dialog's retry button.
 */
interface DialogNoInternetListener {

    fun onRetry()
}
