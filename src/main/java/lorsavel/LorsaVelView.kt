/*
 * Screen callbacks for loading, preview, placeholder, premium and coin badges, banner ads and
 * closing.
 */
package lorsavel

interface LorsaVelView {
    fun showLoading()
    fun hideLoading()
    fun refreshPreview()
    fun showPlaceholder()
    fun hidePlaceholder()
    fun showPremiumBadge()
    fun hideCoinBadge()
    fun loadBannerAd()
    fun closeScreen()
}
