package interstitial

/**
 * EventBus events of the full-screen ad flow that the DIY screens subscribe to.
 */
object InterstitialHelper {
    /** The user's Pro state changed. */
    class PremiumChanged
}
