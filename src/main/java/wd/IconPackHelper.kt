package wd

import android.app.Activity
import android.content.Context
import app.dao.ThemePackUnlock
import app.resources.StringResources
import com.obrinex.iconchanger.theme.widget.database.AppDatabase
import app.network2.isUserPro
import com.obrinex.iconchanger.theme.widget.constants.UnlockableContent
import com.obrinex.iconchanger.theme.widget.screens.coins.n2.CoinsInstallActivity
import com.obrinex.iconchanger.theme.widget.screens.install.InstallActivity
import com.obrinex.iconchanger.theme.widget.screens.install.fragment.icon.RalvaLiaFragment
import org.koin.core.context.GlobalContext

/**
 * The theme's icon page on the install screen: its lock (icons with a coin price, not unlocked, for
 * a user who is not Pro), unlocking its icons with coins (the theme's icon_coin) and refreshing it
 * when the user becomes Pro.
 */
object IconPackHelper {

    /** Locked icons are not applied: the install screen's unlock prompt (Pro, coins or later) shows. */
    @JvmStatic
    fun showUnlockIfLocked(fragment: RalvaLiaFragment): Boolean {
        val theme = fragment.viewModel.liveThemePack.value ?: return false
        return showUnlockIfLocked(fragment.activity, UnlockableContent.ICON, theme.iconCoin, theme.iconUnlock)
    }

    /** The install screen's prompt for a part of the theme with a coin price, not unlocked, for a user who is not Pro. */
    @JvmStatic
    fun showUnlockIfLocked(activity: Activity?, content: UnlockableContent, price: Int, unlocked: Boolean): Boolean {
        if (activity !is InstallActivity || unlocked || price <= 0 || activity.isUserPro) return false
        activity.setUnlockableContent(content)
        activity.getUnlockController().show(price, activity)
        return true
    }

    @JvmStatic
    fun onPremiumChanged(fragment: RalvaLiaFragment) {
        if (fragment.isActive) fragment.ralvaLiaAdapter.notifyDataSetChanged()
    }

    @JvmStatic
    fun unlockByCoin(fragment: RalvaLiaFragment) {
        val context = fragment.context ?: return
        val theme = fragment.viewModel.liveThemePack.value ?: return
        if (theme.iconUnlock || context.isUserPro) return
        if (spendCoins(theme.iconCoin)) {
            saveThemeUnlock(theme.id, theme.name) { it.iconUnlock = true }
            theme.iconUnlock = true
            onPremiumChanged(fragment)
        } else {
            CoinsInstallActivity.start(context, context.getString(StringResources.icons), theme.iconCoin)
        }
    }

    /** Records a part of the theme unlocked with coins in its ThemeUnlock row (added when it has none). */
    @JvmStatic
    fun saveThemeUnlock(themeId: Long, themeName: String, unlockPart: (ThemePackUnlock) -> Unit) {
        val dao = GlobalContext.get().get<AppDatabase>().themePackUnlockDao()
        val unlock = dao.getById(themeId) ?: ThemePackUnlock(themeId = themeId, createdAtUnlock = System.currentTimeMillis(), themeName = themeName)
        unlockPart(unlock)
        if (unlock.id == 0L) dao.insert(unlock) else dao.update(unlock)
    }

    /**
     * Takes price coins from the user's balance; false, and nothing taken, when the balance is
     * short.
     */
    @JvmStatic
    fun spendCoins(price: Int): Boolean {
        val dao = GlobalContext.get().get<AppDatabase>().userInfoDao()
        val userInfo = dao.getUserInfo() ?: return false
        if (userInfo.coins < price) return false
        userInfo.coins -= price
        dao.update(userInfo)
        return true
    }
}
