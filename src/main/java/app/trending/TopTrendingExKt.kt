package app.trending

import app.dao.UserInfo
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
 * Posts the see-all request first, then closes this screen.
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
 * New themes share the THEMES see-all type with trending themes.
 */
private fun TopTrendingActivity.onNewThemesMoreClicked() {
    AnalyticsHelper.logEvent("TrendScr_New_More_Clicked")

    EventPoster.post(SeeAllHolder(SeeAllType.THEMES))

    finish()
}

fun TopTrendingActivity.observeTrending() {
    viewModel.trending.observe(this) { bindTrendingList(it) }
}

fun TopTrendingActivity.bindTrendingList(trendingList: List<Trending>?) {
    binding.run {
        // A null or empty list returns here, leaving the progress bar and layout untouched.
        if (trendingList.isNullOrEmpty()) return@run

        progressBar.hide()

        layoutTrending.show()

        // Non-empty sections get an extra item with the sentinel id 1001 appended
        for (trending in trendingList) {
            // Unrecognised types are skipped, so their views keep whatever visibility they had.
            when (trending.trendingType) {
                "themes" -> {
                    if (trending.themes.isEmpty()) trendingThemesView.hide()
                    else {
                        // This appends to the list held by the observed value itself, not to a
                        // copy.
                        trending.themes.add(Theme().apply { id = 1001L })

                        trendingThemesView.setItems(
                            getString(StringResources.tv_trending_themes),
                            trending.themes
                        )
                    }
                }

                "icons" -> {
                    if (trending.icons.isEmpty()) trendingIconsView.hide()
                    else {
                        trending.icons.add(IconPack().apply { id = 1001L })

                        trendingIconsView.setItems(
                            getString(StringResources.tv_trending_icons),
                            trending.icons
                        )
                    }
                }

                "new_themes" -> {
                    if (trending.newThemes.isEmpty()) trendingNewThemesAddedView.hide()
                    else {
                        trending.newThemes.add(Theme().apply { id = 1001L })

                        trendingNewThemesAddedView.setItems(
                            getString(StringResources.tv_new_themes_added),
                            trending.newThemes
                        )
                    }
                }

                "widgets" -> {
                    if (trending.widgets.isEmpty()) trendingWidgetsView.hide()
                    else {
                        trending.widgets.add(Widget().apply { id = 1001L })

                        trendingWidgetsView.setItems(
                            getString(StringResources.tv_trending_widgets),
                            trending.widgets
                        )
                    }
                }
            }
        }
    }
}

/**
 * Views are placed in viewOrder. The first gets no margin, middle ones get top spacing, and the
 * last gets top and bottom spacing. With four views the margins are 0, s, s and s+s. A lone view
 * matches index 0, so it gets no bottom margin.
 */
fun TopTrendingActivity.layoutTrendingViews() {
    binding.run {
        listOf(*viewOrder.map { trendingViews[it] }.toTypedArray()).let { views ->
            layoutTrending.removeAllViews()

            views.forEachIndexed { index, baseView ->
                when (index) {
                    0 -> baseView?.setMargins(0, 0, 0, 0)

                    views.size - 1 -> baseView?.setMargins(0, spacing, 0, spacing)

                    else -> baseView?.setMargins(0, spacing, 0, 0)
                }

                layoutTrending.addView(baseView)
            }
        }
    }
}

fun TopTrendingActivity.observeCoins() {
    userViewModel.userInfo.observe(this) { updateCoinCount(it) }
}

private fun TopTrendingActivity.updateCoinCount(user: UserInfo?) {
    binding.apply {
        // A null user shows 0 coins.
        coinCount = user?.coins ?: 0

        coinsText.text = coinCount.toString()
    }
}

fun TopTrendingActivity.registerListener() {
    binding.apply {
        // Data-binding expressions tied to LiveData update only once an owner is set.
        lifecycleOwner = this@registerListener

        trendingThemesView.setOnFirstScrollRecyclerView { onThemeSwiped() }
        trendingIconsView.setOnFirstScrollRecyclerView { onIconSwiped() }
        trendingWidgetsView.setOnFirstScrollRecyclerView { onWidgetSwiped() }
        trendingNewThemesAddedView.setOnFirstScrollRecyclerView { onNewThemeSwiped() }

        trendingThemesView.setOnItemSeeAllClicked { onThemeMoreClicked() }
        trendingIconsView.setOnItemSeeAllClicked { onIconsMoreClicked() }
        trendingWidgetsView.setOnItemSeeAllClicked { onWidgetsMoreClicked() }
        trendingNewThemesAddedView.setOnItemSeeAllClicked { onNewThemesMoreClicked() }

        trendingThemesView.setOnItemThemeClicked { onThemeClicked(it) }
        trendingIconsView.setOnItemIconPackClicked { onIconPackClicked(it) }
        trendingWidgetsView.setOnItemWidgetClicked { onWidgetClicked(it) }
        trendingNewThemesAddedView.setOnItemThemeClicked { onNewThemeClicked(it) }
    }
}

/**
 * The ID is narrowed with toInt(), so values above Int.MAX_VALUE wrap. For example, 4294967297
 * becomes 1.
 */
private fun TopTrendingActivity.onThemeClicked(theme: Theme) {
    viewModel.selectTheme(theme)

    // The next screen launches on main only after the saves on the IO scope have returned.
    lifecycleScopeIO {
        putInt("event_id_pref", theme.id.toInt())

        saveThemePack(theme)

        withContextMain { launchActivityAndFinish(GetThemeActivity::class.java) }
    }
}

private fun TopTrendingActivity.onIconPackClicked(iconPack: IconPack) {
    viewModel.selectIconPack(iconPack)

    // Both the pack and the install type are written before InstallActivity starts.
    lifecycleScopeIO {
        saveIconPack(iconPack)

        saveInstallType(InstallType.ICON_PACK)

        withContextMain { launchActivityAndFinish(InstallActivity::class.java) }
    }
}

private fun TopTrendingActivity.onWidgetClicked(widget: Widget) {
    viewModel.selectWidget(widget)

    // prepare(this) runs before addWidget on every click.
    widgetHelper.prepare(this)

    widgetHelper.addWidget(widget)
}

/**
 * This is identical to onThemeClicked, but it is wired to the new-themes view.
 */
private fun TopTrendingActivity.onNewThemeClicked(theme: Theme) {
    viewModel.selectTheme(theme)

    lifecycleScopeIO {
        putInt("event_id_pref", theme.id.toInt())

        saveThemePack(theme)

        withContextMain { launchActivityAndFinish(GetThemeActivity::class.java) }
    }
}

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
