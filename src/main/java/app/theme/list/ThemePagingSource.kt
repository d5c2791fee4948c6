/*
 * Loads pages of themes for one category and turns each into a display list of theme, widget and
 * ad items. fetchPage fetches up to 10 themes, then toTaskTheme may merge bundled offline themes,
 * formats download counts and, on page 1, adds widget entries at fixed indices. insertAdSlots runs
 * last and weaves in ads. The ad spacing state (adPositions, adOffset, adInterval) lives on the
 * instance, so spacing carries from one loaded page to the next.
 */
package app.theme.list

import android.content.Context
import app.core.Logger
import app.network.NetworkDataSource
import app.network2.isUserPro
import offline.AssetOfflineManager
import offline.OfflineThemeStore
import offline.OfflineWidgets
import app.wallpaper3.formatCount
import app.widget.template.WidgetTemplateLoader
import com.obrinex.iconchanger.theme.widget.data.model.ad.MainAd
import com.obrinex.iconchanger.theme.widget.data.model.category.Category
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.data.model.theme.ThemeListItem
import com.google.gson.Gson
import remoteconfig.RemoteConfigReader
import ui.base.NetworkPagingSource
import kotlin.coroutines.cancellation.CancellationException

class ThemePagingSource(
    networkDataSource: NetworkDataSource,
    private val appContext: Context,
    private val category: Category,
    private val offlineManager: AssetOfflineManager
) : NetworkPagingSource<ThemeListItem>(networkDataSource) {

    /**
     * Items after the last ad at the end of the previous page; the next page shortens its first
     * gap by this amount.
     */
    private var adOffset = 0
    private var loadedCount = 0
    private var adInterval = 6
    /**
     * Queue of first-ad positions, seeded in init with adLocation; each take call pops one.
     */
    private val adPositions = mutableListOf<Int>()
    val widgetTemplateSource by lazy { WidgetTemplateLoader(appContext) }
    /**
     * Malformed JSON, a parse error or a null result leave the default MainAd().
     */
    private val mainAdConfig by lazy {
        val json = RemoteConfigReader.getString(REMOTE_CONFIG_MAIN_AD_CONFIG)
        var config = MainAd()
        try {
            val type = MainAdTypeToken().type
            Gson().fromJson<MainAd?>(json, type)?.let { config = it }
        } catch (_: Exception) {
        }
        config
    }

    private val collapsibleBannerEnabled by lazy {
        RemoteConfigReader.hasFlag(REMOTE_CONFIG_MAIN_BANNER_COLLAPSIBLE)
    }

    private fun isAdFree(): Boolean = appContext.isUserPro

    /**
     * Pops a queued position if one exists: larger than adOffset gives the distance left (4 with
     * offset 0 gives 4), smaller gives the position itself, and equal gives adInterval. With no
     * queued position it gives adInterval minus the items carried over, e.g. 6 - 2 = 4.
     */
    private fun takeFirstAdGap(): Int {
        if (adPositions.any()) {
            val adLocation = adPositions.first()
            adPositions.removeAt(0)
            return if (adOffset > adLocation) adLocation else if (adLocation > adOffset) (adLocation - adOffset) else adInterval
        } else {
            return adInterval - adOffset
        }
    }

    /**
     * Same queue rule as takeFirstAdGap, but the fallback is the full adInterval because adOffset
     * only applies at a page start.
     */
    private fun takeNextAdGap(): Int {
        if (adPositions.any()) {
            val adLocation = adPositions.first()
            adPositions.removeAt(0)
            return if (adOffset > adLocation) adLocation else if (adLocation > adOffset) (adLocation - adOffset) else adInterval
        } else {
            return adInterval
        }
    }


    /**
     * Builds the page status and list items from the fetched themes
     */
    private suspend fun MutableList<Theme>.toTaskTheme(pageIndex: Int): Pair<String, List<ThemeListItem>?> {
        // Stays "loading" only if an exception occurs before a status is chosen.
        var status = "loading"
        try {
            val themes = this
            val defaultPageError = "error_other"
            val firstPageError = "error_first_page"
            // Drops API themes whose id matches an offline theme; on page 1, offline themes are
            // prepended only if some API themes remain.
            if (category.isCombineThemeOffline) {
                val offlineList = OfflineThemeStore.loadOfflineThemes(offlineManager)
                val offlineIds = offlineList.map { it.id }.toSet()
                if (themes.any { it.containsId(offlineIds) })
                    themes.removeAll { it.containsId(offlineIds) }
                if (pageIndex == 1) {
                    status = if (themes.isEmpty()) firstPageError else defaultPageError
                    if (themes.isNotEmpty()) themes.addAll(0, offlineList)
                } else {
                    status = defaultPageError
                }
            } else {
                status = if (themes.none() && pageIndex == 1) firstPageError else defaultPageError
            }
            // The catch below logs this and returns the chosen status with a null list.
            if (themes.none()) {
                throw(NullPointerException("Subject data from API equals empty"))
            }

            formatDownloadCounts(themes)
            // Convert themes to ThemeListItem
            val items = themes.mapTo(ArrayList<ThemeListItem>()) { ThemeListItem.ThemeContent(it) }
            // Insert specific widgets for the first page (Top of the list)
            if (pageIndex == 1) {
                // Each index counts earlier inserts. With 10 themes: classic at 2 (11 items),
                // minimalist at 3 (12), custom widget at 6 (13), gradient at 7 (14), default
                // widgets at 10 and 11 (16). A missing template skips only its insert.
                val widgetTemplates = widgetTemplateSource.loadTemplates()
                val classicTemplate = widgetTemplates.firstOrNull { it.id == "diy_wid_2" }
                val minimalistTemplate = widgetTemplates.firstOrNull { it.id == "diy_wid_5" }
                val gradientTemplate = widgetTemplates.firstOrNull { it.id == "diy_wid_1" }
                classicTemplate?.let { if (items.size >= 2) items.add(2, ThemeListItem.ThemeWidgetTemplate(it)) }
                minimalistTemplate?.let { if (items.size >= 3) items.add(3, ThemeListItem.ThemeWidgetTemplate(it)) }
                if (items.size >= 6) {
                    items.add(6, ThemeListItem.ThemeCustomWidget())
                    gradientTemplate?.let { if (items.size >= 7) items.add(7, ThemeListItem.ThemeWidgetTemplate(it)) }
                }

                val defaultWidgets = OfflineWidgets.getWidgets(offlineManager)
                if (items.size >= 10 && defaultWidgets.size >= 2) {
                    items.add(10, ThemeListItem.ThemeWidget(defaultWidgets[0]))
                    items.add(11, ThemeListItem.ThemeWidget(defaultWidgets[1]))
                }
            }

            // Ads go in last, so the widget indices above count only themes and widgets.
            insertAdSlots(items)
            return Pair(status, items)
        } catch (ex: Exception) {
            Logger.logError(ex)
        }
        return Pair(status, null)
    }
    private suspend fun fetchThemes(
        networkDataSource: NetworkDataSource,
        pageIndex: Int
    ): MutableList<Theme> {
        // A null response or null themes list becomes an exception caught below, which yields an
        // empty list.
        return try {
            networkDataSource.getThemeData(
                page = pageIndex,
                limit = 10,
                searchKey = category.id
            )?.themes
                ?: throw(NullPointerException("Subject data from API equals null"))
        } catch (ex: CancellationException) {
            // Rethrown so cancellation stops the coroutine instead of looking like an empty page.
            throw ex
        } catch (ex: Throwable) {
            if (ex is Exception) Logger.logError(ex)
            ArrayList()
        }
    }
    private fun insertAdSlots(list: MutableList<ThemeListItem>) {
        // Returning here leaves adOffset unchanged.
        if (isAdFree() || collapsibleBannerEnabled) return
        val iterator = list.listIterator()
        var gap = takeFirstAdGap()
        var lastIndex = 0
        var lastAdIndex = -1
        while (iterator.hasNext()) {
            if (gap == 0) {
                // An ad goes in at the cursor once gap items have been passed. If the gap runs out
                // after the last item, no trailing ad is added.
                iterator.add(ThemeItemFactory.createAd())
                gap = takeNextAdGap()
                lastAdIndex = iterator.previousIndex() // Index of the ad we just added
            }
            gap--
            // Index of the last item visited
            lastIndex = iterator.nextIndex()
            iterator.next()
        }
        // With 10 items and a first gap of 4, the ad lands at index 4 and the last item sits at
        // 10. That makes adOffset 6, so the next page's first gap is 6 - 6 = 0. With no ad
        // inserted, the value equals the list size.
        adOffset = (lastIndex - lastAdIndex)
        loadedCount += list.size
    }

    private fun formatDownloadCounts(themes: MutableList<Theme>) {
        themes.forEach {
            val download = it.download
            // A download value of -1 is shown as "1".
            it.viewCountConverter = if (download == -1L) "1" else formatCount(download.toInt())
        }
    }

    private fun Theme.containsId(ids: Set<Long?>): Boolean = ids.contains(this.id)

    /**
     * Reading this triggers the mainAdConfig parse.
     */
    private val adLocation: Int by lazy {
        if (mainAdConfig.enableThemeAdLocation)
            2 else 4
    }

    companion object {
        private const val REMOTE_CONFIG_MAIN_AD_CONFIG = "main_ad_config"
        private const val REMOTE_CONFIG_MAIN_BANNER_COLLAPSIBLE = "enable_main_banner_collapsible"
    }

    override suspend fun fetchPage(
        networkDataSource: NetworkDataSource,
        pageIndex: Int
    ): Pair<String, List<ThemeListItem>?> {
        val themes = fetchThemes(networkDataSource, pageIndex)
        return themes.toTaskTheme(pageIndex)
    }

    init {
        // Runs after the property initializers above, so adPositions already exists.
        adPositions.add(adLocation)
    }

}
