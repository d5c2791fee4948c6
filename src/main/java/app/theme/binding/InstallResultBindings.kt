/*
 * Data-binding adapters that fill install-result screens: shortcut, wallpaper and widget previews
 * load from an InstallResult, while unsupported or missing items dim a companion frame. Slots are
 * picked by each view's tag parsed as an integer. Other adapters size views and corner radii from
 * measured bounds after layout, with a weak per-view map letting corner rebinding update the ratio
 * without stacking listeners.
 */
package app.theme.binding

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.get
import androidx.databinding.BindingAdapter
import app.resources.DrawableIds
import app.util.hide
import app.util.loadUrlRequest
import app.util.loadUrlWithCallback
import com.obrinex.iconchanger.theme.widget.data.model.install.InstallResult
import com.makeramen.roundedimageview.RoundedImageView
import graphics.RatioColorDrawable
import java.util.WeakHashMap

object InstallResultBindings {

    /**
     * Latest corner ratio per view; weak keys let released views be collected, and an entry's
     * presence means the layout listener is already attached.
     */
    private val cornerRadiusRatios = WeakHashMap<RoundedImageView, Float>()

    @JvmStatic
    @BindingAdapter("bindShortcutImage")
    fun ImageView.bindShortcutImage(result: InstallResult?) {
        result?.shortcuts?.let { list ->
            if (result.isNotSupportShortcut) {
                // Unsupported shortcuts are only dimmed; nothing is loaded.
                alpha = 0.2f
            } else {
                // A missing or non-numeric tag falls back to slot 0.
                val position = tag?.toString()?.toIntOrNull() ?: 0
                list.get(position)?.let { shortcut ->
                    loadUrlWithCallback(shortcut.url, DrawableIds.bg_placeholder)
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter("bindWallpaperImage")
    fun ImageView.bindWallpaperImage(result: InstallResult?) {
        result?.wallpaper?.url?.let { url ->
            loadUrlRequest(
                url = url
            )
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["bindWidgetImage", "bindFrame"], requireAll = false)
    fun ImageView.bindWidgetImage(result: InstallResult?, frame: FrameLayout? = null) {
        result?.widgets?.let { list ->
            val position = tag?.toString()?.toIntOrNull()
            if (result.isNotSupportWidget) {
                // Getting child 1 throws when the frame has fewer children
                runCatching {
                    frame?.apply {
                        alpha = 0.2f
                        this[1].hide()
                    }
                }
                // Returns from the whole adapter, not just the let block, so no preview loads.
                return
            }
            // Unlike shortcuts, a missing or non-numeric tag is not defaulted and passes null as
            // the key.
            val complete = list[position]
            if (complete == null) {
                // With widget creation allowed an empty slot leaves the frame as is; otherwise it
                // is dimmed like the unsupported case.
                if (!result.enableCreateWidget) {
                    runCatching {
                        frame?.apply {
                            alpha = 0.2f
                            this[1].hide()
                        }
                    }
                }
            } else {
                loadUrlRequest(
                    url = complete.rectanglePreviewFileUrl.orEmpty()
                )
                // Once a widget exists, its loaded preview replaces the frame.
                frame?.hide()
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["bindSquareWidgetImage", "bindFrame"], requireAll = false)
    fun ImageView.bindSquareWidgetImage(result: InstallResult?, frame: FrameLayout? = null) {
        // Same flow as bindWidgetImage, loading the square preview instead.
        result?.widgets?.let { list ->
            val position = tag?.toString()?.toIntOrNull()
            if (result.isNotSupportWidget) {
                runCatching {
                    frame?.apply {
                        alpha = 0.2f
                        this[1].hide()
                    }
                }
                return
            }
            val complete = list[position]
            if (complete == null) {
                if (!result.enableCreateWidget) {
                    runCatching {
                        frame?.apply {
                            alpha = 0.2f
                            this[1].hide()
                        }
                    }
                }
            } else {
                loadUrlRequest(
                    url = complete.squarePreviewFileUrl.orEmpty()
                )
                frame?.hide()
            }
        }
    }

    @JvmStatic
    @BindingAdapter("bindLightBackground")
    fun View.setLightBackground(ratio: Float) {
        // Each bind installs a new drawable, replacing any earlier background.
        background = RatioColorDrawable(1191182335, ratio)
    }

    @JvmStatic
    @BindingAdapter("bindDarkBackground")
    fun View.setDarkBackground(ratio: Float) {
        background = RatioColorDrawable(Int.MIN_VALUE, ratio)
    }

    @JvmStatic
    @BindingAdapter("bindWidthRatio")
    fun View.applyWidthRatio(ratio: Float) {
        // Posted so it runs after layout; until then the parent's size is 0 and resizing is
        // skipped. Example: parent 400x300 with ratio 0.5 uses the smaller side, giving 150x150.
        post {
            (parent as? View)?.let { parentView ->
                val size = minOf(parentView.width, parentView.height)
                if (size > 0) {
                    val dimension = (size * ratio).toInt()
                    layoutParams = layoutParams.apply {
                        width = dimension
                        height = dimension
                    }
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter("bindCornerRadiusRatio")
    fun RoundedImageView.bindCornerRadiusRatio(ratio: Float) {
        val registered = cornerRadiusRatios.containsKey(this)
        cornerRadiusRatios[this] = ratio
        // On rebind only the stored ratio changes; the one listener picks it up on the next
        // layout.
        if (registered) return
        addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (width > 0 && height > 0) {
                // Reads the map at layout time so the newest ratio wins, e.g. 200x120 with ratio
                // 0.1 gives radius 12.
                cornerRadius = minOf(width, height) * (cornerRadiusRatios[this] ?: ratio)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("bindClearImage")
    fun ImageView.clearImage(ratio: Float) {
        // Only an empty view gets the dim fill, so an image bound earlier in the same pass stays.
        if (drawable == null) setImageDrawable(ColorDrawable(Int.MIN_VALUE))
    }
}
