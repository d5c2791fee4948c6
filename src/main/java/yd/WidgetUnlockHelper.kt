package yd

import app.network2.isUserPro
import app.resources.StringResources
import com.obrinex.iconchanger.theme.widget.constants.UnlockableContent
import com.obrinex.iconchanger.theme.widget.screens.coins.n2.CoinsInstallActivity
import com.obrinex.iconchanger.theme.widget.screens.install.fragment.wigdet.WidgetInstallFragment
import wd.IconPackHelper

/**
 * The theme's widget page on the install screen: its lock (widgets with a coin price, not unlocked,
 * for a user who is not Pro), unlocking its widgets with coins (the theme's widget_coin) and
 * refreshing it when the user becomes Pro.
 */
object WidgetUnlockHelper {

    /** Locked widgets are not pinned: the install screen's unlock prompt (Pro, coins or later) shows. */
    @JvmStatic
    fun showUnlockIfLocked(fragment: WidgetInstallFragment): Boolean {
        val theme = fragment.viewModel.liveThemePack.value ?: return false
        return IconPackHelper.showUnlockIfLocked(fragment.activity, UnlockableContent.WIDGET, theme.widgetCoin, theme.widgetUnlock)
    }

    @JvmStatic
    fun unlockByCoin(fragment: WidgetInstallFragment) {
        val context = fragment.context ?: return
        val theme = fragment.viewModel.liveThemePack.value ?: return
        if (theme.widgetUnlock || context.isUserPro) return
        if (IconPackHelper.spendCoins(theme.widgetCoin)) {
            IconPackHelper.saveThemeUnlock(theme.id, theme.name) { it.widgetUnlock = true }
            theme.widgetUnlock = true
            onPremiumChanged(fragment)
        } else {
            CoinsInstallActivity.start(context, context.getString(StringResources.widgets), theme.widgetCoin)
        }
    }

    @JvmStatic
    fun onPremiumChanged(fragment: WidgetInstallFragment) {
        if (fragment.isActive) fragment.widgetPageAdapter.notifyDataSetChanged()
    }
}
