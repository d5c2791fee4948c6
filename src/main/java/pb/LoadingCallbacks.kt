package pb

/**
 * A screen that waits behind the loading dialog for a rewarded ad.
 */
interface LoadingCallbacks {
    fun onAdRewarded()
}
