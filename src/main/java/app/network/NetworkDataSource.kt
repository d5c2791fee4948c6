package app.network

import com.obrinex.iconchanger.theme.widget.data.model.category.CategoryData
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconData
import com.obrinex.iconchanger.theme.widget.data.model.theme.ThemeData

class NetworkDataSource {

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
            source.apiService.getThemeCategories(bearerToken, from, count)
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
            source.apiService.getThemeCategories(bearerToken, from, count)
    }


    class PutViewThemeWork2(
        private val source: NetworkDataSource,
        private val id: Long,
    ) {

        /**
         * The result of downloadTheme is returned as Any?, so callers get no typed response.
         */
        suspend operator fun invoke(): Any? = source.apiService.downloadTheme(bearerToken, id)
    }

    class PutWidgetDownloadWork1(
        private val source: NetworkDataSource,
        private val id: Long,
    ) {

        suspend operator fun invoke(): Any? = source.apiService.downloadWidget(bearerToken, id)
    }

    /**
     * Builds the same request as PutWidgetDownloadWork1 for the same id.
     */
    class PutWidgetDownloadWork2(
        private val source: NetworkDataSource,
        private val id: Long,
    ) {

        suspend operator fun invoke(): Any? = source.apiService.downloadWidget(bearerToken, id)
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
            -1L -> source.apiService.getIcons(
                bearerToken, from, count, "created_at", "asc"
            )
            -2L -> source.apiService.getIcons(
                bearerToken, from, count, "created_at", "desc"
            )
            else -> source.apiService.getIconsByCategory(bearerToken, from, count, id)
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
            -1L -> source.apiService.getIcons(
                bearerToken, from, count, "created_at", "asc"
            )
            -2L -> source.apiService.getIcons(
                bearerToken, from, count, "created_at", "desc"
            )
            else -> source.apiService.getIconsByCategory(bearerToken, from, count, id)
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
        suspend operator fun invoke(): ThemeData = source.apiService.searchThemeDataByAi(
            authorization = bearerToken,
            from = from,
            count = count,
            sortBy = "created_at",
            sortType = "asc",
            query = query,
        )
    }
}
