/*
 * Subclasses Gson's TypeToken so the ThemeData type is captured at runtime.
 */
package app.trending

import com.google.gson.reflect.TypeToken
import com.obrinex.iconchanger.theme.widget.data.model.theme.ThemeData

class ThemeDataSerializer : TypeToken<ThemeData>()
