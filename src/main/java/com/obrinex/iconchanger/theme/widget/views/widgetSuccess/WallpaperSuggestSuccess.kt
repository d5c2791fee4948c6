/*
 * Shows a theme preview in which the full-screen image rises into place and the wallpaper image
 * drops into place, each fading in once its image has loaded. When the wallpaper arrives, its
 * drawable goes to WallpaperMockupUpdater, which checks its darkness on IO and then fades in the
 * matching time mockup through MockupFadeInCoroutine. loadTheme starts both loads, and a theme
 * without one of the images skips that half.
 */
package com.obrinex.iconchanger.theme.widget.views.widgetSuccess

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import com.bumptech.glide.RequestBuilder
import com.obrinex.iconchanger.theme.widget.base.BaseView
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.github.florent37.viewanimator.ViewAnimator
import databinding.ThemeImagesBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.resources.LayoutRes
import app.util.loadUrlRequest
import app.util.withLoadListener

internal class WallpaperSuggestSuccess(
    context: Context, attributeSet: AttributeSet?
) : BaseView<ThemeImagesBinding>(context, attributeSet) {

    override fun getLayoutId(): Int =
        LayoutRes.layout_wallpaper_suggest_success

    override fun initViews() = Unit

    fun loadTheme(theme: Theme) {
        theme.fullScreen?.let {
            // The image is hidden first so the fade-in starts from nothing rather than briefly
            // showing the loaded image.
            binding.ivImage3.alpha = 0f
            binding.ivImage3.loadUrlRequest(
                it.url, this::onOriginImageLoaded
            )
        }

        theme.wallpaper?.let {
            binding.ivImage1.alpha = 0f
            binding.ivImage1.loadUrlRequest(
                it.url, this::onAfterImageLoaded
            )
        }
    }

    /**
     * A null drawable leaves the image at alpha 0, so it stays hidden.
     */
    private fun onOriginImageLoaded(loaded: RequestBuilder<Drawable>) {
        loaded.withLoadListener { drawable ->
            drawable?.let { animateOriginImage(drawable) }
        }
    }

    private fun animateOriginImage(drawable: Drawable?) {
        // isBindingAttached guards against load callbacks that arrive after the binding is gone.
        if (drawable != null && isBindingAttached) {
            ViewAnimator.animate(binding.ivImage3)
                .alpha(0f, 1f)
                .translationY(40f, 0f)
                .duration(400L)
                .interpolator(DecelerateInterpolator())
                .start()
        }
    }

    private fun onAfterImageLoaded(loaded: RequestBuilder<Drawable>) {
        loaded.withLoadListener { drawable ->
            drawable?.let { animateAfterImage(drawable) }
        }
    }

    private fun animateAfterImage(drawable: Drawable?) {
        if (drawable != null && isBindingAttached) {

            // The image starts 40 above its place and drops down, the opposite of the full-screen
            // image, which rises from 40 below.
            ViewAnimator.animate(binding.ivImage1)
                .alpha(0f, 1f)
                .translationY(-40f, 0f)
                .duration(400L)
                .interpolator(DecelerateInterpolator())
                .start()

            // Only the wallpaper image drives the mockup, so its darkness decides which mockup
            // drawable is shown.
            updateMockup(drawable)
        }
    }

    fun updateMockup(drawable: Drawable) {
        // The darkness check runs on IO. This scope is not tied to the view's lifecycle, so the
        // fade-in checks isBindingAttached again.
        CoroutineScope(Dispatchers.IO).launch {
            WallpaperMockupUpdater(drawable, this@WallpaperSuggestSuccess).update()
        }
    }

    fun setTitle(title:String){
        binding.tvLabel.text = title
    }
}
