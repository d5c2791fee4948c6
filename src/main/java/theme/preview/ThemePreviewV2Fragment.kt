/*
 * Shows a theme's wallpaper with a clock image over it. On first resume it waits briefly, loads
 * the wallpaper into the first image and reveals the second image. It then checks on an IO
 * coroutine whether the wallpaper is dark and, back on the main thread, loads the white or dark
 * clock picture to match.
 */
package theme.preview

import android.graphics.drawable.Drawable
import com.obrinex.iconchanger.theme.widget.R
import app.theme.binding.ThemeImageBinder
import app.util.fragmentLifecycleScope
import app.util.fragmentLifecycleScopeIO
import app.util.hide
import app.util.isDarkDrawable
import app.util.loadImage
import app.util.show
import app.util.withContextMain
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import databinding.ImagePairBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import ui.base.BindingFragment

class ThemePreviewV2Fragment : BindingFragment<ImagePairBinding>() {
    override fun getLayoutRes(): Int =
        R.layout.fragment_theme_preview_2

    /**
     * May still be null when passed to bindWallpaper; this fragment does not check it.
     */
    var theme: Theme? = null

    override fun onFirstResume() {
        fragmentLifecycleScope {
            // Waits 100 ms inside the lifecycle scope before reading the binding and starting the
            // wallpaper load.
            delay(100)
            val binding = requireBinding()
            ThemeImageBinder.bindWallpaper(binding.imageFirst, theme) { drawable ->
                if (!canCheckConnection()) return@bindWallpaper
                binding.progressBar.hide()
                binding.imageSecond.show()
                updateWithDrawable(drawable)
            }
        }
    }

    /**
     * The returned Job is not used by the caller, so nothing waits for or cancels it here.
     */
    private fun updateWithDrawable(drawable: Drawable): Job {
        return fragmentLifecycleScopeIO {
            // Choose the white or dark clock image based on the drawable
            val isLightHead = drawable.isDarkDrawable()
            // The darkness check runs off the main thread, but the view must be updated on the
            // main thread, so the image load switches back.
            withContextMain {
                // A dark wallpaper gets the white clock, and a light one gets the dark clock.
                if (isLightHead) {
                    requireBinding().imageSecond.loadImage(R.drawable.img_wall_time_white)
                } else {
                    requireBinding().imageSecond.loadImage(R.drawable.img_wall_time_dark)
                }
            }
        }
    }
}
