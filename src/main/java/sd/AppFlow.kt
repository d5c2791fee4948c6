package sd

import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.util.gone
import app.util.visible
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.screens.install.InstallActivity
import com.obrinex.iconchanger.theme.widget.screens.install.InstallTab
import com.obrinex.iconchanger.theme.widget.screens.install.InstallType
import com.obrinex.iconchanger.theme.widget.screens.shortcut.ShortcutSuccessActivity
import com.obrinex.iconchanger.theme.widget.screens.install.fragment.icon.RalvaLiaFragment
import com.obrinex.iconchanger.theme.widget.screens.install.fragment.icon.setThemeInstall
import com.obrinex.iconchanger.theme.widget.screens.install.fragment.wallpaper.WallpaperInstallFragment
import com.google.android.material.tabs.TabLayoutMediator
import events.InternetEvent
import app.network2.getInstallType
import app.network2.isUserPro
import app.network2.saveIconShortcuts
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage
import com.obrinex.iconchanger.theme.widget.extensions.lifecycleScope
import vd.ThemePackHelper

/**
 * The set-up of the install screen: its header, its pages for the pack type (one icon page for an
 * icon pack; icons, wallpaper and widgets for a theme, in the remote tab order), the coin balance
 * and the loaded pack.
 */
object AppFlow {

    @JvmStatic
    fun initViews(activity: InstallActivity) {
        activity.getBinding().setViewModel(activity)
    }

    /** The header's clicks reach the activity through the binding (initViews); the pager's page is remembered. */
    @JvmStatic
    fun initListeners(activity: InstallActivity) {
        activity.getBinding().viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                activity.selectedPosition = position
                activity.getTabsViewModel().currentPage = position
            }
        })
    }

    @JvmStatic
    fun initTabs(activity: InstallActivity) {
        val binding = activity.getBinding()
        when (activity.getPackType()) {
            InstallType.ICON_PACK.name -> {
                binding.tabLayout.gone()
                binding.viewPager.gone()
                binding.frameLayoutFirst.visible()
                val fragment = activity.getThemePackFragment()
                fragment.setThemeInstall(InstallType.ICON_PACK.name)
                activity.supportFragmentManager.beginTransaction()
                    .replace(binding.frameLayoutFirst.id, fragment)
                    .commit()
            }

            InstallType.THEME_PACK.name -> {
                binding.frameLayoutFirst.gone()
                val icons = activity.getIconPackFragment().apply { setThemeInstall(InstallType.THEME_PACK.name) }
                val wallpaper = activity.scope.get<WallpaperInstallFragment>()
                val widgets = activity.getWidgetFragment()
                val pages = if (activity.getTabOrder() == InstallTab.ICONS_WALLPAPER_WIDGETS) {
                    listOf(icons to R.string.icon, wallpaper to R.string.wallpaper, widgets to R.string.widgets)
                } else {
                    listOf(wallpaper to R.string.wallpaper, icons to R.string.icon, widgets to R.string.widgets)
                }
                activity.getPagerAdapter().setFragments(pages.map { it.first })
                binding.viewPager.adapter = activity.getPagerAdapter()
                TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                    tab.setText(pages[position].second)
                }.attach()
                binding.viewPager.setCurrentItem(activity.getTabsViewModel().currentPage, false)
                binding.tabLayout.visible()
                binding.viewPager.visible()
            }
        }
        activity.isSetupFinished = true
    }

    /** The coin balance in the header follows the user's stored coins. */
    @JvmStatic
    fun observeCoins(activity: InstallActivity) {
        activity.getUserInfoDao().getUserInfoLiveData().observe(activity) { userInfo ->
            activity.getBinding().titleView.text = (userInfo?.coins ?: 0).toString()
        }
    }

    /**
     * A pack that can't be read closes the screen; a locked icon pack asks to be unlocked (Pro,
     * coins or later).
     */
    @JvmStatic
    fun observeData(activity: InstallActivity) {
        activity.getInstallViewModel().liveError.observe(activity) { isError ->
            if (isError == true) activity.finish()
        }
        activity.getInstallViewModel().liveIconPack.observe(activity) { pack ->
            if (pack != null && ThemePackHelper.isLocked(activity.getThemePackFragment())) {
                activity.getUnlockController().show(pack.coin, activity)
            }
        }
    }

    @JvmStatic
    fun handleBack(activity: InstallActivity) {
        activity.finish()
    }

    /** Back online: the banner is loaded again (the pack data is reloaded by the caller). */
    @JvmStatic
    fun onInternetConnected(activity: InstallActivity, event: InternetEvent) {
        if (event.isConnected && activity.getBinding().bannersView.visibility == View.VISIBLE) {
            activity.getBinding().bannersView.showBanner(activity.getBannerAdManager())
        }
    }

    /**
     * The icons are pinned: they are kept for the success screen (app.network2 shortcut_complete_pref),
     * the interstitial is shown to users who are not Pro, and the success screen
     * (screens/shortcut/ShortcutSuccessActivity, told whether a theme was installed) opens through
     * the result launcher: its "done" result closes this screen too.
     */
    @JvmStatic
    fun showShortcutSuccess(activity: InstallActivity, iconImages: List<IconImage>) {
        activity.lifecycleScope {
            activity.saveIconShortcuts(iconImages)
            if (!activity.isUserPro) activity.getAdsHelper().showAd(activity)
            val intent = Intent(activity, ShortcutSuccessActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                putExtra("theme_install", activity.getInstallType == InstallType.THEME_PACK.name)
            }
            activity.getResultLauncher().launch(intent)
        }
    }
}
