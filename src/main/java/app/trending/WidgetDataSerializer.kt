package app.trending

import com.obrinex.iconchanger.theme.widget.data.model.widget.WidgetData

/**
 * Binds the generic base to WidgetData; this class adds no members of its own.
 */
class WidgetDataSerializer : dp.a_2<WidgetData>()
