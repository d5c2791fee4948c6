/*
 * Binding adapters for theme list items. They load the theme's full-screen preview and show its
 * download count.
 */
package com.obrinex.iconchanger.theme.widget.bindings

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.extensions.loadAPI

object ItemThemeBinding {

    @JvmStatic
    @BindingAdapter("loadTheme")
    fun loadTheme(imageView: ImageView, theme: Theme?) {
        theme?.let {
            // The non-null rootView acts only as a gate. The image comes from theme.fullScreen,
            // and nothing is loaded when fullScreen is null.
            imageView.rootView?.let {
                theme.fullScreen?.run {
                    imageView.loadAPI(
                        url = url,
                        placeHolder = R.drawable.bg_placeholder
                    )
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter("loadTotalView")
    fun loadTotalView(textView: AppCompatTextView, theme: Theme?) {
        theme?.run {
            // Same rule as the icon-pack counter: -1 shows as 1, and every other value shows
            // unchanged.
            textView.text =
                if (download == -1L) "1" else download.toString()
        }
    }


}
