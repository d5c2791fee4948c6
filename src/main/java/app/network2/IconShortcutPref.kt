/*
 * Saves a list of IconImage as Gson JSON under "shortcut_complete_pref" and reads it back. Both
 * run on the IO dispatcher.
 */
package app.network2

import android.content.Context
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * IconShortcut Preference function extensions
 */


suspend fun Context.getIconShortcuts(): List<IconImage>? = withContext(Dispatchers.IO) {
    val json = this@getIconShortcuts.getString("shortcut_complete_pref")
    // JSON that cannot be parsed throws, and the caller gets null instead of an exception.
    try {
        // The TypeToken keeps the generic List<IconImage> type, so elements come back as IconImage
        // objects.
        Gson().fromJson(json, IconShortcutTypeToken().type)
    } catch (e: Exception) {
        null
    }
}

suspend fun Context.saveIconShortcuts(value: List<IconImage>) = withContext(Dispatchers.IO) {
    this@saveIconShortcuts.putString("shortcut_complete_pref", Gson().toJson(value))
}
