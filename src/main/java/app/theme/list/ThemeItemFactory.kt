/*
 * Builds placeholder entries for the theme list: an ad with a fixed id, a batch of loading
 * entries, and an error entry whose id is the given code.
 */
package app.theme.list

import com.obrinex.iconchanger.theme.widget.data.model.theme.ThemeListItem

object ThemeItemFactory {

    fun createAd(): ThemeListItem.ThemeAd {
        return ThemeListItem.ThemeAd(
            id = -30
        )
    }

    fun createLoadingItems(count: Int): List<ThemeListItem> {
        val list = mutableListOf<ThemeListItem>()
        for (i in 0 until count) {
            // Adding i keeps ids distinct within one batch, since the loop may read the same
            // millisecond; a count of zero or less returns an empty list.
            list.add(ThemeListItem.ThemeLoading(System.currentTimeMillis() + i))
        }
        return list
    }

    fun createError(errorCode: Long): ThemeListItem.ThemeError {
        return ThemeListItem.ThemeError(
            id = errorCode
        )
    }
}
