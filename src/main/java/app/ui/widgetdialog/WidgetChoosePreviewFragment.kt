/*
 * Shows one widget preview image and sizes its frame from the widget_size argument. A source
 * arrives through setPreviewSource, which loads at once when canCheckConnection is true and
 * otherwise retries once after 100 ms. The stored source is also shown on the first resume.
 * loadPreviewIfNeeded applies the size constraints only once, guarded by sourceLoaded, and
 * showPreview picks the loader by the source's kind.
 */
package app.ui.widgetdialog

import androidx.constraintlayout.widget.ConstraintSet
import app.resources.DrawableIds
import app.resources.LayoutRes
import app.resources.ViewIds
import app.util.fragmentLifecycleScope
import app.util.loadPathWithPlaceholder
import app.util.loadUrlWithCallback
import app.util.loadWithPlaceholder
import app.util.resetVisibility
import app.util.setVisible
import com.obrinex.iconchanger.theme.widget.data.model.widget.WidgetPreviewSource
import com.google.gson.GsonBuilder
import databinding.ImageLoadingBinding
import kotlinx.coroutines.delay
import ui.base.BindingFragment

class WidgetChoosePreviewFragment : BindingFragment<ImageLoadingBinding>() {

    /**
     * Set before the arguments are read, so a missing or unparsable argument is never retried.
     */
    private var sourceLoaded = false
    private var previewSource: WidgetPreviewSource? = null
    override fun getLayoutRes(): Int = LayoutRes.fragment_preview_widget_v2
    override fun onFirstResume() {
        loadPreviewIfNeeded()
        previewSource?.let(::showPreview)
    }

    private fun loadPreviewIfNeeded() {
        if (!sourceLoaded) {
            sourceLoaded = true
            val data = arguments ?: return
            // The size argument is stored as JSON
            val size: String = runCatching {
                GsonBuilder().create().fromJson(data.getString("widget_size"), String::class.java)
            }.getOrNull() ?: return
            // 2x2 gets 55% of the parent width at a square ratio, and 4x2 gets half the width at
            // 2:1; any other size, including widget_4_x_4, keeps the layout's own constraints.
            val (guidePercent: Float, ratio: String) = when (size) {
                "widget_2_x_2" -> 0.55f to "1:1"
                "widget_4_x_2" -> 0.5f to "1080:540"
                else -> return
            }

            // The root's current constraints are cloned, so only the preview view's width percent
            // and ratio change.
            val cs = ConstraintSet()
            cs.clone(requireBinding().rootLayout)
            cs.constrainPercentWidth(ViewIds.previewWidget, guidePercent)
            cs.setDimensionRatio(ViewIds.previewWidget, ratio)
            cs.applyTo(requireBinding().rootLayout)
        }
    }

    private fun showPreview(source: WidgetPreviewSource) {
        val imageBinding = requireBinding()
        val placeholder = DrawableIds.bg_placeholder_widget_install_v2
        // The progress bar is reset before every load, and the callback passed to each loader
        // makes it visible when canCheckConnection holds.
        imageBinding.progressBar.resetVisibility()

        when (source) {
            is WidgetPreviewSource.Url ->
                imageBinding.previewWidget.loadUrlWithCallback(source.url, placeholder) {
                    if (canCheckConnection) {
                        imageBinding.progressBar.setVisible(true)
                    }
                }

            is WidgetPreviewSource.Resource ->
                imageBinding.previewWidget.loadWithPlaceholder(source.resId, placeholder) {
                    if (canCheckConnection) {
                        imageBinding.progressBar.setVisible(true)
                    }
                }

            is WidgetPreviewSource.FilePath ->
                imageBinding.previewWidget.loadPathWithPlaceholder(source.path, placeholder) {
                    if (canCheckConnection) {
                        imageBinding.progressBar.setVisible(true)
                    }
                }
        }
    }

    /**
     * The source is saved first so that onFirstResume can still show it if neither attempt here
     * runs.
     */
    fun setPreviewSource(source: WidgetPreviewSource) {
        previewSource = source
        if (canCheckConnection) {
            loadPreviewIfNeeded()
            showPreview(source)
            return
        }
        // Makes one retry 100 ms later in the fragment's lifecycle scope; if canCheckConnection is
        // still false, nothing loads until onFirstResume.
        fragmentLifecycleScope {
            delay(100)
            if (canCheckConnection) {
                loadPreviewIfNeeded()
                showPreview(source)
            }
        }
    }
}
