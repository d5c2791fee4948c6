/*
 * Wraps the icon-theme HTTP API in Retrofit and sends every call with one shared bearer token.
 * getApiService builds the Gson, OkHttp and Retrofit stack on first use and reuses it. login
 * stores "Bearer " plus the returned access token in the companion's bearerToken, which all
 * instances share. Each public getter hands two request lambdas to withLogin, which logs in when
 * no token is held and runs the second lambda after a 422; the put methods go through sendQuietly
 * instead. The nested invokable classes hold one call's arguments and read bearerToken when
 * invoked, not when built.
 */
package app.network

import app.network.api.IconThemeApi
import com.obrinex.iconchanger.theme.widget.data.model.auth.Auth
import com.obrinex.iconchanger.theme.widget.data.model.category.CategoryData
import com.obrinex.iconchanger.theme.widget.data.model.event.EventData
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconData
import com.obrinex.iconchanger.theme.widget.data.model.theme.ThemeData
import com.obrinex.iconchanger.theme.widget.data.model.toptrending.TopTrending
import com.obrinex.iconchanger.theme.widget.data.model.widget.WidgetData
import com.google.gson.GsonBuilder
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.obrinex.iconchanger.theme.widget.BuildConfig
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.seconds

/**
 * Each instance builds its own Retrofit and service lazily, but every instance reads and writes
 * the same companion bearerToken.
 */
class NetworkDataSource {
    /**
     * Set only inside getApiService; reading either field before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var retrofit: Retrofit
    private lateinit var apiService: IconThemeApi

    /**
     * Kept in the companion so the nested work classes can read the current token directly through
     * their source reference, without any instance state of their own.
     */
    companion object {
        // Authorization header value; empty until a login succeeds
        var bearerToken = ""
    }

    /**
     * Builds the Retrofit stack only on the first call and returns the cached service on later
     * calls, so timeouts and the base URL are fixed at that first call.
     */
    internal fun getApiService(): IconThemeApi {
        if (!::apiService.isInitialized) {
            if (!::retrofit.isInitialized) {
                // Lenient Gson accepts some JSON that strict parsing would reject, such as
                // unquoted names.
                val gson = GsonBuilder().setLenient().create()

                val retrofitBuilder = Retrofit.Builder()
                val okHttpClientBuilder = OkHttpClient.Builder()
                // Only the connect timeout is raised; read and write timeouts keep OkHttp's
                // defaults, while withLogin separately caps each whole call at 60 seconds.
                okHttpClientBuilder.connectTimeout(60, TimeUnit.SECONDS)
                retrofitBuilder.client(okHttpClientBuilder.build())

                // The slash is appended because Retrofit requires a base URL ending in "/" before
                // it resolves relative endpoint paths.
                retrofit = retrofitBuilder
                    .baseUrl(BuildConfig.API_URL + "/")
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
            }
            apiService = retrofit.create(IconThemeApi::class.java)
        }
        return apiService
    }

    /**
     * Returns the Auth response on success or null on any failure; on failure it also clears
     * bearerToken, so the next withLogin call logs in first.
     */
    suspend fun login(
        email: String = "user@mail.example",
        password: String = "YOUR_PASSWORD"
    ): Auth? {
        return try {
            val data = getApiService().login(email, password)

            // A separate try so that a response without a data object, which throws when
            // accessToken is read, still clears the token and returns null instead of the
            // response.
            try {
                bearerToken = "Bearer " + data.data.accessToken

                data
            } catch (e: Exception) {
                bearerToken = ""
                null
            }
        } catch (e: Exception) {
            bearerToken = ""
            null
        }
    }

