/*
 * Shows a theme preview inside its host screen. On first resume, if a theme is set and the host is
 * a GetThemeV2Activity or a GetThemeV3Activity, the fragment inflates that theme's layout into the
 * frame container. It then loads the theme's wallpaper into the preview image and hides the
 * progress bar once the drawable arrives. The two host branches differ only in how the layout is
 * inflated.
 */
package theme.preview

import android.graphics.drawable.Drawable
import com.obrinex.iconchanger.theme.widget.R
import app.theme.binding.ThemeImageBinder
import app.theme.getv3.inflateThemeBinding
import app.util.hide
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.screens.theme.v2.GetThemeV2Activity
import com.obrinex.iconchanger.theme.widget.screens.theme.v3.GetThemeV3Activity
import databinding.ImagePreviewBinding
import ui.base.BindingFragment

class ThemePreviewV1Fragment : BindingFragment<ImagePreviewBinding>() {
    override fun getLayoutRes(): Int =
        R.layout.fragment_theme_preview_1

    /**
     * Read only in onFirstResume, so it must be set before the fragment first resumes; a later
     * assignment is not picked up by that method.
     */
    var theme: Theme? = null

    override fun onFirstResume() {
        // A null theme, a host of another type, or a false canCheckConnection skips everything, so
        // the progress bar is never hidden.
        theme?.let { m ->
            (activity as? GetThemeV2Activity)?.let { a ->
                if (canCheckConnection()) {
                    // The V2 branch calls a top-level function that takes the activity as an
                    // argument, while the V3 branch calls an extension on the activity.
                    val root = app.getTheme.inflateThemeBinding(a, m).root
                    val binding = requireBinding()
                    // Clearing the container first means only one inflated theme view stays in it,
                    // even if this code runs again on the same binding.
                    binding.frameContainer.removeAllViews()
                    binding.frameContainer.addView(root)
                    // The progress bar is hidden only from this callback, so it stays visible
                    // until the wallpaper drawable is delivered.
                    ThemeImageBinder.bindWallpaper(binding.imagePreview, m) { drawable ->
                        hideProgressBarV2(binding, drawable)
                    }
                }
            }
            (activity as? GetThemeV3Activity)?.let { a ->
                if (canCheckConnection()) {
                    val root = a.inflateThemeBinding(m).root
                    val binding = requireBinding()
                    binding.frameContainer.removeAllViews()
                    binding.frameContainer.addView(root)
                    ThemeImageBinder.bindWallpaper(binding.imagePreview, m) { drawable ->
                        hideProgressBarV3(binding, drawable)
                    }
                }
            }
        }
    }

    companion object {
        private fun hideProgressBarV2(binding: ImagePreviewBinding, drawable: Drawable) {
            binding.progressBar.hide()
        }

        private fun hideProgressBarV3(binding: ImagePreviewBinding, drawable: Drawable) {
            binding.progressBar.hide()
        }
    }
}
