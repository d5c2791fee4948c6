/*
 * Maps the JSON keys category_id and category_name to a category id and name.
 */
package com.obrinex.iconchanger.theme.widget.data.model.icon

import com.google.gson.annotations.SerializedName

data class IconCategory(
    @SerializedName("category_id")
    val categoryId: Long,
    @SerializedName("category_name")
    val categoryName: String
)
