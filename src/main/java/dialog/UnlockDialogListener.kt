package dialog

/**
 * Clicks of the unlock dialog (dialog_unlock_diy_icon): unlock by coins, by Pro, by watching an ad, or close.
 */
interface UnlockDialogListener {
    fun onUnlockByCoins()
    fun onUnlockByPro()
    fun onWatchAd()
    fun onDismiss()
}
