package app.widget.template

import android.content.Context
import app.core.Logger
import com.obrinex.iconchanger.theme.widget.data.model.template.Component
import com.obrinex.iconchanger.theme.widget.data.model.template.Content
import com.obrinex.iconchanger.theme.widget.data.model.template.ContentDeserializer
import com.obrinex.iconchanger.theme.widget.data.model.template.WidgetTemplate
import com.google.gson.GsonBuilder

class WidgetTemplateLoader(private val context: Context) {
    fun loadTemplates(): List<WidgetTemplate> {
        val assets = context.assets
        // A null listing returns an empty list, and so does an empty folder.
        val topFolders = assets.list("widget.template") ?: return emptyList()
        val gson = GsonBuilder()
            .registerTypeAdapter(Content::class.java, ContentDeserializer())
            .create()
        return topFolders.mapNotNull { folder ->
            val assetPath = "widget.template/$folder/config.json"
            // The catch also covers exceptions from applyAssetPaths, not only from reading and
            // parsing.
            try {
                val json = assets.open(assetPath).bufferedReader().use { it.readText() }
                val template = gson.fromJson(json, WidgetTemplate::class.java)
                applyAssetPaths(template, folder)
            } catch (e: Exception) {
                Logger.log("Failed to parse $assetPath")
                null
            }
        }
    }

    private fun applyAssetPaths(
        template: WidgetTemplate,
        folder: String,
    ): WidgetTemplate {
        val prefix = "file:///android_asset/widget.template/$folder"
        // Only ImageContent gets new paths. Every other component is kept as it is.
        val updatedComponents = template.components.map { component ->
            when (val content = component.content) {
                is Content.ImageContent -> {
                    val bg = "$prefix/${content.background}"
                    // A blank mask means "no mask"
                    val mask = content.mask
                        ?.takeIf { it.isNotBlank() }
                        ?.let { "$prefix/$it" }
                    component.copy(
                        content = Content.ImageContent(
                            background = bg,
                            mask = mask,
                            backgroundType = content.backgroundType,
                            replace = content.replace
                        )
                    )
                }
                else -> component
            }
        }
        return template.copy(
            thumbnail = "$prefix/${template.thumbnail}",
            components = updatedComponents
        )
    }
}
