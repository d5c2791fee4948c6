package com.obrinex.iconchanger.theme.widget.data.model.category

import ap.c_2

data class Category(
    @c_2("id") val id: Long,
    @c_2("priority") val priority: Long? = 0,
    @c_2("name") val name: String = "",
    @c_2("icon") val icon: String? = "",
) {
    /**
     * Declared outside the constructor, so equals, hashCode and toString ignore it and copy resets
     * it to false.
     */
    var isCombineThemeOffline: Boolean = false
}
