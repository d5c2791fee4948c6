/*
 * Checks whether the wallpaper drawable is dark on the calling coroutine's dispatcher, then
 * switches to the main thread to run the mockup fade-in with that result.
 */
package com.obrinex.iconchanger.theme.widget.views.widgetSuccess

import android.graphics.drawable.Drawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.ImageFileUtils

internal class WallpaperMockupUpdater(
    private val drawable: Drawable,
    private val success: WallpaperSuggestSuccess
) {
    suspend fun update() {
        val isDark = ImageFileUtils.isDarkDrawable(drawable)

        withContext(Dispatchers.Main) {
            MockupFadeInCoroutine(
                success, isDark
            ).fadeIn()
        }
    }
}
