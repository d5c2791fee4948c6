/*
 * Saves an IconPack as a Gson JSON string under icon_pack_data_pref and loads it back, both on the
 * IO dispatcher. Loading parses through a TypeToken type and yields null when parsing throws.
 */
package app.network2

import android.content.Context
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconPack
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getIconPack(context: Context) = withContext(Dispatchers.IO) {
    // This lookup sits outside the try, so its exceptions reach the caller.
    val data = context.getString("icon_pack_data_pref")
    try {
        val typeToken = object : TypeToken<IconPack>() {}
        Gson().fromJson<IconPack>(data, typeToken.type)
    } catch (e: Exception) {
        null
    }
}

suspend fun Context.saveIconPack(iconPack: IconPack) = withContext(Dispatchers.IO) {
    val str = Gson().toJson(iconPack)
    this@saveIconPack.putString("icon_pack_data_pref", str)
}
