/*
 * Display actions a gift screen implements: the gift list, a single gift, rewards, errors and
 * loading.
 */
package app.coins

import app.dao.IxreRio

interface IxreRioView2 {
    fun showGiftList()

    fun showGift(ixreRio: IxreRio)

    fun dismissDialog()

    fun showRewardAnimation()

    fun showGiftError()

    fun showNoGift()

    fun showGiftUnlocked()

    fun showLoading()

    fun hideLoading()
}
