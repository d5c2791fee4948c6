/*
 * Extension functions that run the trending screen of TopTrendingActivity: they observe data, bind
 * the sections, order the views and handle clicks. Trending data flows from
 * settingsViewModel.topTrendingLiveData into bindTrendingList. That function picks one of four
 * section views for each entry by its trendingType string. Coin counts come from a UserInfoDao
 * resolved through Koin. Click handlers do one of two things: post a SeeAllHolder event and
 * finish, or store the selection in the view model and preferences on an IO scope, then switch to
 * the main thread to open the next screen. Scroll, see-all and item handlers only take effect once
 * registerListener has attached them.
 */
package app.trending

import app.dao.UserInfo
import app.dao.UserInfoDao
import org.koin.android.ext.android.get
import app.events.EventPoster
import app.network2.putInt
import app.network2.saveIconPack
import app.network2.saveInstallType
import app.network2.saveThemePack
import app.resources.StringResources
import app.seeall.SeeAllHolder
import app.seeall.SeeAllType
import app.util.hide
import app.util.launchActivityAndFinish
import app.util.lifecycleScopeIO
import app.util.setMargins
import app.util.show
import app.util.withContextMain
import analytics.AnalyticsHelper
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconPack
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.data.model.toptrending.Trending
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import com.obrinex.iconchanger.theme.widget.screens.install.InstallActivity
import com.obrinex.iconchanger.theme.widget.screens.theme.v1.GetThemeActivity
import com.obrinex.iconchanger.theme.widget.screens.toptrending.TopTrendingActivity
import com.obrinex.iconchanger.theme.widget.screens.install.InstallType

/**
 * The event is posted before finish(), while this activity is still running. The other three
 * "more" handlers repeat the same log, post, finish sequence.
 */
private fun TopTrendingActivity.onThemeMoreClicked() {
    AnalyticsHelper.logEvent("TrendScr_Theme_More_Clicked")

    EventPoster.post(SeeAllHolder(SeeAllType.THEMES))

    finish()
}

private fun TopTrendingActivity.onIconsMoreClicked() {
    AnalyticsHelper.logEvent("TrendScr_Icon_More_Clicked")

    EventPoster.post(SeeAllHolder(SeeAllType.ICONS))

    finish()
}

private fun TopTrendingActivity.onWidgetsMoreClicked() {
    AnalyticsHelper.logEvent("TrendScr_Widget_More_Clicked")

    EventPoster.post(SeeAllHolder(SeeAllType.WIDGETS))

    finish()
}

/**
 * The new-themes section also posts SeeAllType.THEMES, so its "more" button asks for the same
 * see-all type as the trending themes section.
 */
private fun TopTrendingActivity.onNewThemesMoreClicked() {
    AnalyticsHelper.logEvent("TrendScr_New_More_Clicked")

    EventPoster.post(SeeAllHolder(SeeAllType.THEMES))

    finish()
}

/**
 * Each emission, null included, is passed to bindTrendingList, and observation follows this
 * activity's lifecycle.
 */
fun TopTrendingActivity.observeTrending() {
    settingsViewModel.topTrendingLiveData.observe(this) { bindTrendingList(it) }
}

/**
 * A null or empty list returns early, so layoutBottom stays as it is and llMenu is not shown.
 * Entries with an unknown trendingType are skipped, and a section whose list is empty is hidden.
 * If two entries share a type, the later one binds the same view again.
 */
fun TopTrendingActivity.bindTrendingList(trendingList: List<Trending>?) {
    binding.run {
        if (trendingList.isNullOrEmpty()) return@run

        layoutBottom.hide()

        llMenu.show()

        // Non-empty sections get an extra item with the sentinel id 1001 appended
        for (trending in trendingList) {
            when (trending.trendingType) {
                "themes" -> {
                    if (trending.themes.isEmpty()) trendingThemesSecond.hide()
                    else {
                        // This appends to a copy, not to the list held by the observed value
                        // itself.
                        val themes = trending.themes.toMutableList().apply { add(Theme().apply { id = 1001L }) }

                        // Worked example: five themes from the data become six items here, the
                        // last one with id 1001.
                        trendingThemesSecond.showThemes(
                            getString(StringResources.tv_trending_themes),
                            themes
                        )
                    }
                }

                "icons" -> {
                    if (trending.icons.isEmpty()) trendingIcons.hide()
                    else {
                        val icons = trending.icons.toMutableList().apply { add(IconPack().apply { id = 1001L }) }

                        trendingIcons.bindIconPacks(
                            getString(StringResources.tv_trending_icons),
                            icons
                        )
                    }
                }

                "new_themes" -> {
                    // "new_themes" binds to trendingThemes, while "themes" above binds to
                    // trendingThemesSecond.
                    if (trending.newThemes.isEmpty()) trendingThemes.hide()
                    else {
                        val newThemes = trending.newThemes.toMutableList().apply { add(Theme().apply { id = 1001L }) }

                        trendingThemes.showThemes(
                            getString(StringResources.tv_new_themes_added),
                            newThemes
                        )
                    }
                }

                "widgets" -> {
                    if (trending.widgets.isEmpty()) trendingWidgets.hide()
                    else {
                        val widgets = trending.widgets.toMutableList().apply { add(Widget().apply { id = 1001L }) }

                        trendingWidgets.showWidgets(
                            getString(StringResources.tv_trending_widgets),
                            widgets
                        )
                    }
                }
            }
        }
    }
}

