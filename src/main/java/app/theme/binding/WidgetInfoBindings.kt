/*
 * Loads a stored widget's preview into an image view, choosing between a remote preview URL and a
 * local background path.
 */
package app.theme.binding

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import app.resources.DrawableIds
import app.util.loadWithPlaceholder
import app.util.loadUrlWithCallback
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetInfo

object WidgetInfoBindings {

    @JvmStatic
    @BindingAdapter("bindPreviewImage")
    fun ImageView.bindPreviewImage(info: WidgetInfo?) {
        info?.let {
            // An empty previewUrl, or one containing this app's package name, falls back to
            // backgroundPath.
            if (it.previewUrl.isNotEmpty() && !it.previewUrl.contains(context.packageName)) {
                loadUrlWithCallback(it.previewUrl, DrawableIds.bg_placeholder)
            } else loadWithPlaceholder(it.backgroundPath, DrawableIds.bg_placeholder)
        }
    }
}
