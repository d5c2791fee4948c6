package xb

/**
 * The choices of the unlock prompt: unlock with Pro, with coins, or close it to try later.
 */
interface UnlockCallbacks {
    fun onUnlockByPro()

    fun onUnlockPressed()

    fun onUnlockRetry()
}