/**
 * Views are placed in orderedSections order, looked up in trendingViews. Because the when takes
 * the first matching branch, a lone view at index 0 gets no margins. With three views, index 0
 * gets none, index 1 gets top spacing, and index 2 gets top and bottom spacing.
 */
fun TopTrendingActivity.layoutTrendingViews() {
    binding.run {
        listOf(*orderedSections.map { trendingViews[it] }.toTypedArray()).let { views ->
            llMenu.removeAllViews()

            views.forEachIndexed { index, baseView ->
                when (index) {
                    0 -> baseView?.setMargins(0, 0, 0, 0)

                    views.size - 1 -> baseView?.setMargins(0, spacing, 0, spacing)

                    else -> baseView?.setMargins(0, spacing, 0, 0)
                }

                llMenu.addView(baseView)
            }
        }
    }
}

/**
 * The DAO is resolved from Koin, and user info is observed for this activity's lifecycle.
 */
fun TopTrendingActivity.observeCoins() {
    get<UserInfoDao>().getUserInfoLiveData().observe(this) { updateCoinCount(it) }
}

private fun TopTrendingActivity.updateCoinCount(user: UserInfo?) {
    binding.apply {
        // A null user, or null coins, is shown as 0.
        val coinCount = user?.coins ?: 0

        tvSubtitle.text = coinCount.toString()
    }
}

fun TopTrendingActivity.registerListener() {
    binding.apply {
        // The binding needs a lifecycle owner so its LiveData-backed expressions update.
        lifecycleOwner = this@registerListener
        setViewModel(this@registerListener)

        // Each section gets three hooks: first scroll (analytics only), see-all, and item click.
        trendingThemesSecond.setOnFirstScrollRecyclerView { onThemeSwiped() }
        trendingIcons.setOnFirstScrollRecyclerView { onIconSwiped() }
        trendingWidgets.setOnFirstScrollRecyclerView { onWidgetSwiped() }
        trendingThemes.setOnFirstScrollRecyclerView { onNewThemeSwiped() }

        trendingThemesSecond.setOnItemSeeAllClicked { onThemeMoreClicked() }
        trendingIcons.setOnItemSeeAllClicked { onIconsMoreClicked() }
        trendingWidgets.setOnItemSeeAllClicked { onWidgetsMoreClicked() }
        trendingThemes.setOnItemSeeAllClicked { onNewThemesMoreClicked() }

        trendingThemesSecond.setOnItemThemeClicked { onThemeClicked(it) }
        trendingIcons.setOnItemIconPackClicked { onIconPackClicked(it) }
        trendingWidgets.setOnItemWidgetClicked { onWidgetClicked(it) }
        trendingThemes.setOnItemThemeClicked { onNewThemeClicked(it) }
    }
}

/**
 * The theme id is stored under "event_id_pref" with toInt(), which keeps only the low 32 bits of
 * the Long id. GetThemeActivity is launched on the main thread only after both IO writes have
 * finished.
 */
private fun TopTrendingActivity.onThemeClicked(theme: Theme) {
    settingsViewModel.putViewTheme(theme)

    lifecycleScopeIO {
        putInt("event_id_pref", theme.id.toInt())

        saveThemePack(theme)

        withContextMain { launchActivityAndFinish(GetThemeActivity::class.java) }
    }
}

/**
 * The pack and InstallType.ICON_PACK are both saved before InstallActivity is launched on the main
 * thread.
 */
private fun TopTrendingActivity.onIconPackClicked(iconPack: IconPack) {
    settingsViewModel.putIconDownload(iconPack)

    lifecycleScopeIO {
        saveIconPack(iconPack)

        saveInstallType(InstallType.ICON_PACK)

        withContextMain { launchActivityAndFinish(InstallActivity::class.java) }
    }
}

/**
 * Unlike the other item clicks, this one launches nothing itself. The activity is set as the
 * presenter's listener before showIfReady, so any callback the presenter makes reaches this
 * activity.
 */
private fun TopTrendingActivity.onWidgetClicked(widget: Widget) {
    settingsViewModel.putWidgetDownload(widget)

    presenter.listener = this

    presenter.showIfReady(widget)
}

/**
 * Same steps as onThemeClicked, for items in the new-themes section.
 */
private fun TopTrendingActivity.onNewThemeClicked(theme: Theme) {
    settingsViewModel.putViewTheme(theme)

    lifecycleScopeIO {
        putInt("event_id_pref", theme.id.toInt())

        saveThemePack(theme)

        withContextMain { launchActivityAndFinish(GetThemeActivity::class.java) }
    }
}

/**
 * Only logs an event; it is called from the first-scroll hook set in registerListener.
 */
private fun TopTrendingActivity.onThemeSwiped() {
    AnalyticsHelper.logEvent("TrendScr_Theme_Swipes")
}

private fun TopTrendingActivity.onIconSwiped() {
    AnalyticsHelper.logEvent("TrendScr_Icon_Swipes")
}

private fun TopTrendingActivity.onWidgetSwiped() {
    AnalyticsHelper.logEvent("TrendScr_Widget_Swipes")
}

private fun TopTrendingActivity.onNewThemeSwiped() {
    AnalyticsHelper.logEvent("TrendScr_New_Swipes")
}
