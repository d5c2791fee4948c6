/*
 * Stores a Theme as JSON under a fixed preference key and reads it back on Dispatchers.IO,
 * returning null whenever reading or parsing throws.
 */
package com.obrinex.iconchanger.theme.widget.preferences

import android.content.Context
import app.network2.getString
import app.network2.putString
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Unlike the getter, this function does not suspend, so it serializes and writes on the caller's
 * thread.
 */
fun Context.saveThemePackToPref(theme: Theme) {
    val json = Gson().toJson(theme)
    this@saveThemePackToPref.putString("theme_pack_data_pref", json)
}

suspend fun Context.getThemePackFromPref(): Theme? {
    return withContext(Dispatchers.IO) {
        var data: Theme? = null
        try {
            val json = this@getThemePackFromPref.getString("theme_pack_data_pref")
            data = Gson().fromJson(json, Theme::class.java)
        } catch (e: Exception) {
            // missing or malformed data yields null
        }

        return@withContext data
    }
}
