/*
 * Loads a locally stored widget file into an ImageView by its path, skipping a null FileLocal.
 */
package com.obrinex.iconchanger.theme.widget.bindings

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.data.model.filelocal.FileLocal
import com.obrinex.iconchanger.theme.widget.extensions.load

object ItemWidgetLocalBinding {

    @JvmStatic
    @BindingAdapter("loadImage")
    fun loadImage(imageView: ImageView, fileLocal: FileLocal?){
        fileLocal?.run {
            // This uses load with a file path rather than loadAPI with a url.
            imageView.load(
                path = this.path,
                placeHolder = R.drawable.bg_placeholder
            )
        }
    }

}
