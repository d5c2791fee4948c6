/*
 * Persists an InstallResult as Gson JSON under install_result_pref and restores it, switching to
 * the IO dispatcher for both. The read is typed InstallResult? and the write returns Unit.
 */
package app.network2

import android.content.Context
import com.obrinex.iconchanger.theme.widget.data.model.install.InstallResult
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun Context.getInstallResult(): InstallResult? {
    return withContext(Dispatchers.IO) {
        try {
            val data = this@getInstallResult.getString("install_result_pref")
            // Malformed JSON or a failing lookup yields null instead of propagating.
            Gson().fromJson(data, InstallResult::class.java)
        } catch (e: Exception) {
            null
        }
    }
}

suspend fun Context.saveInstallResult(result: InstallResult) {
    return withContext(Dispatchers.IO) {
        val str = Gson().toJson(result)
        this@saveInstallResult.putString("install_result_pref", str)
    }
}
