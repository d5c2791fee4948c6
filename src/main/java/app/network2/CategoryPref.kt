/*
 * Stores one Category as a Gson JSON string under the key category_data_pref and reads it back,
 * both on the IO dispatcher. Any exception from the lookup or the parse turns the read into null.
 */
package app.network2

import android.content.Context
import com.obrinex.iconchanger.theme.widget.data.model.category.Category
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun Context.getCategory() = withContext(Dispatchers.IO) {
    try {
        val data = this@getCategory.getString("category_data_pref")
        Gson().fromJson(data, Category::class.java)
    } catch (e: Exception) {
        null
    }
}

suspend fun saveCategory(context: Context, category: Category) = withContext(Dispatchers.IO) {
    val str = Gson().toJson(category)
    context.putString("category_data_pref", str)
}
