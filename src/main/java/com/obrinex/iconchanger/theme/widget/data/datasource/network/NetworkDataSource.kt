/*
 * Fetches theme, icon and widget catalogue pages and category lists from a remote content API, and
 * reports downloads back to it, logging in lazily to get a bearer token. Each public method first
 * calls login when the shared token is empty, then makes its request. On an HTTP 422 it waits 1.5
 * seconds, logs in again and repeats the request once. The token lives in the companion object, so
 * all instances share it, while each instance builds its own Retrofit client and ApiService on
 * first use. Fetch methods rethrow other failures, while the put download methods only log them.
 */
package com.obrinex.iconchanger.theme.widget.data.datasource.network

import com.obrinex.iconchanger.theme.widget.data.model.auth.Auth
import com.obrinex.iconchanger.theme.widget.data.model.category.CategoryData
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconData
import com.obrinex.iconchanger.theme.widget.data.model.theme.ThemeData
import com.obrinex.iconchanger.theme.widget.data.model.widget.WidgetData
import com.obrinex.iconchanger.theme.widget.data.network.ApiService
import com.obrinex.iconchanger.theme.widget.utils.getOkHttpClient
import com.obrinex.iconchanger.theme.widget.utils.showLog
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlinx.coroutines.delay
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkDataSource {
    companion object {
        /**
         * Holds the full Authorization header value, "Bearer " plus the access token, or empty
         * when no login has succeeded. An empty value is what makes the next request log in first.
         */
        internal var token: String = ""
        const val OUT_DATA = "out_data"
        const val ERROR = "error"
    }

    private var apiService: ApiService? = null
    private var retrofit: Retrofit? = null

    /**
     * Builds on first use and then caches: Retrofit is created once with a lenient Gson converter
     * and the OkHttp client from getOkHttpClient, then the ApiService proxy is created from it.
     * Later calls on the same instance reuse both.
     */
    private fun getApiService(): ApiService {
        if (apiService == null) {
            if (retrofit == null) {
                // Lenient mode lets Gson accept loosely formed JSON that strict parsing would
                // reject.
                val gson: Gson = GsonBuilder().setLenient().create()
                retrofit = Retrofit.Builder()
                    .client(getOkHttpClient())
                    .baseUrl("https://content-api.example/")
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
            }
            apiService = retrofit!!.create(ApiService::class.java)
        }
        return apiService!!
    }

    /**
     * On success, stores the access token with the Bearer prefix in token and returns the Auth
     * response. On any exception it returns null and resets token to empty, so the following
     * request starts with another login.
     */
    private suspend fun login(
        email: String = "app_user@mail.example",
        password: String = "YOUR_API_PASSWORD"
    ): Auth? {
        try {
            return getApiService().login(email, password).also {
                token = "Bearer " + it.data.accessToken
            }
        } catch (e: Exception) {
            token = ""
        }
        return null
    }

    /**
     * Page and perPage go straight to the API. The defaults ask for page 1 with 20 categories.
     */
    suspend fun getThemeCategoryData(page: Int = 1, perPage: Int = 20): CategoryData {
        try {
            if (token.isEmpty())
                login()
            return getApiService().getThemeCategoryData(token, page, perPage)
        } catch (e: Exception) {
            // A 422 is handled as a rejected token: after a 1500 ms pause a new login runs, and
            // control falls through to the single retry below. Any other exception propagates
            // unchanged.
            if (e is HttpException && e.code() == 422) {
               delay(1500)
                login()
            } else
                throw e
        }
        // Second and last attempt, sent with whatever token the re-login left; that token is empty
        // if the login failed. Its exceptions reach the caller.
        return getApiService().getThemeCategoryData(token, page, perPage)
    }

    /**
     * Same login, 422 and single-retry pattern as getThemeCategoryData, but for icon categories.
     */
    suspend fun getIconCategoryData(page: Int = 1, perPage: Int = 20): CategoryData {
        try {
            if (token.isEmpty())
                login()
            return getApiService().getIconCategoryData(token, page, perPage)
        } catch (e: Exception) {
            if (e is HttpException && e.code() == 422) {
                delay(1500)
                login()
            } else
                throw e
        }
        return getApiService().getIconCategoryData(token, page, perPage)

    }

    /**
     * Same pattern again, for widget categories.
     */
    suspend fun getWidgetCategoryData(page: Int = 1, perPage: Int = 20): CategoryData {
        try {
            if (token.isEmpty()) login()
            return getApiService().getWidgetCategoryData(token, page, perPage)
        } catch (e: Exception) {
            if (e is HttpException && e.code() == 422) {
               delay(1500)
                login()
            } else
                throw e
        }
        return getApiService().getWidgetCategoryData(token, page, perPage)

    }

    // categoryId -1 lists all items oldest first, -2 newest first
    private suspend fun requestIconData(page: Int, perPage: Int, categoryId: Long): IconData {
        // Any id other than -1 or -2 is sent as a real category filter. For example, 7 calls
        // getIconData for category 7, while -2 calls getIconDataAllOrNew with "created_at" and
        // "desc".
        when (categoryId) {
            -1L -> return getApiService().getIconDataAllOrNew(
                token,
                page,
                perPage,
                "created_at",
                "asc"
            )
            -2L -> return getApiService().getIconDataAllOrNew(
                token,
                page,
                perPage,
                "created_at",
                "desc"
            )
            else -> return getApiService().getIconData(token, page, perPage, categoryId)
        }
    }

    /**
     * Both the first attempt and the 422 retry go through requestIconData, so the special-id
     * routing applies to each of them.
     */
    suspend fun getIconData(page: Int, perPage: Int, categoryId: Long): IconData {
        try {
            if (token.isEmpty()) login()
            return requestIconData(page, perPage, categoryId)
        } catch (e: Exception) {
            if (e is HttpException && e.code() == 422) {
                delay(1500)
                login()
            } else
                throw e
        }
        return requestIconData(page, perPage, categoryId)
    }

    private suspend fun requestThemeData(page: Int, perPage: Int, categoryId: Long): ThemeData {
        // Routes ids the same way as requestIconData, using the theme endpoints.
        when (categoryId) {
            -1L -> return getApiService().getThemeDataAllOrNew(
                token,
                page,
                perPage,
                "created_at",
                "asc"
            )
            -2L -> return getApiService().getThemeDataAllOrNew(
                token,
                page,
                perPage,
                "created_at",
                "desc"
            )
            else -> return getApiService().getThemeData(token, page, perPage, categoryId)
        }
    }

    /**
     * Theme counterpart of getIconData: it makes one attempt and, after a 422 and a re-login, one
     * retry.
     */
    suspend fun getThemeData(page: Int, perPage: Int, categoryId: Long): ThemeData {
        try {
            if (token.isEmpty()) login()
            return requestThemeData(page, perPage, categoryId)
        } catch (e: Exception) {
            if (e is HttpException && e.code() == 422) {
                delay(1500)
                login()
            } else
                throw e
        }
        return requestThemeData(page, perPage, categoryId)
    }

    private suspend fun requestWidgetData(page: Int, perPage: Int, categoryId: Long): WidgetData {
        // Routes ids the same way as requestIconData, using the widget endpoints.
        when (categoryId) {
            -1L -> return getApiService().getWidgetDataAllOrNew(
                token,
                page,
                perPage,
                "created_at",
                "asc"
            )
            -2L -> return getApiService().getWidgetDataAllOrNew(
                token,
                page,
                perPage,
                "created_at",
                "desc"
            )
            else -> return getApiService().getWidgetData(token, page, perPage, categoryId)
        }

    }

    /**
     * Widget counterpart of getIconData, with the same single retry after a 422.
     */
    suspend fun getWidgetData(page: Int, perPage: Int, categoryId: Long): WidgetData {
        try {
            if (token.isEmpty()) login()
            return requestWidgetData(page, perPage, categoryId)
        } catch (e: Exception) {
            if (e is HttpException && e.code() == 422) {
                delay(1500)
                login()
            } else
                throw e
        }
        return requestWidgetData(page, perPage, categoryId)

    }

    /**
     * Reports a theme download and does not throw an Exception to its caller. A first failure is
     * either retried once after a 422 or rethrown into the inner catch, and whatever reaches that
     * catch is only logged.
     */
    suspend fun putThemeDownload(themeId: Long) {
        try {
            if (token.isEmpty()) login()
            // The response is only passed to showLog. Nothing is returned to the caller.
            getApiService().putThemeDownload(token, themeId).also { showLog(it) }
        } catch (e: Exception) {
            try {
                if (e is HttpException && e.code() == 422) {
                    delay(1500)
                    login()
                    getApiService().putThemeDownload(token, themeId).also { showLog(it) }
                } else
                    throw e
            } catch (e: Exception) {
                showLog(e)
            }
        }
    }

    /**
     * Icon counterpart of putThemeDownload: failures are logged, not thrown.
     */
    suspend fun putIconDownload(iconId: Long) {
        try {
            if (token.isEmpty()) login()
            getApiService().putIconDownload(token, iconId).also { showLog(it) }
        } catch (e: Exception) {
            try {
                if (e is HttpException && e.code() == 422) {
                    delay(1500)
                    login()
                    getApiService().putIconDownload(token, iconId).also { showLog(it) }
                } else
                    throw e
            } catch (e: Exception) {
                showLog(e)
            }
        }

    }

    /**
     * Widget counterpart of putThemeDownload, with the same logging of failures.
     */
    suspend fun putWidgetDownload(widgetId: Long) {
        try {
            if (token.isEmpty()) login()
            getApiService().putWidgetDownload(token, widgetId).also { showLog(it) }
        } catch (e: Exception) {
            try {
                if (e is HttpException && e.code() == 422) {
                    delay(1500)
                    login()
                    getApiService().putWidgetDownload(token, widgetId).also { showLog(it) }
                } else
                    throw e
            } catch (e: Exception) {
                showLog(e)
            }
        }
    }

    // On HTTP 422, waits, logs in again and retries the block once
    private suspend inline fun <T> workWithToken(block: () -> T): T {
        // Because the function is inline, block is inlined into a suspend caller, so it may itself
        // call suspend ApiService methods.
        try {
            if (token.isEmpty()) {
                login()
            }
            return block()
        } catch (e: Exception) {
            if (e is HttpException && e.code() == 422) {
                delay(1500)
                login()
            } else {
                throw e
            }
        }
        // The retry sees the refreshed token only if block reads token when it runs. Any exception
        // from this second call goes to the caller.
        return block()
    }


}
