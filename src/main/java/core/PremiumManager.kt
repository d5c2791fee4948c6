package core

import app.flag.BoolValue
import app.network2.isUserPro
import com.obrinex.iconchanger.theme.widget.screens.zallator.fragment.ZenvaRixInstallActivity

/**
 * The DIY icon-pack screen's pack lock: a pack with a coin price that is not unlocked yet, for a
 * user who is not Pro.
 */
class PremiumManager(private val activity: ZenvaRixInstallActivity) {

    fun isUnlockAvailable(): Boolean {
        val pack = activity.getMainViewModel().liveIconPack.value ?: return false
        return pack.coin > 0 && !pack.unlocked && !activity.isUserPro
    }

    /** Redraws the pack's rows, whose lock buttons follow the user's Pro state. */
    fun onPremiumChanged() {
        activity.zenvaRixFragment.onRefreshEvent(BoolValue(true))
    }

    /**
     * The price is the remote icon-pack price, or the pack's own when that is 0 (as the unlock
     * prompt shows it); the view model takes it from the user's coins or answers NOT_ENOUGH_COIN.
     */
    fun unlockByCoin() {
        val pack = activity.getMainViewModel().liveIconPack.value ?: return
        val remoteCoin = activity.getCoinUnlockRemote().iconPackCoin
        activity.getMainViewModel().unlockPackByCoin(if (remoteCoin == 0) pack.coin else remoteCoin)
    }
}

object CoinUnlocker {
    @JvmStatic
    fun unlockByCoin(premiumManager: PremiumManager) = premiumManager.unlockByCoin()
}
