package com.obrinex.iconchanger.theme.widget.data.model.template

/** Position of a component inside its widget template (template units). */
data class Offset(
    val x: Int,
    val y: Int
)
