/*
 * Callback for choices in a theme or widget picker. Only onThemeSelected must be implemented; the
 * template, widget and refresh callbacks do nothing by default.
 */
package app.widget.callback

import com.obrinex.iconchanger.theme.widget.data.model.template.WidgetTemplate
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget

interface WidgetSelectionListener {
	fun onThemeSelected(theme: Theme)
	fun onWidgetTemplateSelected(widgetTemplate: WidgetTemplate) {}
	fun onWidgetSelected(widget: Widget) {}
	fun onRefresh() {}
}
