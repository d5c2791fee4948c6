package widgetscreen

import androidx.recyclerview.widget.GridLayoutManager
import app.util.disableChangeAnimations
import app.util.setHalfSpacing
import app.util.setVisible
import app.util.show
import android.content.Intent
import analytics.AnalyticsHelper
import app.util.toJson
import com.obrinex.iconchanger.theme.widget.data.model.MultiContentItem
import com.obrinex.iconchanger.theme.widget.data.model.template.WidgetTemplate
import com.obrinex.iconchanger.theme.widget.screens.custom.widget.template.EditWidgetTemplateActivity
import com.obrinex.iconchanger.theme.widget.screens.widget.selection.WidgetActivity
import ui.sdp.SdpDimens

/**
 * Set-up steps of the "your widgets" screen (selection WidgetActivity): the bottom banner, the
 * click listeners, the list of saved widgets of one size and the preview list.
 */
object WidgetScreenHelper {

    fun setupViews(activity: WidgetActivity) {
        activity.repository.setRemoteConfigKey("widget_ad_bottom_config_1")
        activity.getBinding().bannersView.showBanner(activity.repository)
    }

    fun setupListeners(activity: WidgetActivity) {
        activity.getBinding().setViewModel(activity)
        activity.selectionViewModel.setOnItemClickListener(activity)
        activity.previewViewModel.setOnWidgetPreviewClickListener { activity.onItemClick(it.widgetInfo) }
        activity.previewViewModel.setOnThemeWidgetTemplateClickListener { openTemplateEditor(activity, it.template) }
    }

    // A DIY template of the preview list opens the template editor with the template as JSON (the
    // other version's app/widget/selection/WidgetActivityEx.onTemplateClicked).
    fun openTemplateEditor(activity: WidgetActivity, template: WidgetTemplate) {
        AnalyticsHelper.instance.logEventWithString("WidgetPreviewScr_Widget_Clicked", "widget_preview_widget_clicked", template.id)
        val intent = Intent(activity, EditWidgetTemplateActivity::class.java)
        activity.startActivity(intent.putExtra("extras_widget_template", template.toJson()))
    }

    fun setupWidgetList(activity: WidgetActivity) {
        activity.updater.loading.observe(activity) {
            val bar = activity.getBinding().progressBar
            if (it) bar.show() else bar.setVisible()
        }
        activity.updater.widgetInfoList.observe(activity) {
            activity.selectionViewModel.setData(it)
        }
    }

    fun setupPreviewList(activity: WidgetActivity) {
        val view = activity.getBinding().recyclerView
        val layoutManager = GridLayoutManager(view.context, 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                when (activity.previewViewModel.currentList.getOrNull(position)) {
                    is MultiContentItem.Ads, is MultiContentItem.Header, is MultiContentItem.Spacer -> 2
                    else -> 1
                }
        }
        view.setHasFixedSize(true)
        view.setHalfSpacing(SdpDimens._14sdp)
        view.disableChangeAnimations()
        view.layoutManager = layoutManager
        view.adapter = activity.previewViewModel
        activity.updater.multiContentItems.observe(activity) {
            activity.previewViewModel.submitList(it)
        }
    }

    fun setupRecyclerView(activity: WidgetActivity, spanCount: Int) {
        val view = activity.getBinding().recyclerView
        view.setHalfSpacing(SdpDimens._12sdp)
        view.layoutManager = GridLayoutManager(view.context, spanCount)
        view.setHasFixedSize(true)
        view.adapter = activity.selectionViewModel
    }
}
