/*
 * Binding helpers show an installed app's icon from InstalledAppInfo and an IconImage's artwork,
 * skipping the view when the model is null. Both use bg_placeholder while loading.
 */
package app.theme.binding

import androidx.appcompat.widget.AppCompatImageView

import app.resources.DrawableIds
import app.util.loadAppIcon
import app.util.loadWithPlaceholder
import app.util.loadUrlWithCallback

import com.obrinex.iconchanger.theme.widget.data.model.applocal.InstalledAppInfo
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage

object InstalledAppBinder {

    @JvmStatic
    fun bindInstalledAppIcon(iv: AppCompatImageView, info: InstalledAppInfo?) {
        info ?: return
        iv.loadAppIcon(info, DrawableIds.bg_placeholder)
    }

    @JvmStatic
    fun bindIconUrl(iv: AppCompatImageView, image: IconImage?) {
        image ?: return
        // This follows the same local-or-remote loader split as IconImageBinder.bindIconUrl.
        if (image.isUrlLocal) {
            iv.loadWithPlaceholder(image.url, DrawableIds.bg_placeholder)
        } else {
            iv.loadUrlWithCallback(image.url, DrawableIds.bg_placeholder)
        }
    }
}
