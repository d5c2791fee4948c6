package evvivia

/**
 * Implemented by the activity that hosts EvviViaDialog, which casts to it.
 */
interface EvviViaListener {
    fun onEvviViaClicked()
    fun onDialogDismissed()
}
