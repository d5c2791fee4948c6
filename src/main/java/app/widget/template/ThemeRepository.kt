/*
 * Supplies paged theme lists and the theme category list. Each call to getThemePagingData builds a
 * Paging 3 pager whose pages come from a new ThemePagingSource for the given category. The
 * category flow emits Loading, then either Success with the server list or Failure. Before
 * Success, it inserts an "all" entry and a "new" entry at positions read once, lazily, from a JSON
 * remote-config string. The remaining suspend methods pass one number straight to the network data
 * source.
 */
package app.widget.template

import android.content.Context
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import remoteconfig.RemoteConfigReader
import app.network.NetworkDataSource
import offline.AssetOfflineManager
import app.theme.list.ThemePagingSource
import app.wallpaper3.Result
import com.obrinex.iconchanger.theme.widget.data.model.category.Category
import com.obrinex.iconchanger.theme.widget.data.model.category.MainCategoryConfig
import com.obrinex.iconchanger.theme.widget.data.model.category.createCategoryAll
import com.obrinex.iconchanger.theme.widget.data.model.category.createCategoryNew
import com.obrinex.iconchanger.theme.widget.data.model.theme.ThemeListItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Repository for theme data
 */
class ThemeRepository(
    private val context: Context,
    private val networkDataSource: NetworkDataSource,
    private val offlineManager: AssetOfflineManager
) {

    // Lazy loading main category config
    private val mainCategoryConfig: Lazy<MainCategoryConfig> = lazy {
        // The lazy delegate runs the loader on the first read of value and keeps that result for
        // the life of this repository, so later remote-config changes do not reach this instance.
        loadMainCategoryConfig()
    }

    private fun loadMainCategoryConfig(): MainCategoryConfig {
        val mainCategoryConfigStr = RemoteConfigReader.getString("main_category_all_new_config")

        return try {
            val type = object : TypeToken<MainCategoryConfig>() {}.type
            // A null parse result and any parse exception both fall back to a default
            // MainCategoryConfig, so a bad config string never fails the category flow.
            Gson().fromJson<MainCategoryConfig>(mainCategoryConfigStr, type) ?: MainCategoryConfig()
        } catch (e: Exception) {
            MainCategoryConfig()
        }
    }

    private fun getMainCategoryConfig(): MainCategoryConfig = mainCategoryConfig.value

    /**
     * Create PagingSource for theme pagination
     */
    private fun createThemePagingSource(category: Category): ThemePagingSource {
        return ThemePagingSource(
            networkDataSource = networkDataSource,
            appContext = context,
            category = category,
            offlineManager = offlineManager
        )
    }

    /**
     * Get paging data flow for theme
     * @param category category of theme
     * @return Flow of PagingData<ThemeListItem>
     */
    fun getThemePagingData(category: Category): Flow<PagingData<ThemeListItem>> {
        // Pager calls the factory again for each new generation, and an invalidated PagingSource
        // cannot be reused, so a fresh ThemePagingSource is built every time; pageSize 20 also
        // sets the default initial load of 60.
        return Pager(
            config = PagingConfig(
                pageSize = 20
            ),
            pagingSourceFactory = { createThemePagingSource(category) }
        ).flow
    }

    /**
     * Get theme categories, with the "all" and "new" categories inserted
     */
    fun getThemeCategories(): Flow<Result<List<Category>>> = flow {
        try {
            // Loading is emitted inside the try, so a null response or empty data yields Loading
            // followed by Failure.
            emit(Result.Loading)
            val response = networkDataSource.getThemeCategoryData()
                ?: throw Exception("theme categories == null")

            if (response.data.isNullOrEmpty()) throw Exception("theme categories.data.isNullOrEmpty() == true")

            // Find positions for all and new categories
            val config = getMainCategoryConfig()
            // Config positions are 1-based and are clamped into 0..size so add never goes out of
            // range; for example, with 8 server categories, allPosition 1 becomes index 0 and
            // newPosition 50 becomes 8, which appends.
            val allPosition =
                (config.allPosition - 1).coerceIn(0, response.data.size)
            val forYouPosition =
                (config.newPosition - 1).coerceIn(0, response.data.size)

            // Insert at the lower position first so both positions refer to the final list
            if (allPosition >= forYouPosition) {
                response.data.add(forYouPosition, createCategoryNew(context))
                response.data.add(allPosition, createCategoryAll(context))
            } else {
                response.data.add(allPosition, createCategoryAll(context))
                response.data.add(forYouPosition, createCategoryNew(context))
            }

            emit(Result.Success(response.data))
        } catch (e: Exception) {
            emit(Result.Failure(e))
        }
    }

    /** Counts a download of the theme on the content server (the get-theme screens' get step). */
    suspend fun putThemeDownload(themeId: Long) {
        // Passes themeId unchanged to putViewTheme.
        networkDataSource.putViewTheme(themeId)
    }

    suspend fun refreshAfterDelay(delayMillis: Long) {
        // This method does not delay itself; it only passes delayMillis unchanged to putGetTheme.
        networkDataSource.putGetTheme(delayMillis)
    }

    suspend fun scheduleRetry(delayMillis: Long) {
        // Passes delayMillis unchanged to putViewTheme; nothing waits here.
        networkDataSource.putViewTheme(delayMillis)
    }
}
