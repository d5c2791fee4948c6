/*
 * Holds the UI-facing state for paged icon packs, themes and widgets, plus their categories, a
 * trending feed and a single event. All of it comes through five injected repositories. Paged
 * lists are returned as flows cached in the view model's scope. Categories, trending data and the
 * event are loaded by fire-and-forget calls that post their results to LiveData the UI observes,
 * so each of those LiveData stays empty until its loader is called. Trending entries are decoded
 * per type with Gson and changed in place before the whole list is posted, while the put methods
 * only forward an id and post nothing.
 */
package app.widget.template2

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.util.viewModelScopeIO
import app.util.loadGifOrImage
import app.network2.getInt
import app.wallpaper3.Result
import app.widget.template.BannerRepository
import app.widget.template.EventRepository
import app.widget.template.IconRepository
import app.widget.template.ThemeRepository
import app.widget.template.WidgetRepository
import com.obrinex.iconchanger.theme.widget.data.model.category.Category
import com.obrinex.iconchanger.theme.widget.data.model.event.Event
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconPack
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.data.model.theme.ThemeListItem
import com.obrinex.iconchanger.theme.widget.data.model.toptrending.Trending
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Collections
import kotlinx.coroutines.flow.Flow

/**
 * Each repository serves one kind of content: bannerRepository feeds only the trending list and
 * eventRepository only the event.
 */
