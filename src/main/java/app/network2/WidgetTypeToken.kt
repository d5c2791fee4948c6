package app.network2

import com.google.gson.reflect.TypeToken

import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget

/**
 * TypeToken class
 */
class WidgetTypeToken : TypeToken<Pair<Int, Widget>>()
