/*
 * A preview page that sizes its image from a "widget_size" argument and loads a picture into it.
 * On first resume it builds a ConstraintSet that pins the preview to the parent's four edges, with
 * a height and aspect ratio that depend on the size. It then loads the stored URL and replays any
 * deferred non-URL render. setPreviewSource may be called before the view exists: it records the
 * source and renders at once only when canCheckConnection allows, leaving the rest to
 * onFirstResume.
 */
package app.ui.widgetdialog

import androidx.constraintlayout.widget.ConstraintSet
import com.obrinex.iconchanger.theme.widget.data.model.widget.WidgetPreviewSource
import com.google.gson.GsonBuilder
import com.obrinex.iconchanger.theme.widget.databinding.FragmentPreviewWidgetBinding
import app.resources.DrawableIds
import app.resources.LayoutRes
import app.resources.ViewIds
import app.util.loadUrlWithCallback
import app.util.loadWithPlaceholder
import ui.base.BindingFragment

class WidgetPreviewFragment : BindingFragment<FragmentPreviewWidgetBinding>() {
    override fun getLayoutRes() = LayoutRes.fragment_preview_widget

    private var currentUrl: String? = null
    private var pendingRender: (() -> Unit)? = null

    override fun onFirstResume(): Unit = with(requireBinding()) {
        val cs = ConstraintSet()
        // The argument is parsed with Gson as a JSON string; a missing or unparsable value yields
        // null, which skips the size rules and keeps only the edge connections below.
        arguments?.let { bundle ->
            runCatching {
                GsonBuilder().create().fromJson(
                    bundle.getString(
                        "widget_size"
                    ), String::class.java
                )
            }.getOrNull()
        }?.let { size ->
            when (size) {
                "widget_2_x_2" -> {
                    cs.constrainPercentHeight(ViewIds.previewWidget, 0.5f)
                    cs.setDimensionRatio(ViewIds.previewWidget, "1:1")
                }
                "widget_4_x_2" -> {
                    cs.constrainPercentHeight(ViewIds.previewWidget, 0.5f)
                    // "W,2:1" makes width the derived side, so with the height at half the parent,
                    // a 400px-tall parent gives a preview 200px tall and 400px wide.
                    cs.setDimensionRatio(ViewIds.previewWidget, "W,2:1")
                }
                "widget_4_x_4" -> {
                    // 4x4 is square at 90% of the parent height, while 2x2 is square at 50%.
                    cs.constrainPercentHeight(ViewIds.previewWidget, 0.9f)
                    cs.setDimensionRatio(ViewIds.previewWidget, "1:1")
                }
            }
        }
        cs.connect(ViewIds.previewWidget, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0)
        cs.connect(ViewIds.previewWidget, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
        cs.connect(ViewIds.previewWidget, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0)
        cs.connect(ViewIds.previewWidget, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
        cs.applyTo(csRoot)
        loadPreview(currentUrl.toString())
        // Any deferred Resource or FilePath render is replayed after the URL load.
        pendingRender?.invoke()
    }

    fun loadPreview(url: String) = with(requireBinding()) {
        previewWidget.loadUrlWithCallback(url, placeholder = DrawableIds.bg_placeholder)
    }

    fun setPreviewSource(source: WidgetPreviewSource) {
        when (source) {
            is WidgetPreviewSource.Url -> {
                currentUrl = source.url
                pendingRender = null
                // When this check fails, the URL is only stored and gets loaded in onFirstResume.
                if (!canCheckConnection()) return
                setUrl(source.url)
            }
            else -> {
                // Non-URL sources are kept as a closure so onFirstResume can apply them. A later
                // non-URL call replaces it, and a URL call clears it.
                pendingRender = {
                    when (source) {
                        is WidgetPreviewSource.Resource -> {
                            requireBinding().previewWidget.loadWithPlaceholder(source.resId, placeholder = DrawableIds.bg_placeholder)
                        }
                        is WidgetPreviewSource.FilePath -> {
                            requireBinding().previewWidget.loadWithPlaceholder(source.path, placeholder = DrawableIds.bg_placeholder)
                        }
                        else -> Unit
                    }
                }
                // Renders now only when the check passes; otherwise the closure waits for
                // onFirstResume.
                if (canCheckConnection()) pendingRender?.invoke()
            }
        }
    }

    fun setUrl(url: String) {
        // Stored even when not loaded, so onFirstResume can load it later.
        currentUrl = url
        if (canCheckConnection()) loadPreview(url)
    }
}
