/*
 * Builds each page of a category's widget list: fetchPage fetches ten widgets, merges offline
 * widgets for combined categories, sets view-count text, inserts ad placeholders and assigns
 * adapter types. adOffset, adIntervals and adapterCounter carry across pages, so each page's
 * layout depends on the page loaded before it.
 */
package app.widget7

import android.content.Context
import app.core.Logger
import app.network.NetworkDataSource
import app.network2.isUserPro
import app.wallpaper3.formatCount
import offline.AssetOfflineManager
import offline.OfflineWidgets
import com.obrinex.iconchanger.theme.widget.data.model.ad.MainAd
import com.obrinex.iconchanger.theme.widget.data.model.category.Category
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.coroutines.cancellation.CancellationException
import remoteconfig.RemoteConfigReader
import ui.base.NetworkPagingSource

internal class WidgetPagingSource(
    networkDataSource: NetworkDataSource,
    private val context: Context,
    private val category: Category,
    private val offlineManager: AssetOfflineManager
) : NetworkPagingSource<Widget>(networkDataSource) {

    /**
     * Holds only adLocation; the first takeAdInterval call consumes it, and after that
     * defaultInterval applies.
     */
    private val adIntervals = mutableListOf<Int>()
    private var loadedCount = 0
    private var defaultInterval = 3
    /**
     * Items after the previous page's last ad; ten items with ads every 3 leave one, so the next
     * page's first ad comes after 3 - 1 = 2 items.
     */
    private var adOffset = 0

    /**
     * Persists across pages so the adapter-type pattern continues from one page to the next.
     */
    private var adapterCounter = 0

    private val mainAdConfig by lazy { loadMainAdConfig() }
    private val collapsibleEnabled by lazy { readCollapsibleFlag() }
    private val adLocation by lazy { computeAdLocation() }

    /**
     * Must follow the property declarations above; reading adLocation here loads the remote ad
     * config during construction.
     */
    init {
        adIntervals.add(adLocation)
    }

    private fun computeAdLocation(): Int =
        if (mainAdConfig.enableWidgetAdLocation) 1 else 3

    /**
     * A null result or any parse exception falls back to a default MainAd.
     */
    private fun loadMainAdConfig(): MainAd {
        val raw = RemoteConfigReader.getString("main_ad_config")
        return try {
            Gson().fromJson(raw, object : TypeToken<MainAd>() {}.type) ?: MainAd()
        } catch (_: Exception) {
            MainAd()
        }
    }

    /**
     * Inserts an ad before the item where countdown hits zero, never after the last item; interval
     * 3 over ten items puts ads at indexes 3, 7 and 11.
     */
    private fun insertAds(list: MutableList<Widget>) {
        if (isOffline() || isCollapsibleEnabled()) return

        val iter = list.listIterator()
        var countdown = takeAdInterval()
        var lastItemIdx = 0
        var lastAdIdx = -1

        while (iter.hasNext()) {
            if (countdown == 0) {
                iter.add(PlaceholderWidgets.createAdWidget())
                countdown = takeNextInterval()
                lastAdIdx = iter.previousIndex()
            }
            countdown--
            lastItemIdx = iter.nextIndex()
            iter.next()
        }

        // Items following the last inserted ad, carried over to the next page
        val offset = lastItemIdx - lastAdIdx
        // With no ad inserted, lastAdIdx stays -1 and the offset equals the list size.
        adOffset = offset
        loadedCount += list.size
    }

    private fun setViewCounts(list: List<Widget>) {
        list.forEach { widget ->
            val dl = widget.download
            // A download value of -1 shows as "1"; other counts are narrowed to Int before
            // formatting.
            widget.viewCountConverter = if (dl == -1L) "1" else formatCount(dl.toInt())
        }
    }

    private fun containsWidgetId(existing: Set<Long>, widget: Widget): Boolean =
        existing.contains(widget.id)

    /**
     * Shortens the first interval by the carried-over offset, e.g. raw 3 and offset 1 give 2;
     * equal values give defaultInterval, and an offset above raw keeps raw.
     */
    private fun takeAdInterval(): Int {
        if (adIntervals.isNotEmpty()) {
            val raw = adIntervals[0]
            adIntervals.removeAt(0)
            val offset = adOffset

            return when {
                offset > raw -> raw
                raw > offset -> raw - offset
                else -> defaultInterval
            }
        }
        return defaultInterval - adOffset
    }

    /**
     * Same rules, but without a stored interval the full defaultInterval applies, as it spaces ads
     * within one page.
     */
    private fun takeNextInterval(): Int {
        if (adIntervals.isNotEmpty()) {
            val raw = adIntervals[0]
            adIntervals.removeAt(0)
            val offset = adOffset

            return when {
                offset > raw -> raw
                raw > offset -> raw - offset
                else -> defaultInterval
            }
        }
        return defaultInterval
    }

    /**
     * Reports context.isUserPro; when true, insertAds adds no ads.
     */
    private fun isOffline(): Boolean = context.isUserPro

    private fun isCollapsibleEnabled(): Boolean = collapsibleEnabled

    private fun readCollapsibleFlag(): Boolean =
        RemoteConfigReader.hasFlag("enable_main_banner_collapsible")

    override suspend fun fetchPage(
        networkDataSource: NetworkDataSource,
        page: Int
    ): Pair<String, List<Widget>?> {
        // Stays "loading" if an exception occurs before a tag is set, and for later pages of
        // combined categories.
        var tag = "loading"
        return try {
            val data = fetchWidgets(networkDataSource, page)
            tag = when {
                category.isCombineThemeOffline -> {
                    val offline = OfflineWidgets.getWidgets(offlineManager)
                    val offlineIds = offline.map(Widget::id).toSet()
                    val dupes = data.any { offlineIds.contains(it.id) }

                    // Drops network widgets whose id already appears among the offline widgets.
                    if (dupes) data.removeAll { containsWidgetId(offlineIds, it) }

                    when {
                        page == 1 -> {
                            // Computed after duplicate removal, so a page that only repeated
                            // offline widgets counts as empty.
                            val pageTag =
                                if (data.isEmpty()) "error_first_page" else "error_other"
                            if (data.isNotEmpty()) data.addAll(
                                0,
                                offline
                            )
                            pageTag
                        }

                        else -> tag
                    }
                }

                page == 1 && data.isEmpty() -> "error_first_page"
                else -> "error_other"
            }

            // Caught below, so an empty page returns its tag with null data.
            if (data.isEmpty()) throw NullPointerException("Subject data from API equals empty")

            setViewCounts(data)
            insertAds(data)
            assignAdapterTypes(data)
            Pair(tag, data)
        } catch (e: Exception) {
            // Rethrown so coroutine cancellation is not turned into an error result.
            if (e is CancellationException) throw e
            Logger.logError(e)
            Pair(tag, null)
        }
    }

    fun assignAdapterTypes(list: List<Widget>) {
        for (w in list) {
            if (!w.isAdType) {
                // Every third non-ad widget from the first gets 2 and the rest get 3: counters 0,
                // 1, 2, 3 give 2, 3, 3, 2.
                w.adapterType = if (adapterCounter % 3 == 0)
                    2 else 3
                adapterCounter++
            }
        }
    }

    private suspend fun fetchWidgets(
        networkDataSource: NetworkDataSource,
        page: Int
    ): MutableList<Widget> =
        runCatching {
            // Fetches 10 widgets per page. A null body or any error yields an empty list, which
            // fetchPage treats as failure. Cancellation is rethrown.
            networkDataSource
                .getWidgetData(
                    page,
                    10,
                    category.id
                )
                ?.data?.toMutableList()
                ?: throw NullPointerException("Subject data from API equals null")
        }.getOrElse {
            if (it is CancellationException) throw it
            Logger.logError(it)
            mutableListOf()
        }
}
