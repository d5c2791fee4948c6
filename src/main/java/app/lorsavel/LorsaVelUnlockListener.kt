package app.lorsavel

/**
 * Clicks of the DIY-widget unlock dialog (dialog_unlock_diy_widget): close it, unlock with coins,
 * or unlock by watching an ad.
 */
interface LorsaVelUnlockListener {
    fun onDismissUnlock()

    fun onUnlockWithCoins()

    fun onUnlockWithAd()
}
