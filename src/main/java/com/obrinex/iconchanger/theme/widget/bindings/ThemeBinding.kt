/*
 * Binding adapters for the theme detail screen. They load widget previews from plain urls, pick
 * one of a theme's icons using the view's tag as an index, and load the theme wallpaper over a
 * white placeholder.
 */
package com.obrinex.iconchanger.theme.widget.bindings

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.extensions.loadAPI

object ThemeBinding {

    @JvmStatic
    @BindingAdapter("loadWidgetRectangle")
    fun loadWidgetRectangle(imageView: ImageView, url: String?){
        // A null url skips the load, so the view keeps whatever it already shows.
        url?.run {
            imageView.loadAPI(
                url = url,
                placeHolder = R.drawable.bg_placeholder
            )
        }
    }

    @JvmStatic
    @BindingAdapter("loadWidgetSquare")
    fun loadWidgetSquare(imageView: ImageView, url: String?){
        url?.run {
            imageView.loadAPI(
                url = url,
                placeHolder = R.drawable.bg_placeholder
            )
        }
    }

    @JvmStatic
    @BindingAdapter("loadIcon")
    fun loadIcon(imageView: ImageView, theme: Theme?){
        theme?.run {
            // With an empty icon list nothing is loaded, which keeps icons[0] below from being
            // read on an empty list.
            if(icons.isNotEmpty()) {
                val position = imageView.tag?.toString()?.toIntOrNull()

                // The tag is parsed as an index, and icons[0] is used when the tag is missing, not
                // numeric, or past the end. With 3 icons, a tag of 2 loads icons[2], while a tag
                // of 5 or abc loads icons[0].
                val url = if(position == null || position > icons.size - 1) {
                    icons[0].url
                } else {
                    icons[position].url
                }

                imageView.loadAPI(
                    url = url,
                    placeHolder = R.drawable.bg_placeholder
                )
            }

        }
    }

    @JvmStatic
    @BindingAdapter("loadWallpaper")
    fun loadWallpaper(imageView: ImageView, theme: Theme?){
        theme?.run {
            // Nothing is loaded when the wallpaper is null. Otherwise white is used as the
            // placeholder, as in the install screen's wallpaper adapter.
            wallpaper?.let { wp ->
                imageView.loadAPI(
                    url = wp.url,
                    placeHolder = R.color.white
                )
            }
        }
    }

}
