/*
 * Subclasses Gson's TypeToken so the IconData type is captured at runtime.
 */
package app.trending

import com.google.gson.reflect.TypeToken
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconData

class IconDataSerializer : TypeToken<IconData>()
