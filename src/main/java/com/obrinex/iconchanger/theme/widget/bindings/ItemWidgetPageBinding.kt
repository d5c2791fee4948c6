/*
 * Loads a widget preview whose shape depends on its list position.
 * WidgetPageAdapter.isItemRectangle(position) chooses between the widget's rectangle and square
 * file urls.
 */
package com.obrinex.iconchanger.theme.widget.bindings

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import com.obrinex.iconchanger.theme.widget.extensions.loadAPI
import com.obrinex.iconchanger.theme.widget.screens.main.fragments.widget.widgetpage.adapter.WidgetPageAdapter

object ItemWidgetPageBinding {

    @JvmStatic
    @BindingAdapter("widget", "position")
    fun loadWidget(imageView: ImageView, widget: Widget?, position: Int?) {
        widget?.run {
            // Nothing is loaded unless both the widget and the position are non-null.
            position?.let { position ->
                imageView.post {
                    if(
                        WidgetPageAdapter.isItemRectangle(position)
                    ) {
                        imageView.loadAPI(
                            url = rectangleFileUrl,
                            placeHolder = R.drawable.bg_placeholder
                        )
                    } else {
                        imageView.loadAPI(
                            url = squareFileUrl,
                            placeHolder = R.drawable.bg_placeholder
                        )
                    }
                }
            }
        }
    }


}
