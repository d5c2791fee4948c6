/*
 * Builds a WidgetTemplate copy whose size, component list, components, offsets, sizes and contents
 * are new objects. Setting fields on the copy's components or content does not touch the original.
 */
package app.util

import com.obrinex.iconchanger.theme.widget.data.model.template.Component
import com.obrinex.iconchanger.theme.widget.data.model.template.Content
import com.obrinex.iconchanger.theme.widget.data.model.template.WidgetTemplate

fun Component.copyComponent(): Component {
    return Component(
        type,
        content.copyContent(),
        angle,
        offset.copy(),
        size.copy()
    )
}

fun Content.copyContent(): Content {
    return when (this) {
        is Content.TextContent -> {
            copy()
        }
        is Content.ImageContent -> {
            // The color and transparency fields are set after construction, so the copy carries
            // them as well as the four constructor values.
            Content.ImageContent(
                background = background,
                mask = mask,
                backgroundType = backgroundType,
                replace = replace
            ).apply {
                startColor = this@copyContent.startColor
                centerColor = this@copyContent.centerColor
                endColor = this@copyContent.endColor
                isColor = this@copyContent.isColor
                isTransparent = this@copyContent.isTransparent
            }
        }
    }
}

fun WidgetTemplate.deepCopy(): WidgetTemplate {
    return WidgetTemplate(
        version,
        sizeType,
        widgetType,
        thumbnail,
        name,
        size.copy(),
        components.map { it.copyComponent() },
        id
    )
}
