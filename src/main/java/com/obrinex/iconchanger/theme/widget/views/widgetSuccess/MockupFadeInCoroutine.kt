/*
 * Fades the time mockup over the wallpaper preview from invisible to opaque over 300 ms, choosing
 * its drawable from the darkness flag it is given; it must be called on the main thread.
 */
package com.obrinex.iconchanger.theme.widget.views.widgetSuccess

import com.github.florent37.viewanimator.ViewAnimator
import app.resources.DrawableIds
import app.util.loadImage

internal class MockupFadeInCoroutine(
    private val success: WallpaperSuggestSuccess,
    private val isDark: Boolean
) {
    fun fadeIn() {
        // This can run after the view's binding is gone, so it returns early instead of touching
        // the views.
        if (!success.isBindingAttached) return

        // A dark wallpaper gets the white mockup, a light one the dark mockup
        val imageRes =
            if (isDark) DrawableIds.img_wall_time_white else DrawableIds.img_wall_time_dark

        ViewAnimator.animate(success.binding.ivImage2)
            .alpha(0f, 1f)
            .duration(300L)
            .onStart { setMockupImage(imageRes) }
            .start()
    }

    private fun setMockupImage(imageRes: Int) {
        success.binding.ivImage2.loadImage(imageRes)
    }
}
