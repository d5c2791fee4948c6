/*
 * Adapters that show a widget's online status, view count and rectangle or square preview images,
 * showing a shimmer view while a preview loads and hiding it in the load callback.
 */
package app.theme.binding

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import app.resources.DrawableIds
import app.util.hide
import app.util.loadUrlWithCallback
import app.util.show
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget

object WidgetBindings {

    @JvmStatic
    @BindingAdapter("bindWidgetStatus")
    @SuppressLint("SetTextI18n")
    fun View.bindWidgetStatus(widget: Widget?) {
        // A null widget leaves the view unchanged; the same holds for the view count below.
        widget?.let { item ->
            if (item.isOffline) hide() else show()
        }
    }

    /**
     * Shares the bindViewCount attribute with the theme adapter; data binding chooses between them
     * by the bound value's type.
     */
    @JvmStatic
    @BindingAdapter("bindViewCount")
    fun AppCompatTextView.bindWidgetViewCount(widget: Widget?) {
        widget?.let { item ->
            text = item.viewCountConverter
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["bindRectanglePreview", "bindShimmer"], requireAll = false)
    fun ImageView.bindRectanglePreview(
        widget: Widget?,
        shimmer: View?
    ) {
        widget?.let { item ->
            shimmer?.show()
            val url =
                item.rectanglePreviewFileUrl?.takeIf { it.isNotEmpty() } ?: item.rectangleFileUrl
            loadUrlWithCallback(url, DrawableIds.bg_placeholder) {
                // Any exception from hiding the shimmer is swallowed so the load callback never
                // throws.
                runCatching {
                    shimmer?.let { view ->
                        view.hide()
                    }
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["bindSquarePreview", "bindShimmer"], requireAll = false)
    fun ImageView.bindSquarePreview(
        widget: Widget?,
        shimmer: View?
    ) {
        widget?.let { item ->
            shimmer?.show()
            val url =
                item.squarePreviewFileUrl?.takeIf { it.isNotEmpty() } ?: item.squareFileUrl
            loadUrlWithCallback(url, DrawableIds.bg_placeholder) {
                runCatching {
                    shimmer?.let { view ->
                        view.hide()
                    }
                }
            }
        }
    }
}
