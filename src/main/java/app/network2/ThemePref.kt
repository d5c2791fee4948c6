/*
 * Stores one Theme as Gson JSON under "theme_pack_data_pref" and restores it on the IO dispatcher.
 * Parse failures yield null.
 */
package app.network2

import android.content.Context
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Theme Preference function extensions
 */


suspend fun Context.getThemePack(): Theme? = withContext(Dispatchers.IO){
    try {
        // Passing Theme::class.java maps the JSON straight onto Theme.
        Gson().fromJson(this@getThemePack.getString("theme_pack_data_pref"), Theme::class.java)
    } catch (e: Exception) {
        null
    }
}

suspend fun Context.saveThemePack(value: Theme) = withContext(Dispatchers.IO) {
    this@saveThemePack.putString("theme_pack_data_pref", Gson().toJson(value))
}
