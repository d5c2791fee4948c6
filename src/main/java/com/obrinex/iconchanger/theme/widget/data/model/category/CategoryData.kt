/*
 * Wraps a mutable list of categories, which is null by default.
 */
package com.obrinex.iconchanger.theme.widget.data.model.category

data class CategoryData(
    val data: MutableList<Category>? = null
)
