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
 * Wraps each IconThemeApi call with a lazy login and a single re-login retry when the server
 * answers HTTP 422. Each step has its own 60 second timeout, so a call that takes the retry path
 * can run for up to about 60 + 60 + 1.5 + 60 + 60 = 241.5 seconds.
 */
class NetworkDataSource {
    private lateinit var retrofit: Retrofit
    private lateinit var apiService: IconThemeApi

    /**
     * Held in the companion, so a token obtained by one instance is reused by every other
     * instance, and clearing it makes every instance log in again on its next call.
     */
    companion object {
        // Authorization header value; empty until a login succeeds
        var bearerToken = ""
    }

    /**
     * Builds the Retrofit instance and API service once per instance and reuses them on later
     * calls. If only the service is missing, it is created from the existing Retrofit.
     */
    internal fun getApiService(): IconThemeApi {
        if (!::apiService.isInitialized) {
            if (!::retrofit.isInitialized) {
                val gson = GsonBuilder().setLenient().create()

                val retrofitBuilder = Retrofit.Builder()
                val okHttpClientBuilder = OkHttpClient.Builder()
                okHttpClientBuilder.connectTimeout(60, TimeUnit.SECONDS)
                retrofitBuilder.client(okHttpClientBuilder.build())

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
     * Never throws an Exception. Any failure clears the token and returns null, so the next call
     * tries to log in again.
     */
    suspend fun login(
        email: String = "user@mail.example",
        password: String = "YOUR_PASSWORD"
    ): Auth? {
        return try {
            val data = getApiService().login(email, password)

            // Kept apart from the outer try so that a response without a usable access token is
            // handled the same way as a failed request.
            try {
                // The stored value already includes the "Bearer " prefix.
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

    suspend fun putGetTheme(id: Long) {
        try {
            try {
                // If this login fails, the token stays empty and the request is still sent. A 422
                // that follows goes through the retry below.
                if (bearerToken.isEmpty()) {
                    withTimeout(60.seconds) {
                        AuthWithTimeout()
                    }
                }

                withTimeout(60.seconds) {
                    putGetThemeWork1(this@NetworkDataSource, id)
                }
            } catch (e: Exception) {
                // token rejected: log in again and retry once
                if (e is HttpException && e.code() == 422) {
                    // The retry path logs in even if a token is already held, which replaces it.
                    // It then makes exactly one more attempt, and a failure there is not retried.
                    delay(1500)
                    withTimeout(60.seconds) {
                        AuthWithTimeoutAlt()
                    }
                    withTimeout(60.seconds) {
                        putGetThemeWork2(this@NetworkDataSource, id)
                    }
                } else throw e
            }
        } catch (e: Exception) {
            // Every failure ends here, including timeouts and a failed retry, so callers of the
            // put methods never see an error.
            e.printStackTrace()
        }
    }

    /**
     * Only HttpException is caught, so timeouts and other errors reach the caller directly. A
     * failed retry after a 422 is thrown too.
     */
    suspend fun searchThemeByAI(
        page: Int,
        limit: Int,
        query: String
    ): ThemeData {
        return try {
            if (bearerToken.isEmpty()) {
                withTimeout(60.seconds) {
                    AuthWithTimeout()
                }
            }

            withTimeout(60.seconds) {
                SearchThemeByAiWork1(this@NetworkDataSource, page, limit, query)()
            }
        } catch (e: HttpException) {
            // token rejected: log in again and retry once
            if (e.code() == 422) {
                delay(1500)
                withTimeout(60.seconds) {
                    AuthWithTimeoutAlt()
                }
                withTimeout(60.seconds) {
                    searchThemeByAiWorkLambda(page, limit, query)
                }
            } else {
                throw e
            }
        }
    }

    /**
     * Same flow as searchThemeByAI: errors other than a 422 are rethrown, and the single retry
     * passes its own failure to the caller.
     */
    suspend fun getThemeData(
        page: Int,
        limit: Int,
        searchKey: Long
    ): ThemeData {
        return try {
            if (bearerToken.isEmpty()) {
                withTimeout(60.seconds) {
                    AuthWithTimeout()
                }
            }

            withTimeout(60.seconds) {
                getThemeDataWorkLambda1(searchKey, page, limit)
            }
        } catch (e: Exception) {
            // token rejected: log in again and retry once
            if (e is HttpException && e.code() == 422) {
                delay(1500)
                withTimeout(60.seconds) {
                    AuthWithTimeoutAlt()
                }
                withTimeout(60.seconds) {
                    getThemeDataWorkLambda2(searchKey, page, limit)
                }
            } else throw e
        }
    }

    /**
     * The defaults request page 1 with a limit of 20.
     */
    suspend fun getThemeCategoryData(page: Int = 1, limit: Int = 20): CategoryData {
        return try {
            if (bearerToken.isEmpty()) {
                withTimeout(60.seconds) {
                    AuthWithTimeout()
                }
            }

            withTimeout(60.seconds) {
                GetThemeCategoryWork1(this@NetworkDataSource, page, limit)()
            }
        } catch (e: Exception) {
            // token rejected: log in again and retry once
            if (e is HttpException && e.code() == 422) {
                delay(1500)
                withTimeout(60.seconds) {
                    AuthWithTimeoutAlt()
                }
                withTimeout(60.seconds) {
                    GetThemeCategoryWork2(this@NetworkDataSource, page, limit)()
                }
            } else throw e
        }
    }

    /**
     * Same flow as putGetTheme: failures are printed and never reach the caller.
     */
    suspend fun putWidgetDownload(id: Long) {
        try {
            try {
                if (bearerToken.isEmpty()) {
                    withTimeout(60.seconds) {
                        AuthWithTimeout()
                    }
                }

                withTimeout(60.seconds) {
                    PutWidgetDownloadWork1(this@NetworkDataSource, id)()
                }
            } catch (e: Exception) {
                // token rejected: log in again and retry once
                if (e is HttpException && e.code() == 422) {
                    delay(1500)
                    withTimeout(60.seconds) {
                        AuthWithTimeoutAlt()
                    }
                    withTimeout(60.seconds) {
                        PutWidgetDownloadWork2(this@NetworkDataSource, id)()
                    }
                } else throw e
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun putIconDownload(id: Long) {
        try {
            try {
                if (bearerToken.isEmpty()) {
                    withTimeout(60.seconds) {
                        AuthWithTimeout()
                    }
                }

                withTimeout(60.seconds) {
                    putIconDownloadWork1(this@NetworkDataSource, id)
                }
            } catch (e: Exception) {
                // token rejected: log in again and retry once
                if (e is HttpException && e.code() == 422) {
                    delay(1500)
                    withTimeout(60.seconds) {
                        AuthWithTimeoutAlt()
                    }
                    withTimeout(60.seconds) {
                        putIconDownloadWork2(this@NetworkDataSource, id)
                    }
                } else throw e
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun putViewTheme(id: Long) {
        try {
            try {
                if (bearerToken.isEmpty()) {
                    withTimeout(60.seconds) {
                        AuthWithTimeout()
                    }
                }

                withTimeout(60.seconds) {
                    putViewThemeWork1(this@NetworkDataSource, id)
                }
            } catch (e: Exception) {
                // token rejected: log in again and retry once
                if (e is HttpException && e.code() == 422) {
                    delay(1500)
                    withTimeout(60.seconds) {
                        AuthWithTimeoutAlt()
                    }
                    withTimeout(60.seconds) {
                        PutViewThemeWork2(this@NetworkDataSource, id)()
                    }
                } else throw e
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun getIconData(
        page: Int,
        limit: Int,
        searchKey: Long
    ): IconData {
        return try {
            if (bearerToken.isEmpty()) {
                withTimeout(60.seconds) {
                    AuthWithTimeout()
                }
            }

            withTimeout(60.seconds) {
                GetIconDataWork1(searchKey, this@NetworkDataSource, page, limit)()
            }
        } catch (e: Exception) {
            // token rejected: log in again and retry once
            if (e is HttpException && e.code() == 422) {
                delay(1500)
                withTimeout(60.seconds) {
                    AuthWithTimeoutAlt()
                }
                withTimeout(60.seconds) {
                    GetIconDataWork2(searchKey, this@NetworkDataSource, page, limit)()
                }
            } else throw e
        }
    }

    suspend fun getIconCategoryData(page: Int = 1, limit: Int = 20): CategoryData {
        return try {
            if (bearerToken.isEmpty()) {
                withTimeout(60.seconds) {
                    AuthWithTimeout()
                }
            }

            withTimeout(60.seconds) {
                getIconCategoryDataWork1(this@NetworkDataSource, page, limit)
            }
        } catch (e: Exception) {
            // token rejected: log in again and retry once
            if (e is HttpException && e.code() == 422) {
                delay(1500)
                withTimeout(60.seconds) {
                    AuthWithTimeoutAlt()
                }
                withTimeout(60.seconds) {
                    getIconCategoryDataWork2(this@NetworkDataSource, page, limit)
                }
            } else throw e
        }
    }

    suspend fun getTopTrending(): TopTrending {
        return try {
            if (bearerToken.isEmpty()) {
                withTimeout(60.seconds) {
                    AuthWithTimeout()
                }
            }

            withTimeout(60.seconds) {
                getTopTrendingWorkLambda1()
            }
        } catch (e: Exception) {
            // token rejected: log in again and retry once
            if (e is HttpException && e.code() == 422) {
                delay(1500)
                withTimeout(60.seconds) {
                    AuthWithTimeoutAlt()
                }
                withTimeout(60.seconds) {
                    getTopTrendingWorkLambda2()
                }
            } else throw e
        }
    }

    suspend fun getWidgetData(
        page: Int,
        limit: Int,
        searchKey: Long
    ): WidgetData {
        return try {
            if (bearerToken.isEmpty()) {
                withTimeout(60.seconds) {
                    AuthWithTimeout()
                }
            }

            withTimeout(60.seconds) {
                WidgetDataPageFetcher(searchKey, page, limit)
            }
        } catch (e: Exception) {
            // token rejected: log in again and retry once
            if (e is HttpException && e.code() == 422) {
                delay(1500)
                withTimeout(60.seconds) {
                    AuthWithTimeoutAlt()
                }
                withTimeout(60.seconds) {
                    WidgetDataPageFetcherAlt(searchKey, page, limit)
                }
            } else throw e
        }
    }

    suspend fun getEvent(): EventData {
        return try {
            if (bearerToken.isEmpty()) {
                withTimeout(60.seconds) {
                    AuthWithTimeout()
                }
            }

            withTimeout(60.seconds) {
                getEventWork1(this@NetworkDataSource)
            }
        } catch (e: Exception) {
            // token rejected: log in again and retry once
            if (e is HttpException && e.code() == 422) {
                delay(1500)
                withTimeout(60.seconds) {
                    AuthWithTimeoutAlt()
                }
                withTimeout(60.seconds) {
                    getEventWork2(this@NetworkDataSource)
                }
            } else throw e
        }
    }

    suspend fun getWidgetCategoryData(page: Int = 1, limit: Int = 20): CategoryData {
        return try {
            if (bearerToken.isEmpty()) {
                withTimeout(60.seconds) {
                    AuthWithTimeout()
                }
            }

            withTimeout(60.seconds) {
                getWidgetCategoryDataWorkLambda1(page, limit)
            }
        } catch (e: Exception) {
            // token rejected: log in again and retry once
            if (e is HttpException && e.code() == 422) {
                delay(1500)
                withTimeout(60.seconds) {
                    AuthWithTimeoutAlt()
                }
                withTimeout(60.seconds) {
                    getWidgetCategoryDataWorkLambda2(page, limit)
                }
            } else throw e
        }
    }


    /**
     * Each work captures its arguments when it is built, so invoking it again repeats the same
     * request with the same from/count window.
     */
    class GetThemeCategoryWork1(
        private val source: NetworkDataSource,
        private val from: Int,
        private val count: Int,
    ) {

        suspend operator fun invoke(): CategoryData =
            source.getApiService().getThemeCategories(bearerToken, from, count)
    }

    /**
     * Builds the same request as GetThemeCategoryWork1 from the same arguments.
     */
    class GetThemeCategoryWork2(
        private val source: NetworkDataSource,
        private val from: Int,
        private val count: Int,
    ) {

        suspend operator fun invoke(): CategoryData =
            source.getApiService().getThemeCategories(bearerToken, from, count)
    }


    class PutViewThemeWork2(
        private val source: NetworkDataSource,
        private val id: Long,
    ) {

        /**
         * The result of downloadTheme is returned as Any?, so callers get no typed response.
         */
        suspend operator fun invoke(): Any? = source.getApiService().downloadTheme(bearerToken, id)
    }

    class PutWidgetDownloadWork1(
        private val source: NetworkDataSource,
        private val id: Long,
    ) {

        suspend operator fun invoke(): Any? = source.getApiService().downloadWidget(bearerToken, id)
    }

    /**
     * Builds the same request as PutWidgetDownloadWork1 for the same id.
     */
    class PutWidgetDownloadWork2(
        private val source: NetworkDataSource,
        private val id: Long,
    ) {

        suspend operator fun invoke(): Any? = source.getApiService().downloadWidget(bearerToken, id)
    }

    /**
     * id comes before source here, unlike the other works, so positional callers must keep this
     * order.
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


    class SearchThemeByAiWork1(
        private val source: NetworkDataSource,
        private val from: Int,
        private val count: Int,
        private val query: String
    ) {
        /**
         * Sorting is fixed to creation date ascending, so only the paging window and the query
         * come from the caller.
         */
        suspend operator fun invoke(): ThemeData = source.getApiService().searchThemes(
            bearerToken, from, count, "created_at", "asc", query,
        )
    }
}
