package app.util

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import com.obrinex.iconchanger.theme.widget.data.model.template.WidgetTemplateBackground

/**
 * Shows a widget-template background (the background picker's rows): a colour background as its
 * gradient, a transparent one as nothing, any other its image path. Same order as the template
 * editor's applyBackgroundToView: a colour flag wins over transparent.
 */
fun ImageView.load(background: WidgetTemplateBackground) {
    when {
        background.isColor -> loadImage(background.gradientDrawable())
        background.isTransparent -> setImageDrawable(ColorDrawable(Color.TRANSPARENT))
        else -> loadImage(background.path)
    }
}
