/*
 * Subclasses Gson's TypeToken so the WidgetData type is captured at runtime.
 */
package app.trending

import com.google.gson.reflect.TypeToken
import com.obrinex.iconchanger.theme.widget.data.model.widget.WidgetData

class WidgetDataSerializer : TypeToken<WidgetData>()
