package app.network2

import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage

/**
 * TypeToken class
 */
//for icon
class IconShortcutTypeToken : dp.a_2<List<IconImage>>()
