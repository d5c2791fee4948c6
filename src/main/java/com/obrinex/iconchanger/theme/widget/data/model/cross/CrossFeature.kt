/*
 * Holds a mutable list of Cross entries, empty by default.
 */
package com.obrinex.iconchanger.theme.widget.data.model.cross

data class CrossFeature(
    val cross:MutableList<Cross> = mutableListOf()
)
