/*
 * Banner ad event hooks that all default to no-ops, so implementers override only what they need.
 */
package banner

interface BannerAdCallback {
    fun onAdFailed(message: String) {}
    fun onAdClicked() {}
    fun onAdImpression() {}
    fun onAdLoaded() {}
}
