/*
 * Holds positions for the All and New categories, defaulting to 0 and 1.
 */
package com.obrinex.iconchanger.theme.widget.data.model.category

data class MainCategoryConfig(
    val allPosition: Int = 0,
    val newPosition: Int = 1
)
