/*
 * Loads the saved widgets for one widget size and exposes them to the screen through LiveData,
 * either as a plain list or as a mixed feed of headers, widget previews, DIY templates, theme
 * previews and ad slots. The feed is built in two passes. fetchMultiContentPreviews posts the
 * local part first. After a one-second pause it hands a copy to getTopTrending, which appends
 * remote trending themes and posts the longer list. Both fetch paths share the loading flag and
 * update LiveData with postValue. Ads are added only when isAdsOff is false and the remote flag is
 * set: insertAdsEvery places them among widget rows and insertAds among theme previews.
 */
package app.widget.selection

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import analytics.AnalyticsHelper
import offline.AssetOfflineManager
import offline.OfflineThemeStore
import app.resources.StringResources
import app.util.viewModelScopeIO
import app.wallpaper3.Result
import app.widget.template.BannerRepository
import app.widget.template.WidgetInfoRepository
import app.widget.template.WidgetTemplateLoader
import com.obrinex.iconchanger.theme.widget.data.model.MultiContentItem
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.data.model.toptrending.TopTrending
import com.obrinex.iconchanger.theme.widget.data.model.toptrending.Trending
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.delay
import remoteconfig.RemoteConfigReader

class WidgetViewModel(
    private val repository: WidgetInfoRepository,
    private val bannerRepository: BannerRepository,
    private val assetOfflineManager: AssetOfflineManager
) : ViewModel() {

    /**
     * Starts as true so observers show a loading state before any fetch has posted a result.
     */
    private val _isLoading = MutableLiveData(true)
    val loading: LiveData<Boolean>
        get() = _isLoading

    private val _widgetInfoList = MutableLiveData<List<WidgetInfo>>()
    val widgetInfoList: LiveData<List<WidgetInfo>>
        get() = _widgetInfoList

    // The names WidgetActivityEx.observeData reads.
    val themes: LiveData<List<WidgetInfo>> get() = widgetInfoList
    val previews: LiveData<List<MultiContentItem>> get() = multiContentItems

    private val _multiContentItems = MutableLiveData<List<MultiContentItem>>()
    val multiContentItems: LiveData<List<MultiContentItem>>
        get() = _multiContentItems

    /**
     * Collects the repository's flow for one size, so every emission updates the UI. Loading
     * raises the flag, Failure lowers it and posts an empty list so the screen clears, and Success
     * logs counts and posts the data.
     */
    fun getWidgetInfoListByWidgetSize(widgetSize: String) = viewModelScopeIO {
        repository.fetchWidgetInfoFlow(widgetSize).collect { state ->
            when (state) {
                is Result.Loading -> _isLoading.postValue(true)
                is Result.Failure -> {
                    _isLoading.postValue(false)
                    _widgetInfoList.postValue(mutableListOf())
                }
                is Result.Success -> {
                    AnalyticsHelper.instance.logEventWithValue("YourWidScr_Widget", "widgets_quantity", state.data.size)
                    // Only the three listed sizes get a per-size event; any other size is counted
                    // in the general event alone.
                    when(widgetSize){
                        "widget_2_x_2" -> AnalyticsHelper.instance.logEventWithValue("YourWidScr_Widget2_2", "widgets_quantity", state.data.size)
                        "widget_4_x_2" -> AnalyticsHelper.instance.logEventWithValue("YourWidScr_Widget4_2", "widgets_quantity", state.data.size)
                        "widget_4_x_4" -> AnalyticsHelper.instance.logEventWithValue("YourWidScr_Widget4_4", "widgets_quantity", state.data.size)
                    }
                    _isLoading.postValue(false)
                    _widgetInfoList.postValue(state.data)
                }
            }
        }
    }

    fun fetchMultiContentPreviews(context: Context, widgetSize: String, isAdsOff: Boolean) = viewModelScopeIO {
        _isLoading.postValue(true)
        val widgetInfos = (repository.fetchWidgetInfo(widgetSize))
        // Quantity is sent as a string here, whereas the flow path sends the size as a number.
        val quantity = widgetInfos.size.toString()

        val analytics = AnalyticsHelper.instance
        analytics.logEventWithString("YourWidScr_Widget", "widgets_quantity", quantity)
        when(widgetSize){
            "widget_2_x_2" -> analytics.logEventWithString("YourWidScr_Widget2_2", "widgets_quantity", quantity)
            "widget_4_x_2" -> analytics.logEventWithString("YourWidScr_Widget4_2", "widgets_quantity", quantity)
            "widget_4_x_4" -> analytics.logEventWithString("YourWidScr_Widget4_4", "widgets_quantity", quantity)
        }

        val list = widgetInfos.map { MultiContentItem.WidgetPreview(it, it.widgetSize) }
        val result = mutableListOf<MultiContentItem>()

        // With no saved widgets the result stays empty, so no headers, templates or theme previews
        // are shown and getTopTrending receives an empty list.
        if (list.isNotEmpty()) {
            result.add(MultiContentItem.Header("", context.getString(StringResources.your_widgets), false))
            val isSize4x2 = (widgetSize == "widget_4_x_2")
            // Show ads only if user has no ads-free and when feature is on in remote.
            val shouldShowAds = !isAdsOff && RemoteConfigReader.hasFlag("enable_ad_list_widget_preview_v2")
            result.addAll(if (shouldShowAds) insertAdsEvery(list, isSize4x2) else list)

            val templates = WidgetTemplateLoader(context).loadTemplates()
            val template2 = templates.find { it.id == "diy_wid_2" }
            val template5 = templates.find { it.id == "diy_wid_5" }
            val template1 = templates.find { it.id == "diy_wid_1" }

            // The DIY section is added only when all three templates load, and shows them in the
            // order 2, 5, the custom-widget item, then 1.
            if (template2 != null && template5 != null && template1 != null) {
                result.add(MultiContentItem.Header("diy_widgets", context.getString(StringResources.text_diy_widget), true))
                result.add(MultiContentItem.ThemeWidgetTemplate(template2))
                result.add(MultiContentItem.ThemeWidgetTemplate(template5))
                result.add(MultiContentItem.ThemeCustomWidget())
                result.add(MultiContentItem.ThemeWidgetTemplate(template1))
            }

            result.add(MultiContentItem.Header("themes", context.getString(StringResources.try_a_fresh_new_theme), true))
            val themes = OfflineThemeStore.loadOfflineThemes(assetOfflineManager).shuffled()
            val themePreviews = themes.map { MultiContentItem.ThemePreview(it) }
            // Ad counting starts at 0 here, so the first ad follows the second theme preview.
            result.addAll(if (shouldShowAds) insertAds(themePreviews, 0) else themePreviews)
        }

        _isLoading.postValue(false)
        _multiContentItems.postValue(result)
        delay(1000)

        // A copy is passed so getTopTrending appends to its own list rather than to the list just
        // posted to observers.
        getTopTrending(isAdsOff, result.toMutableList())
    }

    private fun getTopTrending(isAdsOff: Boolean, mutableList: MutableList<MultiContentItem>) = viewModelScopeIO {
        val topTrending: TopTrending? = bannerRepository.getTopTrending()
        val trendings: List<Trending> = topTrending?.data.orEmpty()
        val themes: MutableList<Theme> = mutableListOf()
        for (trending in trendings) {
            // Each entry's data is turned into text and parsed as a Theme list; invalid JSON or a
            // null parse yields an empty list, so one bad entry doesn't stop the others.
            val json = trending.data.toString()
            when (trending.trendingType) {
                "themes" -> {
                    val list: MutableList<Theme> = try {
                        Gson().fromJson<MutableList<Theme>>(json, object : TypeToken<MutableList<Theme>>() {}.type) ?: mutableListOf()
                    } catch (e: Exception) {
                        mutableListOf()
                    }
                    // Only the "themes" group is shuffled here; "new_themes" keep their order, and
                    // other trending types are ignored.
                    list.shuffle()
                    themes.addAll(list)
                }
                "new_themes" -> {
                    val list: MutableList<Theme> = try {
                        Gson().fromJson<MutableList<Theme>>(json, object : TypeToken<MutableList<Theme>>() {}.type) ?: mutableListOf()
                    } catch (e: Exception) {
                        mutableListOf()
                    }
                    themes.addAll(list)
                }
            }
        }

        val itemThemes = mutableListOf<MultiContentItem.ThemePreview>()
        for (item in mutableList) {
            when (item) {
                is MultiContentItem.ThemePreview -> itemThemes.add(item)
                else -> {}
            }
        }
        val idsOfPreview = itemThemes.map { it.theme.id }
        val idToBeGet = idsOfPreview.toSet()
        // Drops trending themes already shown as previews, matched by id, then shuffles what is
        // left.
        val theme0 = themes.filter { it.id !in idToBeGet }
        val themesListPreviewList = theme0.shuffled()
        val trendingThemeList = themesListPreviewList.map { MultiContentItem.ThemePreview(it) }
        // The ad count carries on from the previews already in the list; with 9 previews already
        // present, ads follow the 10th, 14th and 18th previews overall.
        val listData = if (isAdsOff.not() && RemoteConfigReader.hasFlag("enable_ad_list_widget_preview_v2")) insertAds(trendingThemeList, mutableList.count { it is MultiContentItem.ThemePreview }) else trendingThemeList
        mutableList.addAll(listData)
        val result = mutableList
        _multiContentItems.postValue(result)
    }

    // Places an ad after every fourth theme preview, counting on from the previews already shown.
    private fun insertAds(list: List<MultiContentItem.ThemePreview>, startCount: Int): List<MultiContentItem> {
        if (list.isEmpty()) return list
        val result = ArrayList<MultiContentItem>()
        var currentCount = startCount
        list.forEach {
            result.add(it)
            // True for counts 1, 5, 9 and so on: with startCount 0 an ad follows the 2nd, 6th and
            // 10th previews.
            if (currentCount + 1 >= 2 && (currentCount - 1) % 4 == 0) {
                result.add(MultiContentItem.Ads)
            }
            currentCount++
        }
        return result
    }

    // Places ads after every second or third row of widget previews (two previews per row).
    private fun insertAdsEvery(list: List<MultiContentItem>, isSize4x2: Boolean): List<MultiContentItem> {
        if (list.isEmpty()) return list
        val result = ArrayList<MultiContentItem>()
        val pairAdsPosition = mutableListOf<Int>()
        // test is the number of two-preview rows, rounding up; 10 previews give 5 rows, and 1
        // preview gives 1 row and no ads.
        val test = (list.size + 1) / 2
        var id = 1
        val step = if (isSize4x2) 3 else 2
        while (id <= test) {
            // A row is marked only if at least two more rows follow it; for 5 rows with step 2 the
            // ads go after previews 2 and 6, with step 3 only after preview 2.
            if (id + 2 <= test) pairAdsPosition.add(id * 2)
            id += step
        }
        for (index in list.indices) {
            result.add(list[index])
            // index + 1 is the count of previews added so far, so position 2 puts an ad right
            // after the second preview.
            if (pairAdsPosition.contains(index + 1)) result.add(MultiContentItem.Ads)
        }
        return result
    }
}
