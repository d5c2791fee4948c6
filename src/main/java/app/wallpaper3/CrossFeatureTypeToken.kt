/*
 * Subclasses Gson's TypeToken so CrossFeature's full type survives for JSON parsing.
 */
package app.wallpaper3

import com.obrinex.iconchanger.theme.widget.data.model.cross.CrossFeature
import com.google.gson.reflect.TypeToken

class CrossFeatureTypeToken : TypeToken<CrossFeature>()
