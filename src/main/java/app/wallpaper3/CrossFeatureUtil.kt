/*
 * Loads a cross-feature list from the remote config JSON inside coroutineScopeIO, then restores
 * each item's click and display counts through context.getInt. fetchIO parses the config string
 * into a CrossFeature, fills every Cross in it via loadCrossPrefs, and only then swaps it into the
 * private crossFeature field. The public cross field starts as an item with id "-1".
 */
package app.wallpaper3

import android.content.Context
import com.obrinex.iconchanger.theme.widget.data.model.cross.Cross
import com.obrinex.iconchanger.theme.widget.data.model.cross.CrossFeature
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.util.coroutineScopeIO
import app.network2.getInt
import remoteconfig.RemoteConfigReader

class CrossFeatureUtil(private val context: Context) {

    private var crossFeature = CrossFeature()
    var cross = Cross("-1")

    private fun loadCrossPrefs(cross: Cross) {
        // Keys are built per item id, so id "5" reads "CrossClick_5" and "CrossDisplay_5", with 0
        // passed as the fallback.
        cross.click = context.getInt("CrossClick_" + cross.id, 0)
        cross.display = context.getInt("CrossDisplay_" + cross.id, 0)
    }

    // Parses the cross list from config and restores the stored counters of each item.
    fun fetchIO() {
        coroutineScopeIO {
            val listCrossRemoteString =
                RemoteConfigReader.getString("list_cross_feature", "")
            // An empty config string makes Gson return null, and any parse exception is also
            // turned into null, so both leave the previous crossFeature in place.
            val crossFeature = try {
                val type = CrossFeatureTypeToken().type
                Gson().fromJson<CrossFeature>(listCrossRemoteString, type)
            } catch (e: Exception) {
                null
            }

            crossFeature?.let { crossLocal ->
                crossLocal.cross.map { loadCrossPrefs(it) }
                // The field is replaced only after the counters of every item have been loaded.
                this@CrossFeatureUtil.crossFeature = crossLocal
            }
        }
    }

    companion object
}
