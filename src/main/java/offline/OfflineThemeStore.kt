package offline

import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The offline themes: assets/offline/themes.json, a JSON list of themes. */
object OfflineThemeStore {
    const val PATH = "offline/themes.json"

    fun save(manager: AssetOfflineManager) {
        val json = manager.readAsset(PATH) ?: return
        val themes: List<Theme> = Gson().fromJson(json, object : TypeToken<List<Theme>>() {}.type) ?: return
        themes.forEach { it.isOffline = true }
        manager.themes.clear()
        manager.themes.addAll(themes)
        saved = manager
    }

    /** The offline themes that save() read. */
    fun loadOfflineThemes(manager: AssetOfflineManager): List<Theme> = manager.themes.toList()

    private var saved: AssetOfflineManager? = null

    /** The offline themes of one category (by name) that save() read; all of them for "". */
    fun getThemes(category: String): List<Theme> {
        val themes = saved?.themes?.toList().orEmpty()
        if (category.isEmpty()) return themes
        return themes.filter { theme -> theme.categories.any { it.name == category } }
    }
}
