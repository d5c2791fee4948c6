/*
 * Binding helpers fill theme-preview views from a Theme: an icon chosen by the view's numeric tag,
 * the wallpaper with an optional drawable callback, rectangle and square widget previews delegated
 * to WidgetBindings, and a crown badge gated by remote config. Icon and widget helpers read their
 * slot from the tag but treat an out-of-range tag differently. The icon helper clamps it, while
 * the widget helpers log a ThemeError event and draw gray.
 */
package app.theme.binding

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.ImageView

import analytics.AnalyticsHelper

import app.resources.ColorRes
import app.resources.DrawableIds
import app.theme.binding.WidgetBindings.bindRectanglePreview
import app.theme.binding.WidgetBindings.bindSquarePreview
import app.util.hideView
import app.util.loadImage
import app.util.loadUrlWithCallback
import app.util.showView

import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget

import remoteconfig.RemoteConfigReader

object ThemeImageBinder {

    @JvmStatic
    fun ImageView.bindIconPreview(theme: Theme?) {
        var icons: List<IconImage> = theme?.icons ?: emptyList()
        if (icons.isEmpty()) return

        // Without a numeric tag the first icon is used.
        val position = tag?.toString()?.toIntOrNull() ?: 0
        // Coercing to the icon indices turns an out-of-range tag into the nearest valid icon. With
        // 4 icons, a tag of 9 loads icon 3, and a tag of -2 loads icon 0.
        val index = position.coerceIn(icons.indices)
        loadUrlWithCallback(icons[index].url, DrawableIds.bg_placeholder)
    }

    @JvmStatic
    fun ImageView.bindWallpaper(theme: Theme?, callback: ((Drawable?) -> Unit)?) {
        // A null theme or null wallpaper returns without loading, so the callback is not invoked
        // in that case.
        val wallpaper = theme?.wallpaper ?: return
        loadUrlWithCallback(wallpaper.url, ColorRes.white, callback)
    }

    /** The form the theme preview pages call: the view first, the callback gets the loaded drawable. */
    @JvmStatic
    @JvmName("bindWallpaperOf")
    fun bindWallpaper(view: ImageView, theme: Theme?, callback: (Drawable) -> Unit) {
        // Null drawables are dropped here, so the non-null callback only ever receives a loaded
        // drawable.
        view.bindWallpaper(theme) { drawable -> if (drawable != null) callback(drawable) }
    }

    @JvmStatic
    fun ImageView.bindWidgetPreview(theme: Theme?) {
        val themeName = theme?.name
        var widgets: List<Widget> = theme?.widgets ?: emptyList()
        if (widgets.isEmpty()) return

        val position = tag?.toString()?.toIntOrNull() ?: 0
        val index = position.coerceIn(0, widgets.lastIndex)
        // Index and position differ only when the tag falls outside the widget list. With 2
        // widgets and tag "3", the index becomes 1, so the theme name is logged as theme_error and
        // the view is painted gray instead of showing the wrong widget.
        if (index != position) {
            AnalyticsHelper
                .logEventWithString("ThemeError", "theme_error", themeName ?: "")
            loadImage(Color.GRAY)
        } else {
            bindRectanglePreview(widgets[index], null)
        }
    }

    @JvmStatic
    fun ImageView.bindWidgetThumbnail(theme: Theme?) {
        val themeName = theme?.name
        var widgets: List<Widget> = theme?.widgets ?: emptyList()
        if (widgets.isEmpty()) return

        val position = tag?.toString()?.toIntOrNull() ?: 0
        val index = position.coerceIn(0, widgets.lastIndex)
        // This uses the same out-of-range rule as bindWidgetPreview, but draws the square preview
        // instead of the rectangle.
        if (index != position) {
            AnalyticsHelper
                .logEventWithString("ThemeError", "theme_error", themeName ?: "")
            loadImage(Color.GRAY)
        } else {
            bindSquarePreview(widgets[index], null)
        }
    }

    @JvmStatic
    fun ImageView.bindCrownBadge(theme: Theme?) {
        if (theme == null) return

        val isRewardEnabled = RemoteConfigReader.hasFlag("enable_crown_pro")
        // The crown appears if any one of the icon, wallpaper or widget coin costs is positive and
        // the enable_crown_pro flag is on.
        val hasCoinValue = theme.iconCoin > 0 || theme.wallpaperCoin > 0 || theme.widgetCoin > 0
        if (isRewardEnabled && hasCoinValue) {
            loadImage(DrawableIds.ic_crown_shadow)
            showView()
        } else {
            hideView()
        }
    }
}
