package yd

import app.network2.isUserPro
import com.obrinex.iconchanger.theme.widget.screens.install.fragment.wigdet.WidgetInstallFragment
import wd.IconPackHelper

/**
 * The theme's widget page on the install screen: unlocking its widgets with coins (the theme's
 * widget_coin) and refreshing it when the user becomes Pro.
 */
object WidgetUnlockHelper {

    @JvmStatic
    fun unlockByCoin(fragment: WidgetInstallFragment) {
        val context = fragment.context ?: return
        val theme = fragment.viewModel.liveThemePack.value ?: return
        if (theme.widgetUnlock || context.isUserPro) return
        if (IconPackHelper.spendCoins(theme.widgetCoin)) {
            theme.widgetUnlock = true
            onPremiumChanged(fragment)
        }
    }

    @JvmStatic
    fun onPremiumChanged(fragment: WidgetInstallFragment) {
        if (fragment.isActive) fragment.widgetPageAdapter.notifyDataSetChanged()
    }
}
