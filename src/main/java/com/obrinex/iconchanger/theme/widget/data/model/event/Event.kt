/*
 * Holds one event as Gson reads it from JSON, mapping the snake_case keys button_image and
 * background_image to camelCase fields, with an optional nested category or theme.
 */
package com.obrinex.iconchanger.theme.widget.data.model.event

import com.obrinex.iconchanger.theme.widget.data.model.category.Category
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.google.gson.annotations.SerializedName

/**
 * Only id and type have no default; every other field is nullable and defaults to null.
 */
data class Event(
    val id: Long,
    val title: String? = null,
    val describe: String? = null,
    val image: String? = null,
    val type: String,

    @SerializedName("button_image")
    val buttonImage: String? = null,

    @SerializedName("background_image")
    val backgroundImage: String? = null,

    @SerializedName("category")
    val category: Category? = null,

    @SerializedName("theme")
    val theme: Theme? = null
)
