package com.obrinex.iconchanger.theme.widget.views.bottomview

/**
 * Told which tab of the BottomView was picked: 0 theme, 1 icon, 2 widget, 3 setting.
 */
interface BottomViewListener {
    fun onBottomItemSelected(position: Int)
}
