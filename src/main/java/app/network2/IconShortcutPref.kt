package app.network2

import android.content.Context
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage
import com.google.gson.Gson
import cr.e1_2
import cr.i_2

/**
 * IconShortcut Preference function extensions
 */


suspend fun Context.getIconShortcuts(): List<IconImage>? = i_2.g(e1_2.b()) {
    // A missing key yields "", which Gson parses to null rather than an empty list.
    val json = this@getIconShortcuts.getString("shortcut_complete_pref")
    // Malformed stored JSON also returns null.
    try {
        Gson().fromJson(json, IconShortcutTypeToken().type)
    } catch (e: Exception) {
        null
    }
}

suspend fun Context.saveIconShortcuts(value: List<IconImage>) = i_2.g(e1_2.b()) {
    this@saveIconShortcuts.putString("shortcut_complete_pref", Gson().toJson(value))
}
