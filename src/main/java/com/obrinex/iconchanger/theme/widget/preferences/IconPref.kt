/*
 * Stores one IconPack as JSON under a fixed preference key and reads it back, running both steps
 * on Dispatchers.IO so callers can suspend from the main thread.
 */
package com.obrinex.iconchanger.theme.widget.preferences

import android.content.Context
import app.network2.getString
import app.network2.putString
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconPack
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun Context.saveIconPackToPref(iconPack: IconPack) {
    withContext(Dispatchers.IO) {
        val json = Gson().toJson(iconPack)
        this@saveIconPackToPref.putString("icon_pack_data_pref", json)
    }
}

suspend fun Context.getIconPackFromPref(): IconPack? {
    return withContext(Dispatchers.IO) {
        var data: IconPack? = null
        try {
            val json = this@getIconPackFromPref.getString("icon_pack_data_pref")
            // Any exception while reading or parsing is swallowed, so callers get null instead of
            // a crash.
            data = Gson().fromJson(json, IconPack::class.java)
        } catch (e: Exception) {
            // missing or malformed data yields null
        }
        return@withContext data
    }
}
