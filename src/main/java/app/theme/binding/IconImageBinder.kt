/*
 * Static binding helpers fill icon-list item views from an IconImage: the target app icon, app
 * name, icon artwork, apply-button state and checkbox. JvmStatic lets Java and binding code call
 * each helper as a plain static method. Every helper returns at once on a null image, so the view
 * keeps whatever it showed before.
 */
package app.theme.binding

import android.graphics.Color

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import app.resources.DrawableIds
import app.resources.StringResources
import app.util.loadWithPlaceholder
import app.util.loadAppIcon
import app.util.loadUrlWithCallback

import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage

object IconImageBinder {

    @JvmStatic
    fun bindTargetAppIcon(iv: AppCompatImageView, image: IconImage?) {
        image ?: return
        iv.loadAppIcon(image.getTargetInstalledAppInfo())
    }

    @JvmStatic
    fun bindAppName(tv: AppCompatTextView, image: IconImage?) {
        image ?: return
        tv.text = image.appName
    }

    @JvmStatic
    fun bindIconUrl(iv: AppCompatImageView, image: IconImage?) {
        image ?: return
        // Local and remote URLs use different loaders, but both show bg_placeholder until the
        // image is ready.
        if (image.isUrlLocal) {
            iv.loadWithPlaceholder(image.url, DrawableIds.bg_placeholder)
        } else {
            iv.loadUrlWithCallback(image.url, DrawableIds.bg_placeholder)
        }
    }

    @JvmStatic
    fun AppCompatTextView.bindApplyButton(image: IconImage?) {
        image ?: return

        // Branch order matters: installed with a created shortcut gives the gray applied style;
        // installed alone gives apply; anything not installed gives choose, whatever its shortcut
        // status.
        when {
            image.isPackageInstalled && image.isShortcutCreateStatus -> {
                text = context.getString(StringResources.applied)
                setTextColor(Color.parseColor("#FFFFFF"))
                setBackgroundResource(DrawableIds.ripple_cta_applied_gray)
            }
            image.isPackageInstalled -> {
                text = context.getString(StringResources.apply)
                setTextColor(Color.parseColor("#2B64E3"))
                setBackgroundResource(DrawableIds.ripple_item_shortcut_cta_apply)
            }
            else -> {
                text = context.getString(StringResources.choose)
                setTextColor(Color.parseColor("#2B64E3"))
                setBackgroundResource(DrawableIds.ripple_item_shortcut_cta_apply)
            }
        }
    }

    @JvmStatic
    fun AppCompatImageView.bindCheckbox(image: IconImage?) {
        image ?: return
        // A selected image whose package is not installed still shows unchecked, so selection
        // alone never checks the box.
        if (image.isSelect && image.isPackageInstalled) {
            setImageResource(DrawableIds.ic_checkbox_checked)
        } else {
            setImageResource(DrawableIds.ic_checkbox_unchecked)
        }
    }
}
