/*
 * Category model keyed by id; name defaults to empty and priority to zero.
 */
package com.obrinex.iconchanger.theme.widget.data.model.category

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("id") val id: Long,
    @SerializedName("priority") val priority: Long? = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("icon") val icon: String? = "",
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var isCombineThemeOffline: Boolean = false
}
