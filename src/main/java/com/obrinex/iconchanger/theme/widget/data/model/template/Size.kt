package com.obrinex.iconchanger.theme.widget.data.model.template

/** Width and height of a widget template or of one of its components (template units). */
data class Size(
    val width: Int,
    val height: Int
)
