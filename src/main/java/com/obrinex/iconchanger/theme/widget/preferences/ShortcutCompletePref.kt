/*
 * Stores a list of IconImage as a JSON string under a fixed preference key and restores it,
 * running both steps on Dispatchers.IO.
 */
package com.obrinex.iconchanger.theme.widget.preferences

import android.content.Context
import app.network2.getString
import app.network2.putString
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun Context.saveIconImagesToPref(list: List<IconImage>) {
    withContext(Dispatchers.IO) {
        // Each save overwrites the earlier list, and an empty list is stored as an empty JSON
        // array.
        val json = Gson().toJson(list)
        this@saveIconImagesToPref.putString("shortcut_complete_pref", json)
    }
}

suspend fun Context.getIconImagesFromPref(): List<IconImage>? {
    return withContext(Dispatchers.IO) {
        var data: MutableList<IconImage>? = null
        try {
            val json = this@getIconImagesFromPref.getString("shortcut_complete_pref")
            // The TypeToken keeps the element type that erasure removes, and without it Gson would
            // fill the list with maps instead of IconImage objects.
            val type = object : TypeToken<MutableList<IconImage>?>() {}.type
            data = Gson().fromJson<MutableList<IconImage>?>(json, type)
        } catch (e: Exception) {
            // missing or malformed data yields null
        }
        return@withContext data
    }
}