    /**
     * Logs in first when no token is held (if that login fails the token stays empty and the request
     * is still sent), then runs [request]. When the server rejects the token (HTTP 422) it waits,
     * logs in again even if a token is held, which replaces it, and makes exactly one more attempt
     * with [retry]; a failure there is not retried. Other errors reach the caller.
     */
    private suspend fun <T> withLogin(request: suspend () -> T, retry: suspend () -> T): T {
        return try {
            // Example: on a fresh start the token is empty, so the first getThemeData call logs in
            // once; later calls skip this step until a failed login clears the token again.
            if (bearerToken.isEmpty()) {
                withTimeout(60.seconds) {
                    AuthWithTimeout()
                }
            }

            withTimeout(60.seconds) {
                request()
            }
        } catch (e: Exception) {
            // token rejected: log in again and retry once
            if (e is HttpException && e.code() == 422) {
                // Waits 1.5 seconds before the second login, then builds the retry from its own
                // lambda so it reads the token that this login stored.
                delay(1500)
                withTimeout(60.seconds) {
                    AuthWithTimeoutAlt()
                }
                withTimeout(60.seconds) {
                    retry()
                }
            } else throw e
        }
    }

    /**
     * The put methods: every failure ends here, including timeouts and a failed retry, so their
     * callers never see an error.
     */
    private suspend fun sendQuietly(request: suspend () -> Any?, retry: suspend () -> Any?) {
        // Returns Unit whether or not the request succeeded, so callers cannot tell a sent count
        // from a dropped one.
        try {
            withLogin(request, retry)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The first lambda handles the normal attempt and the second handles the single retry after a
     * 422; both take the same id.
     */
    suspend fun putGetTheme(id: Long) =
        sendQuietly({ putGetThemeWork1(this, id) }, { putGetThemeWork2(this, id) })

    suspend fun searchThemeByAI(
        page: Int,
        limit: Int,
        query: String
    ): ThemeData = withLogin(
        { SearchThemeByAiWork1(this, page, limit, query)() },
        { searchThemeByAiWorkLambda(page, limit, query) },
    )

    suspend fun getThemeData(
        page: Int,
        limit: Int,
        searchKey: Long
    ): ThemeData = withLogin(
        { getThemeDataWorkLambda1(searchKey, page, limit) },
        { getThemeDataWorkLambda2(searchKey, page, limit) },
    )

    /**
     * The defaults ask for the first page of 20 categories; page and limit become the work class's
     * from and count.
     */
    suspend fun getThemeCategoryData(page: Int = 1, limit: Int = 20): CategoryData = withLogin(
        { GetThemeCategoryWork1(this, page, limit)() },
        { GetThemeCategoryWork2(this, page, limit)() },
    )

    suspend fun putWidgetDownload(id: Long) =
        sendQuietly({ PutWidgetDownloadWork1(this, id)() }, { PutWidgetDownloadWork2(this, id)() })

    suspend fun putIconDownload(id: Long) =
        sendQuietly({ putIconDownloadWork1(this, id) }, { putIconDownloadWork2(this, id) })

    suspend fun putViewTheme(id: Long) =
        sendQuietly({ putViewThemeWork1(this, id) }, { PutViewThemeWork2(this, id)() })

    suspend fun getIconData(
        page: Int,
        limit: Int,
        searchKey: Long
    ): IconData = withLogin(
        { GetIconDataWork1(searchKey, this, page, limit)() },
        { GetIconDataWork2(searchKey, this, page, limit)() },
    )

    suspend fun getIconCategoryData(page: Int = 1, limit: Int = 20): CategoryData = withLogin(
        { getIconCategoryDataWork1(this, page, limit) },
        { getIconCategoryDataWork2(this, page, limit) },
    )

    suspend fun getTopTrending(): TopTrending =
        withLogin({ getTopTrendingWorkLambda1() }, { getTopTrendingWorkLambda2() })

    suspend fun getWidgetData(
        page: Int,
        limit: Int,
        searchKey: Long
    ): WidgetData = withLogin(
        { WidgetDataPageFetcher(searchKey, page, limit) },
        { WidgetDataPageFetcherAlt(searchKey, page, limit) },
    )

    suspend fun getEvent(): EventData = withLogin({ getEventWork1(this) }, { getEventWork2(this) })

    suspend fun getWidgetCategoryData(page: Int = 1, limit: Int = 20): CategoryData = withLogin(
        { getWidgetCategoryDataWorkLambda1(page, limit) },
        { getWidgetCategoryDataWorkLambda2(page, limit) },
    )


    /**
     * from and count are sent as the page and limit query values. The Work2 twin is identical, and
     * because each is created fresh inside its own lambda, both read bearerToken only when they
     * are invoked.
     */
    class GetThemeCategoryWork1(
        private val source: NetworkDataSource,
        private val from: Int,
        private val count: Int,
    ) {

        suspend operator fun invoke(): CategoryData =
            source.getApiService().getThemeCategories(bearerToken, from, count)
    }

    class GetThemeCategoryWork2(
        private val source: NetworkDataSource,
        private val from: Int,
        private val count: Int,
    ) {

        suspend operator fun invoke(): CategoryData =
            source.getApiService().getThemeCategories(bearerToken, from, count)
    }


    /**
     * Sends downloadTheme with the theme id; putViewTheme uses it as its retry after a 422.
     */
    class PutViewThemeWork2(
        private val source: NetworkDataSource,
        private val id: Long,
    ) {

        suspend operator fun invoke(): Any? = source.getApiService().downloadTheme(bearerToken, id)
    }

    class PutWidgetDownloadWork1(
        private val source: NetworkDataSource,
        private val id: Long,
    ) {

        suspend operator fun invoke(): Any? = source.getApiService().downloadWidget(bearerToken, id)
    }

    class PutWidgetDownloadWork2(
        private val source: NetworkDataSource,
        private val id: Long,
    ) {

        suspend operator fun invoke(): Any? = source.getApiService().downloadWidget(bearerToken, id)
    }

    /**
     * Example: id -2 with page 1 and limit 20 calls getIcons(token, 1, 20, "created_at", "desc");
     * id 7 calls getIconsByCategory with category 7.
     */
    class GetIconDataWork1(
        private val id: Long,
        private val source: NetworkDataSource,
        private val from: Int,
        private val count: Int,
    ) {

        // -1 and -2 select all icons sorted by creation date (ascending / descending);
        // any other value is a category id.
        suspend operator fun invoke(): IconData = when (id) {
            -1L -> source.getApiService().getIcons(
                bearerToken, from, count, "created_at", "asc"
            )
            -2L -> source.getApiService().getIcons(
                bearerToken, from, count, "created_at", "desc"
            )
            else -> source.getApiService().getIconsByCategory(bearerToken, from, count, id)
        }
    }


    /**
     * The retry copy used by getIconData; it resolves the id exactly as GetIconDataWork1 does.
     */
    class GetIconDataWork2(
        private val id: Long,
        private val source: NetworkDataSource,
        private val from: Int,
        private val count: Int,
    ) {

        // -1 and -2 select all icons sorted by creation date (ascending / descending);
        // any other value is a category id.
        suspend operator fun invoke(): IconData = when (id) {
            -1L -> source.getApiService().getIcons(
                bearerToken, from, count, "created_at", "asc"
            )
            -2L -> source.getApiService().getIcons(
                bearerToken, from, count, "created_at", "desc"
            )
            else -> source.getApiService().getIconsByCategory(bearerToken, from, count, id)
        }
    }


    /**
     * The sort is fixed to creation date ascending, and only the query text changes which themes
     * the server returns.
     */
    class SearchThemeByAiWork1(
        private val source: NetworkDataSource,
        private val from: Int,
        private val count: Int,
        private val query: String
    ) {
        suspend operator fun invoke(): ThemeData = source.getApiService().searchThemes(
            bearerToken, from, count, "created_at", "asc", query,
        )
    }
}
