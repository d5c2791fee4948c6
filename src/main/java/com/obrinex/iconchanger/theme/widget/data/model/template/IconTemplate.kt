/*
 * Holds icon, icon color and background positions, each defaulting to zero.
 */
package com.obrinex.iconchanger.theme.widget.data.model.template

data class IconTemplate(val iconPosition: Int = 0, val iconColorPosition: Int = 0, val backgroundPosition: Int = 0)
