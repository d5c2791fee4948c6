/*
 * Gson model pairing a category id with its name, read from category_id and category_name.
 */
package com.obrinex.iconchanger.theme.widget.data.model.theme

import com.google.gson.annotations.SerializedName

data class ThemeCategory(
    @SerializedName("category_id") val categoryId: Long,
    @SerializedName("category_name") val name: String = ""
)
