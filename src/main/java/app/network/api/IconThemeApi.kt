/*
 * Declares the Retrofit endpoints the app calls for icon, theme and widget catalogues, categories,
 * trending banners, events, download and view counters, and login. Every method is a suspend
 * function, so callers invoke it from a coroutine and get either the parsed model or an exception
 * from the HTTP layer. Apart from login, each call takes the Authorization value as a parameter,
 * so callers must pass it on every request. Listing calls page through results with the page and
 * per_page query parameters, while the counter calls send form-encoded PUT bodies.
 */
package app.network.api

import com.obrinex.iconchanger.theme.widget.constants.AppConstants
import com.obrinex.iconchanger.theme.widget.data.model.auth.Auth
import com.obrinex.iconchanger.theme.widget.data.model.category.CategoryData
import com.obrinex.iconchanger.theme.widget.data.model.event.EventData
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconData
import com.obrinex.iconchanger.theme.widget.data.model.theme.ThemeData
import com.obrinex.iconchanger.theme.widget.data.model.toptrending.TopTrending
import com.obrinex.iconchanger.theme.widget.data.model.widget.WidgetData

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface IconThemeApi {

    /**
     * Page and page size are required here, unlike the widget and theme listings, which default
     * them.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("api/v1/icons/categories")
    suspend fun getIconCategories(
        @Header("Authorization") token: String, @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): CategoryData

    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("api/v1/themes/categories")
    suspend fun getThemeCategories(
        @Header("Authorization") token: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): CategoryData

    /**
     * Kotlin fills in default arguments before Retrofit sees the call, so with perPage 1 a caller
     * that passes only the token gets a single category. The array becomes one repeated
     * content_types[] query entry per element.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("api/v1/widgets/categories")
    suspend fun getWidgetCategories(
        @Header("Authorization") token: String,
        @Query("page") page: Int = 1,
        @Query("per_page") perPage: Int = 1,
        @Query("content_types[]") contentTypes: Array<String> = AppConstants.listContentType()
    ): CategoryData

    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("api/v1/icons")
    suspend fun getIconsByCategory(
        @Header("Authorization") token: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("category_id") category_id: Long
    ): IconData

    /**
     * Shares the api/v1/themes path with getThemes, but filters by category_id, which defaults to
     * 1, instead of sorting.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("api/v1/themes")
    suspend fun getThemesByCategory(
        @Header("Authorization") token: String,
        @Query("page") page: Int = 1,
        @Query("per_page") perPage: Int = 1,
        @Query("category_id") category_id: Long = 1,
        @Query("content_types[]") contentTypes: Array<String> = AppConstants.listContentType()
    ): ThemeData

    /**
     * The token is nullable here. Retrofit drops a header whose value is null, so such a request
     * goes out without Authorization.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("api/v1/themes")
    suspend fun getThemes(
        @Header("Authorization") token: String?,
        @Query("page") page: Int = 1,
        @Query("per_page") perPage: Int = 1,
        @Query("sort_by") sort_by: String,
        @Query("sort_type") sort_type: String,
        @Query("content_types[]") contentTypes: Array<String> = AppConstants.listContentType()
    ): ThemeData

    /**
     * Unlike the theme listings, widget listings default to ten items per page.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("api/v1/widgets")
    suspend fun getWidgets(
        @Header("Authorization") token: String,
        @Query("category_id") category_id: Long,
        @Query("page") page: Int = 1,
        @Query("per_page") perPage: Int = 10,
        @Query("content_types[]") contentTypes: Array<String> = AppConstants.listContentType()
    ): WidgetData

    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("api/v1/widgets")
    suspend fun getWidgetsSorted(
        @Header("Authorization") token: String,
        @Query("page") page: Int = 1,
        @Query("per_page") perPage: Int = 10,
        @Query("sort_by") sort_by: String,
        @Query("sort_type") sort_type: String,
        @Query("content_types[]") contentTypes: Array<String> = AppConstants.listContentType()
    ): WidgetData

    /**
     * Sends no content_types[] filter, and every paging and sort value must be passed explicitly.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("api/v1/icons")
    suspend fun getIcons(
        @Header("Authorization") token: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("sort_by") sort_by: String,
        @Query("sort_type") sort_type: String,
    ): IconData

    /**
     * Takes the same paging and sorting parameters as getThemes, plus key_word on the ai_search
     * path. A null token likewise leaves out the header.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("api/v1/themes/ai_search")
    suspend fun searchThemes(
        @Header("Authorization") token: String?,
        @Query("page") page: Int = 1,
        @Query("per_page") perPage: Int = 1,
        @Query("sort_by") sort_by: String,
        @Query("sort_type") sort_type: String,
        @Query("key_word") key_word: String,
        @Query("content_types[]") contentTypes: Array<String> = AppConstants.listContentType()
    ): ThemeData

    /**
     * As a form-encoded PUT, the id travels in the request body rather than the query. The result
     * is typed Any, so no model is bound to the response.
     */
    @FormUrlEncoded
    @PUT("api/v1/icons/download")
    suspend fun downloadIcon(
        @Header("Authorization") token: String,
        @Field("id") id: Long
    ): Any

    @FormUrlEncoded
    @PUT("api/v1/themes/download")
    suspend fun downloadTheme(
        @Header("Authorization") token: String,
        @Field("id") id: Long
    ): Any

    /**
     * Besides the id, this call sends a device_type field with the view.
     */
    @FormUrlEncoded
    @PUT("api/v1/themes/view")
    suspend fun viewTheme(
        @Header("Authorization") token: String,
        @Field("id") id: Long,
        @Field("device_type") device_type: String
    ): Any

    @FormUrlEncoded
    @PUT("api/v1/widgets/download")
    suspend fun downloadWidget(
        @Header("Authorization") token: String,
        @Field("id") id: Long
    ): Any

    /**
     * The only call without an Authorization parameter. Email and password go as form fields, and
     * the response is parsed into Auth.
     */
    @FormUrlEncoded
    @POST("api/v1/auth/login")
    suspend fun login(
        @Field("email") email: String,
        @Field("password") password: String
    ): Auth

    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("api/v1/banners/top_trending")
    suspend fun getTopTrending(
        @Header("Authorization") token: String,
    ): TopTrending

    /**
     * Uses the v2 prefix, unlike every other endpoint here, and takes no paging parameters.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("api/v2/event")
    suspend fun getEvent(
        @Header("Authorization") token: String
    ): EventData

}
