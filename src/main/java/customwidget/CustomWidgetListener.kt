package customwidget

import lorsavel.LorsaVelView

/**
 * The clicks of the custom widget screen (activity_custom_widget). Its binding calls them through
 * LorsaVelView, under the names each view's click slot has there (the views in the order the
 * binding lists them: ivBack, btPremium, btCoin, ivHome, tvGuideWidget, the custom button,
 * ivEditPhoto, btAddWidget, btCustomNewWidget).
 */
interface CustomWidgetListener : LorsaVelView {
    fun onBackClick()
    fun onProClick()
    fun onCoinsClick()
    fun onHomeClick()
    fun onTutorialClick()
    fun onCustomClick()
    fun onEditClick()
    fun onAddWidgetClick()
    fun onSuccessCustomNewClick()

    override fun showLoading() = onBackClick()
    override fun showPremiumBadge() = onProClick()
    override fun hideCoinBadge() = onCoinsClick()
    override fun loadBannerAd() = onHomeClick()
    override fun hideLoading() = onTutorialClick()
    override fun closeScreen() = onCustomClick()
    override fun refreshPreview() = onEditClick()
    override fun showPlaceholder() = onAddWidgetClick()
    override fun hidePlaceholder() = onSuccessCustomNewClick()
}
