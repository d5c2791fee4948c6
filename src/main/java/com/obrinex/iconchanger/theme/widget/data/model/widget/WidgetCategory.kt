/*
 * Maps one widget category's id, name and priority from their JSON keys to the Kotlin names.
 */
package com.obrinex.iconchanger.theme.widget.data.model.widget

import com.google.gson.annotations.SerializedName

data class WidgetCategory(
    @SerializedName("id")
    val categoryId: Long,
    @SerializedName("name")
    val categoryName: String,
    @SerializedName("priority")
    val priority: Long
)
