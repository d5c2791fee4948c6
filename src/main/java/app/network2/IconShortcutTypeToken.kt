package app.network2

import com.google.gson.reflect.TypeToken

import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage

/**
 * TypeToken class
 */
//for icon
class IconShortcutTypeToken : TypeToken<List<IconImage>>()
