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
    private fun getApiService(): IconThemeApi {
        if (!::apiService.isInitialized) {
            if (!::retrofit.isInitialized) {
                val gson = GsonBuilder().e().create()

                val retrofitBuilder = Retrofit.Builder()
                val okHttpClientBuilder = OkHttpClient.Builder()
                okHttpClientBuilder.d(60, TimeUnit.SECONDS)
                retrofitBuilder.client(okHttpClientBuilder.build())

                retrofit = retrofitBuilder
                    .baseUrl("https://api.example/")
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
                        login()
                    }
                }

                withTimeout(60.seconds) {
                    getApiService().putGetTheme(id)
                }
            } catch (e: Exception) {
                // token rejected: log in again and retry once
                if (e is HttpException && e.code() == 422) {
                    // The retry path logs in even if a token is already held, which replaces it.
                    // It then makes exactly one more attempt, and a failure there is not retried.
                    delay(1500)
                    withTimeout(60.seconds) {
                        login()
                    }
                    withTimeout(60.seconds) {
                        getApiService().putGetTheme(id)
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
                    login()
                }
            }

            withTimeout(60.seconds) {
                getApiService().searchThemeByAI(page, limit, query)
            }
        } catch (e: HttpException) {
            // token rejected: log in again and retry once
            if (e.code() == 422) {
                delay(1500)
                withTimeout(60.seconds) {
                    login()
                }
                withTimeout(60.seconds) {
                    getApiService().searchThemeByAI(page, limit, query)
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
                    login()
                }
            }

            withTimeout(60.seconds) {
                getApiService().getThemeData(page, limit, searchKey)
            }
        } catch (e: Exception) {
            // token rejected: log in again and retry once
            if (e is HttpException && e.code() == 422) {
                delay(1500)
                withTimeout(60.seconds) {
                    login()
                }
                withTimeout(60.seconds) {
                    getApiService().getThemeData(page, limit, searchKey)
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
                    login()
                }
            }

            withTimeout(60.seconds) {
                getApiService().getThemeCategoryData(page, limit)
            }
        } catch (e: Exception) {
            // token rejected: log in again and retry once
            if (e is HttpException && e.code() == 422) {
                delay(1500)
                withTimeout(60.seconds) {
                    login()
                }
                withTimeout(60.seconds) {
                    getApiService().getThemeCategoryData(page, limit)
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
                        login()
                    }
                }

                withTimeout(60.seconds) {
                    getApiService().putWidgetDownload(id)
                }
            } catch (e: Exception) {
                // token rejected: log in again and retry once
                if (e is HttpException && e.code() == 422) {
                    delay(1500)
                    withTimeout(60.seconds) {
                        login()
                    }
                    withTimeout(60.seconds) {
                        getApiService().putWidgetDownload(id)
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
                        login()
                    }
                }

                withTimeout(60.seconds) {
                    getApiService().putIconDownload(id)
                }
            } catch (e: Exception) {
                // token rejected: log in again and retry once
                if (e is HttpException && e.code() == 422) {
                    delay(1500)
                    withTimeout(60.seconds) {
                        login()
                    }
                    withTimeout(60.seconds) {
                        getApiService().putIconDownload(id)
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
                        login()
                    }
                }

                withTimeout(60.seconds) {
                    getApiService().putViewTheme(id)
                }
            } catch (e: Exception) {
                // token rejected: log in again and retry once
                if (e is HttpException && e.code() == 422) {
                    delay(1500)
                    withTimeout(60.seconds) {
                        login()
                    }
                    withTimeout(60.seconds) {
                        getApiService().putViewTheme(id)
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
                    login()
                }
            }

            withTimeout(60.seconds) {
                getApiService().getIconData(page, limit, searchKey)
            }
        } catch (e: Exception) {
            // token rejected: log in again and retry once
            if (e is HttpException && e.code() == 422) {
                delay(1500)
                withTimeout(60.seconds) {
                    login()
                }
                withTimeout(60.seconds) {
                    getApiService().getIconData(page, limit, searchKey)
                }
            } else throw e
        }
    }

    suspend fun getIconCategoryData(page: Int = 1, limit: Int = 20): CategoryData {
        return try {
            if (bearerToken.isEmpty()) {
                withTimeout(60.seconds) {
                    login()
                }
            }

            withTimeout(60.seconds) {
                getApiService().getIconCategoryData(page, limit)
            }
        } catch (e: Exception) {
            // token rejected: log in again and retry once
            if (e is HttpException && e.code() == 422) {
                delay(1500)
                withTimeout(60.seconds) {
                    login()
                }
                withTimeout(60.seconds) {
                    getApiService().getIconCategoryData(page, limit)
                }
            } else throw e
        }
    }

    suspend fun getTopTrending(): TopTrending {
        return try {
            if (bearerToken.isEmpty()) {
                withTimeout(60.seconds) {
                    login()
                }
            }

            withTimeout(60.seconds) {
                getApiService().getTopTrending()
            }
        } catch (e: Exception) {
            // token rejected: log in again and retry once
            if (e is HttpException && e.code() == 422) {
                delay(1500)
                withTimeout(60.seconds) {
                    login()
                }
                withTimeout(60.seconds) {
                    getApiService().getTopTrending()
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
                    login()
                }
            }

            withTimeout(60.seconds) {
                getApiService().getWidgetData(page, limit, searchKey)
            }
        } catch (e: Exception) {
            // token rejected: log in again and retry once
            if (e is HttpException && e.code() == 422) {
                delay(1500)
                withTimeout(60.seconds) {
                    login()
                }
                withTimeout(60.seconds) {
                    getApiService().getWidgetData(page, limit, searchKey)
                }
            } else throw e
        }
    }

    suspend fun getEvent(): EventData {
        return try {
            if (bearerToken.isEmpty()) {
                withTimeout(60.seconds) {
                    login()
                }
            }

            withTimeout(60.seconds) {
                getApiService().getEvent()
            }
        } catch (e: Exception) {
            // token rejected: log in again and retry once
            if (e is HttpException && e.code() == 422) {
                delay(1500)
                withTimeout(60.seconds) {
                    login()
                }
                withTimeout(60.seconds) {
                    getApiService().getEvent()
                }
            } else throw e
        }
    }

    suspend fun getWidgetCategoryData(page: Int = 1, limit: Int = 20): CategoryData {
        return try {
            if (bearerToken.isEmpty()) {
                withTimeout(60.seconds) {
                    login()
                }
            }

            withTimeout(60.seconds) {
                getApiService().getWidgetCategoryData(page, limit)
            }
        } catch (e: Exception) {
            // token rejected: log in again and retry once
            if (e is HttpException && e.code() == 422) {
                delay(1500)
                withTimeout(60.seconds) {
                    login()
                }
                withTimeout(60.seconds) {
                    getApiService().getWidgetCategoryData(page, limit)
                }
            } else throw e
        }
    }
}
