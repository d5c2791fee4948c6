package offline

import android.content.Context
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The content that ships inside the app, under assets/offline/: the themes, images and widgets
 * shown without a network. The splash has the stores read it once (SplashActivityExKt
 * getAssetsOffline); this one app-wide holder keeps what they read.
 */
class AssetOfflineManager(private val context: Context) {
    val themes = CopyOnWriteArrayList<Theme>()
    val images = CopyOnWriteArrayList<String>()
    val widgets = CopyOnWriteArrayList<Widget>()

    /** The text of an asset file, or null when the app ships no such file. */
    fun readAsset(path: String): String? = try {
        context.assets.open(path).bufferedReader().use { it.readText() }
    } catch (e: IOException) {
        null
    }

    /** The asset paths in a folder ("offline/..." names resolve to file:///android_asset/). */
    fun listAssets(folder: String): List<String> = try {
        context.assets.list(folder)?.map { "$folder/$it" } ?: emptyList()
    } catch (e: IOException) {
        emptyList()
    }
}
