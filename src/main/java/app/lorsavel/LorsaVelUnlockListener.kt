package app.lorsavel

/**
 * Clicks of the DIY-widget unlock dialog (dialog_unlock_diy_widget): close it (imgClose), unlock
 * with coins (layoutButton), or go PRO (layoutAds); the custom widget screen implements them.
 */
interface LorsaVelUnlockListener {
    fun onUnlockDialogDismiss()

    fun onUnlockCoinClick()

    fun onPremiumClick()
}
