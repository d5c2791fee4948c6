/*
 * Builds the selectable template list from the app's assets. Each folder under diy becomes one
 * template, holding one ZenvaRix item per file. Items inside a template are ordered by
 * defaultPriority, and templates are ordered by the fixed styleOrder. The template at stylePos is
 * then flagged as selected.
 */
package app.wallpaper3

import android.content.Context
import com.obrinex.iconchanger.theme.widget.data.model.zenvaRix.ZenvaRix
import com.obrinex.iconchanger.theme.widget.data.model.zenvaRix.ZenvaRixStyle
import com.obrinex.iconchanger.theme.widget.data.model.zenvaRix.ZenvaRixTemplate
import java.io.IOException

class ZenvaRixLoader(
    private val context: Context,
) {
    fun loadTemplates(stylePos: Int): List<ZenvaRixTemplate> {
        val assetManager = context.assets
        val templates = arrayListOf<ZenvaRixTemplate>()
        // Templates are sorted by their position in this list. A style missing from the list gets
        // indexOf -1 and sorts ahead of Fill.
        val styleOrder = listOf(
            ZenvaRixStyle.Fill,
            ZenvaRixStyle.Line,
            ZenvaRixStyle.Shadow,
            ZenvaRixStyle.Dot,
            ZenvaRixStyle.Heart,
            ZenvaRixStyle.Doodle,
            ZenvaRixStyle.None,
        )
        try {
            // Each subfolder of assets/diy is one style. Its name must match a ZenvaRixStyle
            // constant exactly, or valueOf throws IllegalArgumentException, which the IOException
            // catch does not handle.
            val styles = assetManager.list("diy")
            if (!styles.isNullOrEmpty()) {
                styles.forEach { style ->
                    val listIconFiles = assetManager.list("diy/$style")
                    if (!listIconFiles.isNullOrEmpty()) {
                        val basePath = "file:///android_asset/diy/$style/"

                        val items = arrayListOf<ZenvaRix>()
                        listIconFiles.forEach { filePath ->
                            val itemPath = "$basePath$filePath"
                            // Every ".png" occurrence is removed, so "star.png" gives the id
                            // "star".
                            val iconId = filePath.replace(".png", "")
                            val zenvaRix = ZenvaRix(itemPath, iconId)
                            zenvaRix.setParameters(context)
                            items.add(zenvaRix)
                        }
                        if (items.isNotEmpty()) {
                            if (items.size > 1) {
                                // sortWith is stable, so items with equal defaultPriority keep the
                                // order the asset listing returned.
                                items.sortWith(PriorityComparator())
                            }
                            templates.add(
                                ZenvaRixTemplate(
                                    ZenvaRixStyle.valueOf(style),
                                    items,
                                )
                            )
                        }
                    }
                }
            }
            // For example, folders Dot and Fill sort to Fill (index 0) and then Dot (index 3), so
            // stylePos 0 selects Fill.
            if (templates.size > 1) {
                templates.sortWith(StyleComparator(styleOrder))
            }
            // stylePos must index the sorted list. An empty result or an out-of-range position
            // throws IndexOutOfBoundsException, which the IOException catch does not handle.
            templates[stylePos].isSelected = true
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return templates
    }

    class PriorityComparator : Comparator<ZenvaRix> {
        override fun compare(o1: ZenvaRix, o2: ZenvaRix): Int {
            return  compareValues(o1.defaultPriority, o2.defaultPriority)
        }
    }

    class StyleComparator(private val styleOrder: List<ZenvaRixStyle>) : Comparator<ZenvaRixTemplate> {
        override fun compare(o1: ZenvaRixTemplate, o2: ZenvaRixTemplate): Int {
            val v1 = styleOrder.indexOf(o1.style)
            val v2 = styleOrder.indexOf(o2.style)
            return compareValues(v1, v2)
        }
    }
}
