package dialog

/**
 * Marks a screen that shows the loading dialog while it waits for the network.
 */
interface LoadingDialogListener
