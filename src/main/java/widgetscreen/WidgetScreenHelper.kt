package widgetscreen

import app.widget.selection.observeData
import app.widget.selection.registerListener
import app.widget.selection.setupBanner
import app.widget.selection.setupGrid
import app.widget.selection.setupWidgetGrid
import com.obrinex.iconchanger.theme.widget.screens.widget.selection.WidgetActivity

/**
 * The set-up steps the "your widgets" screen (selection WidgetActivity) names, under the names its
 * extension file app/widget/selection/WidgetActivityEx.kt gives them.
 */
object WidgetScreenHelper {

    fun setupViews(activity: WidgetActivity) = activity.setupBanner()

    fun setupListeners(activity: WidgetActivity) = activity.registerListener()

    fun setupWidgetList(activity: WidgetActivity) = activity.observeData()

    fun setupPreviewList(activity: WidgetActivity) = activity.setupWidgetGrid()

    fun setupRecyclerView(activity: WidgetActivity, spanCount: Int) = activity.setupGrid(spanCount)
}