class NetworkViewModel (private val themeRepository: ThemeRepository,
                        private val iconRepository: IconRepository,
                        private val widgetRepository: WidgetRepository,
                        private val eventRepository: EventRepository,
                        private val bannerRepository: BannerRepository) : ViewModel() {

    /**
     * Each private MutableLiveData is written only through postValue inside this class, and the
     * public LiveData beside it exposes the same instance as read-only.
     */
    private val mutableIconCategories = MutableLiveData<List<Category>>()
    val iconCategoriesLiveData: LiveData<List<Category>> = mutableIconCategories

    private val mutableThemeCategories = MutableLiveData<List<Category>>()
    val themeCategoriesLiveData: LiveData<List<Category>> = mutableThemeCategories

    private val mutableWidgetCategories = MutableLiveData<List<Category>>()
    val widgetCategoriesLiveData: LiveData<List<Category>> = mutableWidgetCategories

    private val mutableEvent = MutableLiveData<Event?>()
    val eventLiveData: LiveData<Event?> = mutableEvent

    private val mutableTopTrending = MutableLiveData<List<Trending>>()
    val topTrendingLiveData: LiveData<List<Trending>> = mutableTopTrending

    /**
     * cachedIn keeps loaded pages alive for the life of the view model, so collecting the returned
     * flow again, for example after a configuration change, does not reload them. Each call still
     * builds a new cached flow, so callers should keep the one they got for each category.
     */
    fun getIconPacks(category: Category): Flow<PagingData<IconPack>> {
        return iconRepository.getIconPacks(category).cachedIn(viewModelScope)
    }

    fun getThemes(category: Category): Flow<PagingData<ThemeListItem>> {
        return themeRepository.getThemePagingData(category).cachedIn(viewModelScope)
    }

    fun getWidgets(category: Category): Flow<PagingData<Widget>> {
        return widgetRepository.getWidgetPagingData(category).cachedIn(viewModelScope)
    }

    fun getWidgetCategories() = viewModelScopeIO {
        widgetRepository.getWidgetCategories().collect {
            // Loading results are ignored, so the LiveData keeps whatever it last held until a
            // Failure or Success arrives.
            when (it) {
                is Result.Loading -> { }
                is Result.Failure -> {
                    mutableWidgetCategories.postValue(null)
                }
                is Result.Success -> {
                    mutableWidgetCategories.postValue(it.data)
                }
            }
        }
    }

    fun getThemeCategories() = viewModelScopeIO {
        themeRepository.getThemeCategories().collect {
            when (it) {
                is Result.Loading -> { }
                is Result.Failure -> {
                    // On failure observers get an empty list instead of the previous categories,
                    // so a failed refresh clears the list on screen.
                    mutableThemeCategories.postValue(ArrayList())
                }
                is Result.Success -> {
                    mutableThemeCategories.postValue(it.data)
                }
            }
        }
    }

    fun getIconCategories() = viewModelScopeIO {
        iconRepository.getIconCategories().collect {
            when (it) {
                is Result.Loading -> { }
                is Result.Failure -> {
                    mutableIconCategories.postValue(ArrayList())
                }
                is Result.Success -> {
                    mutableIconCategories.postValue(it.data)
                }
            }
        }
    }

    fun getTopTrending() = viewModelScopeIO {

        // A null response or null data becomes an empty list, and that list is still posted at the
        // end, so observers receive a value either way.
        val dataTopTrending = bannerRepository.getTopTrending()?.data ?: listOf()

        // Each trending entry carries its items as raw JSON; parse them by type
        for (trending in dataTopTrending) {
            val pTrendingList = trending.data.toString()
            // Entries with no trending type are skipped but remain in the posted list, and types
            // other than the four handled below are also left unparsed.
            val trendingType = trending.trendingType ?: continue
             when (trendingType) {
                 "widgets" -> {
                     // Gson returns null for empty input and throws on malformed JSON. Both cases
                     // fall back to an empty list, so one bad entry never stops the loop.
                     val pWidgetList = try {
                         Gson().fromJson<List<Widget>>(
                             pTrendingList,
                             object :
                                 TypeToken<List<Widget>?>() {}.getType()
                         ) ?: ArrayList()
                     } catch (exception: java.lang.Exception) {
                         ArrayList()
                     }
                     // Shuffling reorders the items at random on every fetch. This is possible
                     // because Gson builds a mutable ArrayList for a List type, and the fallback
                     // is also an ArrayList.
                     Collections.shuffle(pWidgetList)
                     trending.widgets = pWidgetList
                 }
                 "themes" -> {
                     val pThemeList = try {
                         Gson().fromJson<List<Theme>>(
                             pTrendingList,
                             object :
                                 TypeToken<List<Theme>?>() {}.getType()
                         ) ?: ArrayList()
                     } catch (exception: java.lang.Exception) {
                         ArrayList()
                     }
                     Collections.shuffle(pThemeList)
                     trending.themes = pThemeList
                 }
                 "icons" -> {
                     val pIconList = try {
                         Gson().fromJson<List<IconPack>>(
                             pTrendingList,
                             object :
                                 TypeToken<List<IconPack>?>() {}.getType()
                         ) ?: ArrayList()
                     } catch (exception: java.lang.Exception) {
                         ArrayList()
                     }
                     Collections.shuffle(pIconList)
                     trending.icons = pIconList
                 }
                 "new_themes" -> {
                     val newTheme = try {
                         Gson().fromJson<List<Theme>>(
                             pTrendingList,
                             object :
                                 TypeToken<List<Theme>?>() {}.getType()
                         ) ?: ArrayList()
                     } catch (exception: java.lang.Exception) {
                         ArrayList()
                     }
                     // This is the only branch whose parsed list is not passed to Collections.shuffle.
                     trending.newThemes = newTheme
                 }
            }
        }
        // The entries were updated in place above, and toMutableList posts a new list holding
        // those same entries.
        mutableTopTrending.postValue(dataTopTrending.toMutableList())
    }


    fun getEvent(mContext: Context) = viewModelScopeIO {
        // Nothing is posted when the repository returns null or carries no event, so eventLiveData
        // keeps its previous value.
        val eventCompressed = eventRepository.getEvent() ?: return@viewModelScopeIO
        val event = eventCompressed.event ?: return@viewModelScopeIO
        // Each non-empty image field is handed to loadGifOrImage before the id check, so the loads
        // run even when the event is not posted.
        if (!event.image.isNullOrEmpty()) mContext.loadGifOrImage(event.image)
        if (!event.backgroundImage.isNullOrEmpty()) mContext.loadGifOrImage(event.backgroundImage)
        if (!event.buttonImage.isNullOrEmpty()) mContext.loadGifOrImage(event.buttonImage)
        // Only publish the event if it differs from the one stored in preferences
        if (mContext.getInt("event_id_pref", -1) != event.id.toInt()) {
            mutableEvent.postValue(event)
        }
    }

    /**
     * Each of these calls only passes the item's id to its repository inside its own
     * viewModelScopeIO call and publishes no result.
     */
    fun putIconDownload(iconPack: IconPack) = viewModelScopeIO { iconRepository.delayRequest(iconPack.id) }

    fun putWidgetDownload(widget: Widget) = viewModelScopeIO { widgetRepository.waitAndRefresh(widget.id) }

    fun putViewTheme(theme: Theme) = viewModelScopeIO { themeRepository.scheduleRetry(theme.id) }

}
