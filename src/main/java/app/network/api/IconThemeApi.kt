package app.network.api

import com.obrinex.iconchanger.theme.widget.constants.AppConstants
import com.obrinex.iconchanger.theme.widget.data.model.auth.Auth
import com.obrinex.iconchanger.theme.widget.data.model.category.CategoryData
import com.obrinex.iconchanger.theme.widget.data.model.event.EventData
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconData
import com.obrinex.iconchanger.theme.widget.data.model.theme.ThemeData
import com.obrinex.iconchanger.theme.widget.data.model.toptrending.TopTrending
import com.obrinex.iconchanger.theme.widget.data.model.widget.WidgetData

import ot.c_2
import ot.f_2
import ot.i_2
import ot.k_2
import ot.o_2
import ot.p_2
import ot.t_2

/**
 * Every call but login takes the token as its first argument; login takes email and password and
 * returns the Auth.
 */
interface IconThemeApi {

    @k_2("Content-Type: application/json;charset=UTF-8")
    @f_2("api/v1/icons/categories")
    suspend fun getIconCategories(
        @i_2("Authorization") token: String, @t_2("page") page: Int,
        @t_2("per_page") perPage: Int
    ): CategoryData

    @k_2("Content-Type: application/json;charset=UTF-8")
    @f_2("api/v1/themes/categories")
    suspend fun getThemeCategories(
        @i_2("Authorization") token: String,
        @t_2("page") page: Int,
        @t_2("per_page") perPage: Int
    ): CategoryData

    /**
     * Callers that omit paging get page 1 with one item per page, and content types default to
     * AppConstants.listContentType().
     */
    @k_2("Content-Type: application/json;charset=UTF-8")
    @f_2("api/v1/widgets/categories")
    suspend fun getWidgetCategories(
        @i_2("Authorization") token: String,
        @t_2("page") page: Int = 1,
        @t_2("per_page") perPage: Int = 1,
        @t_2("content_types[]") contentTypes: Array<String> = AppConstants.listContentType()
    ): CategoryData

    @k_2("Content-Type: application/json;charset=UTF-8")
    @f_2("api/v1/icons")
    suspend fun getIconsByCategory(
        @i_2("Authorization") token: String,
        @t_2("page") page: Int,
        @t_2("per_page") perPage: Int,
        @t_2("category_id") category_id: Long
    ): IconData

    /**
     * Every argument has a default, so a bare call asks for category 1, page 1, one item.
     */
    @k_2("Content-Type: application/json;charset=UTF-8")
    @f_2("api/v1/themes")
    suspend fun getThemesByCategory(
        @i_2("Authorization") token: String,
        @t_2("page") page: Int = 1,
        @t_2("per_page") perPage: Int = 1,
        @t_2("category_id") category_id: Long = 1,
        @t_2("content_types[]") contentTypes: Array<String> = AppConstants.listContentType()
    ): ThemeData

    /**
     * The token is nullable here and in searchThemes, unlike the other calls. sort_by and
     * sort_type have no defaults and must always be passed.
     */
    @k_2("Content-Type: application/json;charset=UTF-8")
    @f_2("api/v1/themes")
    suspend fun getThemes(
        @i_2("Authorization") token: String?,
        @t_2("page") page: Int = 1,
        @t_2("per_page") perPage: Int = 1,
        @t_2("sort_by") sort_by: String,
        @t_2("sort_type") sort_type: String,
        @t_2("content_types[]") contentTypes: Array<String> = AppConstants.listContentType()
    ): ThemeData

    /**
     * getWidgets and getWidgetsSorted share the "api/v1/widgets" path. The first filters by
     * category_id and the second sorts. Both default to 10 items per page, not 1.
     */
    @k_2("Content-Type: application/json;charset=UTF-8")
    @f_2("api/v1/widgets")
    suspend fun getWidgets(
        @i_2("Authorization") token: String,
        @t_2("category_id") category_id: Long,
        @t_2("page") page: Int = 1,
        @t_2("per_page") perPage: Int = 10,
        @t_2("content_types[]") contentTypes: Array<String> = AppConstants.listContentType()
    ): WidgetData

    @k_2("Content-Type: application/json;charset=UTF-8")
    @f_2("api/v1/widgets")
    suspend fun getWidgetsSorted(
        @i_2("Authorization") token: String,
        @t_2("page") page: Int = 1,
        @t_2("per_page") perPage: Int = 10,
        @t_2("sort_by") sort_by: String,
        @t_2("sort_type") sort_type: String,
        @t_2("content_types[]") contentTypes: Array<String> = AppConstants.listContentType()
    ): WidgetData

    /**
     * Icon listings take no content_types[] argument, unlike the theme and widget listings.
     */
    @k_2("Content-Type: application/json;charset=UTF-8")
    @f_2("api/v1/icons")
    suspend fun getIcons(
        @i_2("Authorization") token: String,
        @t_2("page") page: Int,
        @t_2("per_page") perPage: Int,
        @t_2("sort_by") sort_by: String,
        @t_2("sort_type") sort_type: String,
    ): IconData

    /**
     * The keyword goes in key_word. Paging, sorting and content-type rules match getThemes.
     */
    @k_2("Content-Type: application/json;charset=UTF-8")
    @f_2("api/v1/themes/ai_search")
    suspend fun searchThemes(
        @i_2("Authorization") token: String?,
        @t_2("page") page: Int = 1,
        @t_2("per_page") perPage: Int = 1,
        @t_2("sort_by") sort_by: String,
        @t_2("sort_type") sort_type: String,
        @t_2("key_word") key_word: String,
        @t_2("content_types[]") contentTypes: Array<String> = AppConstants.listContentType()
    ): ThemeData

    /**
     * Download and view results are typed Any, so callers get no structured body.
     */
    @ot.e_2
    @p_2("api/v1/icons/download")
    suspend fun downloadIcon(
        @i_2("Authorization") token: String,
        @c_2("id") id: Long
    ): Any

    @ot.e_2
    @p_2("api/v1/themes/download")
    suspend fun downloadTheme(
        @i_2("Authorization") token: String,
        @c_2("id") id: Long
    ): Any

    @ot.e_2
    @p_2("api/v1/themes/view")
    suspend fun viewTheme(
        @i_2("Authorization") token: String,
        @c_2("id") id: Long,
        @c_2("device_type") device_type: String
    ): Any

    @ot.e_2
    @p_2("api/v1/widgets/download")
    suspend fun downloadWidget(
        @i_2("Authorization") token: String,
        @c_2("id") id: Long
    ): Any

    /**
     * This is the only call that sends no Authorization token.
     */
    @ot.e_2
    @o_2("api/v1/auth/login")
    suspend fun login(
        @c_2("email") email: String,
        @c_2("password") password: String
    ): Auth

    @k_2("Content-Type: application/json;charset=UTF-8")
    @f_2("api/v1/banners/top_trending")
    suspend fun getTopTrending(
        @i_2("Authorization") token: String,
    ): TopTrending

    /**
     * This is the only v2 path. All other calls use v1.
     */
    @k_2("Content-Type: application/json;charset=UTF-8")
    @f_2("api/v2/event")
    suspend fun getEvent(
        @i_2("Authorization") token: String
    ): EventData

}
