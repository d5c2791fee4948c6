/*
 * Data-binding adapters for theme and widget lists: they toggle status and premium-crown
 * visibility, load the full-screen background, show view counts and wire item clicks to a
 * WidgetSelectionListener. The three selection adapters each need both their item attribute and
 * the shared bindWidgetCode callback, and all clicks go through the debounced click helper.
 */
package app.theme.binding

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import app.resources.DrawableIds
import app.util.hide
import app.util.loadImage
import app.util.loadUrlWithCallback
import app.util.setDebouncedClick as setSafeClick
import app.util.show
import app.widget.callback.WidgetSelectionListener
import com.obrinex.iconchanger.theme.widget.data.model.template.WidgetTemplate
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import remoteconfig.RemoteConfigReader

object ThemeBindings {
    @JvmStatic
    @BindingAdapter("bindThemeStatus")
    @SuppressLint("SetTextI18n")
    fun View.bindThemeStatus(theme: Theme?) {
        // A null theme leaves visibility as it was.
        theme?.let { item ->
            if (item.isOffline) hide() else show()
        }
    }

    @JvmStatic
    @BindingAdapter("bindCrownIcon")
    fun ImageView.bindCrownIcon(theme: Theme?) {
        theme?.let { item ->
            val isCoin = item.iconCoin > 0 || item.wallpaperCoin > 0 || item.widgetCoin > 0
            // The crown shows only when some part of the theme costs coins and the remote flag is
            // on; the flag is read on every bind.
            val enableCrownPro = RemoteConfigReader.hasFlag("enable_crown_pro")
            if (isCoin && enableCrownPro) {
                // Loads the icon only into an empty view, so rebinding doesn't reload it.
                if (drawable == null) loadImage(DrawableIds.ic_crown_shadow)
                show()
            } else hide()
        }
    }

    @JvmStatic
    @BindingAdapter("bindFullScreenBackground")
    fun ImageView.bindFullScreenBackground(theme: Theme?) {
        theme?.fullScreen?.url?.let { url ->
            loadUrlWithCallback(url, DrawableIds.bg_placeholder)
        }
    }

    @JvmStatic
    @BindingAdapter("bindViewCount")
    @SuppressLint("SetTextI18n")
    fun AppCompatTextView.bindViewCount(theme: Theme?) {
        // Null or offline themes clear the text so a recycled view shows no stale count.
        text = if (theme == null || theme.isOffline) "" else theme.viewCountConverter
    }

    @JvmStatic
    @BindingAdapter(value = ["bindTemplateClick", "bindWidgetCode"])
    fun View.bindTemplateClick(template: WidgetTemplate?, callback: WidgetSelectionListener?) {
        // A null item or callback still installs a no-op click, replacing any handler left from an
        // earlier bind.
        if (template == null || callback == null) setSafeClick { } else setSafeClick {
            callback.onWidgetTemplateSelected(template)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["bindThemeClick", "bindWidgetCode"])
    fun View.bindThemeClick(theme: Theme?, callback: WidgetSelectionListener?) {
        if (theme == null || callback == null) setSafeClick { } else setSafeClick {
            callback.onThemeSelected(theme)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["bindWidgetClick", "bindWidgetCode"])
    fun View.bindWidgetClick(widget: Widget?, callback: WidgetSelectionListener?) {
        if (widget == null || callback == null) setSafeClick { } else setSafeClick {
            callback.onWidgetSelected(widget)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["bindCreateClick"])
    fun View.bindCreateClick(callback: WidgetSelectionListener?) {
        setSafeClick {
            // A null callback makes the click do nothing.
            callback?.onRefresh()
        }
    }
}
