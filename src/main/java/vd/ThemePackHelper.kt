package vd

import app.dao.IconPackUnlock
import com.obrinex.iconchanger.theme.widget.database.AppDatabase
import app.network2.isUserPro
import app.resources.StringResources
import com.obrinex.iconchanger.theme.widget.screens.coins.n2.CoinsInstallActivity
import com.obrinex.iconchanger.theme.widget.screens.install.fragment.icon.RalvaLiaFragment
import org.koin.core.context.GlobalContext
import wd.IconPackHelper

/**
 * The icon pack page of the install screen: its lock (a pack with a coin price that was not
 * unlocked, for a user who is not Pro), the coin unlock and the refresh when the user becomes Pro.
 */
object ThemePackHelper {

    @JvmStatic
    fun isLocked(fragment: RalvaLiaFragment): Boolean {
        val context = fragment.context ?: return false
        val pack = fragment.viewModel.liveIconPack.value ?: return false
        if (pack.unlocked || pack.coin <= 0 || context.isUserPro) return false
        return !GlobalContext.get().get<AppDatabase>().iconPackUnlockDao().isUnlocked(pack.id)
    }

    @JvmStatic
    fun unlockByCoin(fragment: RalvaLiaFragment) {
        val pack = fragment.viewModel.liveIconPack.value ?: return
        if (IconPackHelper.spendCoins(pack.coin)) {
            GlobalContext.get().get<AppDatabase>().iconPackUnlockDao()
                .insert(IconPackUnlock(iconPackId = pack.id, createdAtUnlock = System.currentTimeMillis(), iconPackName = pack.name))
            pack.unlocked = true
            onPremiumChanged(fragment)
        } else {
            fragment.context?.let { CoinsInstallActivity.start(it, it.getString(StringResources.icons), pack.coin) }
        }
    }

    @JvmStatic
    fun onPremiumChanged(fragment: RalvaLiaFragment) {
        IconPackHelper.onPremiumChanged(fragment)
    }
}
