package com.obrinex.iconchanger.theme.widget.screens.widget

/**
 * Bound to the layout through binding.listener to handle the back and home buttons.
 */
interface WidgetActivityListener {

    fun onBtnBackClicked()

    fun onHomeClicked()
}
