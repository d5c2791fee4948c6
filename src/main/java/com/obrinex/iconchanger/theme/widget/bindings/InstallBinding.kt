/*
 * Data-binding adapters for install-screen rows and the theme preview. Each one takes a nullable
 * IconImage or Theme and does nothing when it is null. The checkbox and the state button both
 * depend on isPackageInstalledIO, checked against the application context. The checkbox combines
 * it with isSelect, and the button combines it with isShortcutCreateStatus. The wallpaper adapter
 * also switches the progress bar and the set-wallpaper button from the completion callback passed
 * to loadAPI.
 */
package com.obrinex.iconchanger.theme.widget.bindings

import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import app.util.gone
import com.obrinex.iconchanger.theme.widget.extensions.loadAPI
import com.obrinex.iconchanger.theme.widget.extensions.loadAppIcon
import app.util.visible

object InstallBinding {
    @JvmStatic
    @BindingAdapter("bindItemTaskCheckBox")
    fun bindItemTaskCheckBox(checkBox: AppCompatImageView, model: IconImage?) {
        model?.run {
            // The selected drawable is shown only when the item is selected and
            // isPackageInstalledIO also returns true. A selected item that fails the package check
            // is drawn unselected.
            if (isSelect && isPackageInstalledIO(checkBox.context.applicationContext)) {
                checkBox.setImageResource(R.drawable.ic_select)
            } else {
                checkBox.setImageResource(R.drawable.ic_unselect)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("bindItemIcon")
    fun bindItemIcon(iv: AppCompatImageView, model: IconImage?) {
        model?.run {
            iv.loadAPI(url)
        }
    }

    @JvmStatic
    @BindingAdapter("bindItemIconTarget")
    fun bindAppIconTarget(iv: AppCompatImageView, model: IconImage?) {
        model?.run {
            // This loads from targetPackageName instead of the remote url used by bindItemIcon, so
            // the target app's icon and the replacement icon can be shown side by side.
            iv.loadAppIcon(this.targetPackageName)
        }
    }

    @JvmStatic
    @BindingAdapter("theme", "progressBar", "btnSetWallpaper")
    fun loadWallpaperProgressBar(
        imageView: ImageView,
        theme: Theme?,
        progressBar: ProgressBar?,
        btnSetWallpaper: AppCompatTextView?
    ) {
        theme?.run {
            // When the theme or its wallpaper is null, nothing is loaded and the callback never
            // fires, so the progress bar and button keep their current visibility.
            wallpaper?.let {
                imageView.loadAPI(
                    it.url,
                    R.color.white
                ) {
                    // Once the wallpaper is loaded, swap the progress bar for the button
                    kotlin.runCatching {
                        // Both views are optional and are skipped when null. runCatching swallows
                        // any exception thrown by either call instead of letting it escape the
                        // load callback.
                        progressBar?.gone()
                        btnSetWallpaper?.visible()
                    }
                }
            }
        }
    }


    @JvmStatic
    @BindingAdapter("bindItemStateButton")
    fun bindItemStateButton(button: AppCompatTextView, model: IconImage?) {
        model?.run {
            // There are three states. Installed with a shortcut created shows the applied text and
            // background. Installed without one shows apply. Not installed shows choose, which
            // reuses the apply background.
            if (isPackageInstalledIO(button.context.applicationContext)) {
                if (isShortcutCreateStatus) {
                    button.text = button.context.getString(R.string.applied)
                    button.setBackgroundResource(R.drawable.ripper_cta_applied)
                } else {
                    button.text = button.context.getString(R.string.apply)
                    button.setBackgroundResource(R.drawable.ripper_cta_apply)
                }
            } else {
                button.text = button.context.getString(R.string.choose)
                button.setBackgroundResource(R.drawable.ripper_cta_apply)
            }

        }
    }
}
