/*
 * Shows one widget preview image with a progress bar, sized according to the fragment's
 * "widget_size" argument. setPreviewSource stores the source and loads it at once when
 * canCheckConnection() returns true; otherwise it tries once more after 100 ms in a
 * lifecycle-bound coroutine. onFirstResume also loads any stored source. Before each load,
 * applyAspectRatio resizes the image through a ConstraintSet, and it does so at most once per
 * instance.
 */
package app.ui.widgetdialog

import androidx.constraintlayout.widget.ConstraintSet
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.data.model.widget.WidgetPreviewSource
import databinding.ImageLoadingBinding
import kotlinx.coroutines.delay
import ui.base.BindingFragment
import app.util.fragmentLifecycleScope
import app.util.loadUrlWithCallback
import app.util.loadWithPlaceholder
import app.util.parseDataArgs
import app.util.hideView
import app.util.show

class WidgetPreviewV2Fragment : BindingFragment<ImageLoadingBinding>() {

    private var previewSource: WidgetPreviewSource? = null

    /**
     * Set on the first applyAspectRatio call even when the argument is missing or unknown, so the
     * constraints are never applied twice.
     */
    private var sourceLoaded = false
    override fun getLayoutRes() = R.layout.fragment_preview_widget_v2

    override fun onFirstResume() {
        applyAspectRatio()
        previewSource?.let { loadPreview(it) }
    }

    private fun applyAspectRatio() {
        if (sourceLoaded) return
        sourceLoaded = true
        val size = arguments.parseDataArgs<String>("widget_size")
            ?: return
        // For example, "widget_4_x_2" gives 41% of the parent's height at a 2:1 ratio, while an
        // unknown size returns and leaves the layout untouched.
        val (heightPercent, aspectRatio) = when (size) {
            "widget_4_x_4" -> 0.81f to "1:1"
            "widget_2_x_2" -> 0.41f to "1:1"
            "widget_4_x_2" -> 0.41f to "1080:540"
            else -> return
        }
        requireBinding().rootLayout.let {
            // Cloning the current layout means only the height percent and ratio of previewWidget
            // change.
            val constraints = ConstraintSet()
            constraints.clone(it)
            constraints.constrainPercentHeight(R.id.previewWidget, heightPercent)
            constraints.setDimensionRatio(R.id.previewWidget, aspectRatio)
            constraints.applyTo(it)
        }
    }

    private fun loadPreview(source: WidgetPreviewSource) {
        val binding = requireBinding()
        val placeholder = R.drawable.bg_placeholder_widget_install_v2
        // The bar is hidden only inside the load callback, and only when canCheckConnection() is
        // true at that moment; otherwise it stays visible.
        binding.progressBar.show()
        when (source) {
            is WidgetPreviewSource.Url -> {
                binding.ivImage.loadUrlWithCallback(source.url, placeholder) {
                    if (canCheckConnection()) {
                        binding.progressBar.hideView()
                    }
                }
            }
            is WidgetPreviewSource.Resource -> {
                binding.ivImage.loadWithPlaceholder(source.resId, placeholder) {
                    if (canCheckConnection()) {
                        binding.progressBar.hideView()
                    }
                }
            }
            is WidgetPreviewSource.FilePath -> {
                binding.ivImage.loadWithPlaceholder(source.path, placeholder) {
                    if (canCheckConnection()) {
                        binding.progressBar.hideView()
                    }
                }
            }
        }
    }

    fun setPreviewSource(source: WidgetPreviewSource) {
        previewSource = source
        if (canCheckConnection()) {
            applyAspectRatio()
            loadPreview(source)
        } else {
            // A single retry: if the check still fails after 100 ms, the stored source waits for
            // onFirstResume.
            fragmentLifecycleScope {
                delay(100L)
                if (canCheckConnection()) {
                    applyAspectRatio()
                    loadPreview(source)
                }
            }
        }
    }
}
