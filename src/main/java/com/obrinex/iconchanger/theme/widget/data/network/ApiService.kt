/*
 * Declares the Retrofit endpoints of the backend: a form login that returns Auth, then category,
 * listing and download calls that each take an Authorization header value. Listing calls are paged
 * through the page and per_page query parameters. They filter either by category_id or by sort_by
 * and sort_type. Icons, themes and widgets repeat this layout under their own paths. Download
 * calls send a form-encoded id with PUT and accept any response body.
 */
package com.obrinex.iconchanger.theme.widget.data.network

import com.obrinex.iconchanger.theme.widget.data.model.auth.Auth
import com.obrinex.iconchanger.theme.widget.data.model.category.CategoryData
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconData
import com.obrinex.iconchanger.theme.widget.data.model.theme.ThemeData
import com.obrinex.iconchanger.theme.widget.data.model.widget.WidgetData

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface ApiService {

    /**
     * Sends email and password as form fields and, unlike every other call here, takes no
     * Authorization header.
     */
    @POST("api/v1/auth/login")
    @FormUrlEncoded
    suspend fun login(
        @Field("email") email: String,
        @Field("password") password: String,
    ): Auth

    /**
     * Retrofit sends the token string unchanged as the Authorization value. With the defaults, the
     * call asks for page 1 with one category per page.
     */
    @GET("api/v1/icons/categories")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getIconCategoryData(
        @Header("Authorization") token: String,
        @Query("page") page: Int = 1,
        @Query("per_page") per_page: Int = 1,
    ): CategoryData


    @GET("api/v1/themes/categories")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getThemeCategoryData(
        @Header("Authorization") token: String,
        @Query("page") page: Int = 1,
        @Query("per_page") per_page: Int = 1,
    ): CategoryData

    @GET("api/v1/widgets/categories")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getWidgetCategoryData(
        @Header("Authorization") token: String,
        @Query("page") page: Int = 1,
        @Query("per_page") per_page: Int = 1,
    ): CategoryData

    /**
     * Shares its path with getIconDataAllOrNew. The two differ only in filtering by category_id
     * versus sorting. The defaults ask for page 1 of ten icons in category 1.
     */
    @GET("api/v1/icons")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getIconData(
        @Header("Authorization") token: String,
        @Query("page") page: Int = 1,
        @Query("per_page") per_page: Int = 10,
        @Query("category_id") category_id: Long = 1,
    ): IconData

    /**
     * sort_by and sort_type have no defaults, so every caller must supply both strings.
     */
    @GET("api/v1/icons")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getIconDataAllOrNew(
        @Header("Authorization") token: String,
        @Query("page") page: Int = 1,
        @Query("per_page") per_page: Int = 10,
        @Query("sort_by") sortBy: String,
        @Query("sort_type") sortType: String,
    ): IconData

    /**
     * Unlike the icon and widget listings, per_page defaults to 1 here, so a caller relying on the
     * default gets one theme per page.
     */
    @GET("api/v1/themes")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getThemeData(
        @Header("Authorization") token: String,
        @Query("page") page: Int = 1,
        @Query("per_page") per_page: Int = 1,
        @Query("category_id") category_id: Long = 1,
    ): ThemeData

    /**
     * Here too per_page defaults to 1, not 10.
     */
    @GET("api/v1/themes")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getThemeDataAllOrNew(
        @Header("Authorization") token: String,
        @Query("page") page: Int = 1,
        @Query("per_page") per_page: Int = 1,
        @Query("sort_by") sortBy: String,
        @Query("sort_type") sortType: String,
    ): ThemeData

    @GET("api/v1/widgets")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getWidgetData(
        @Header("Authorization") token: String,
        @Query("page") page: Int = 1,
        @Query("per_page") per_page: Int = 10,
        @Query("category_id") category_id: Long = 1,
    ): WidgetData

    @GET("api/v1/widgets")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getWidgetDataAllOrNew(
        @Header("Authorization") token: String,
        @Query("page") page: Int = 1,
        @Query("per_page") per_page: Int = 10,
        @Query("sort_by") sortBy: String,
        @Query("sort_type") sortType: String,
    ): WidgetData

    /**
     * The id defaults to -1 when omitted. The result is typed Any, so the response is not mapped
     * to a model.
     */
    @PUT("api/v1/icons/download")
    @FormUrlEncoded
    suspend fun putIconDownload(
        @Header("Authorization") token: String,
        @Field("id") id: Long = -1,
    ): Any


    /**
     * Same form-encoded id and untyped result as putIconDownload, under the themes path.
     */
    @PUT("api/v1/themes/download")
    @FormUrlEncoded
    suspend fun putThemeDownload(
        @Header("Authorization") token: String,
        @Field("id") id: Long = -1,
    ): Any


    /**
     * Same form-encoded id and untyped result as putIconDownload, under the widgets path.
     */
    @PUT("api/v1/widgets/download")
    @FormUrlEncoded
    suspend fun putWidgetDownload(
        @Header("Authorization") token: String,
        @Field("id") id: Long = -1,
    ): Any
}
