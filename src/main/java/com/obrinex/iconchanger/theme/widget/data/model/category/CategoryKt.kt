/*
 * Gives display names for categories and builds the built-in All and New entries, whose names come
 * from string resources.
 */
@file:JvmName("CategoryKt")

package com.obrinex.iconchanger.theme.widget.data.model.category

import android.content.Context
import app.resources.StringResources

// Built-in categories use negative ids: -1 for "All", -2 for "New".
fun Category?.getName(): String {
    if (this == null) return "Unknown"
    // Built-in ids return fixed English labels, not the localized name the creators below store.
    return when (id) {
        -1L -> "All"
        -2L -> "New"
        else -> name.replace("&", "")
    }
}

fun createCategoryAll(context: Context): Category {
    return Category(
        id = -1L,
        priority = -1L,
        name = context.getString(StringResources.category_all),
    )
}

fun createCategoryNew(context: Context): Category {
    return Category(
        id = -2L,
        priority = -2L,
        name = context.getString(StringResources.category_new),
    )
}
