package coinsscreen

import app.coins.IxreRioView2
import app.dao.IxreRio

/**
 * The clicks of the install/check-in coins screen (n2 CoinsInstallActivity). Its layout's binding
 * (FragmentGetCoinBinding) calls the coins screens' click model IxreRioView2; each of those
 * methods is the click of the same view here.
 */
interface CoinsInstallListener : IxreRioView2 {
    fun onBackClicked()
    fun onBuy1000Clicked()
    fun onCheckinClicked()
    fun onFacebookClicked()
    fun onWatchAdClicked()
    fun onBuy1500Clicked()
    fun onBuy500Clicked()
    fun onIxreRioState(ixreRio: IxreRio)
    fun onShareClicked()

    override fun dismissDialog() = onBackClicked()
    override fun showRewardAnimation() = onBuy1000Clicked()
    override fun hideLoading() = onCheckinClicked()
    override fun showGiftError() = onFacebookClicked()
    override fun showGiftList() = onWatchAdClicked()
    override fun showLoading() = onBuy1500Clicked()
    override fun showNoGift() = onBuy500Clicked()
    override fun showGift(ixreRio: IxreRio) = onIxreRioState(ixreRio)
    override fun showGiftUnlocked() = onShareClicked()
}
