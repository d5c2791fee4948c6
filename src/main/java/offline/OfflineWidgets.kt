package offline

import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The offline widgets: assets/offline/widgets.json, a JSON list of widgets. */
object OfflineWidgets {
    const val PATH = "offline/widgets.json"

    fun save(manager: AssetOfflineManager) {
        val json = manager.readAsset(PATH) ?: return
        val widgets: List<Widget> = Gson().fromJson(json, object : TypeToken<List<Widget>>() {}.type) ?: return
        widgets.forEach { it.isOffline = true }
        manager.widgets.clear()
        manager.widgets.addAll(widgets)
    }

    /** The offline widgets loaded so far (the theme and widget pages mix them in). */
    fun getWidgets(manager: AssetOfflineManager): List<Widget> = manager.widgets.toList()
}
