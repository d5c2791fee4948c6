package com.obrinex.iconchanger.theme.widget.screens.widget

import app.widget.selection.WidgetSelectionListener

/**
 * Bound to the layout through the binding's view model to handle the back and home buttons.
 */
interface WidgetActivityListener : WidgetSelectionListener {

    fun onBtnBackClicked()

    fun onHomeClicked()

    /** The layout's binding (BannerListBindingBase) calls back through WidgetSelectionListener: back, then home. */
    override fun onSelectionAction() = onBtnBackClicked()

    override fun onRefresh() = onHomeClicked()
}
