/*
 * Extension functions that set up DiyFragment's template images, grid and click handling.
 * Templates from the shared view model's getTemplates flow into the adapter. A tapped template is
 * logged, checked for a context and a connection, then opened in EditWidgetTemplateActivity as
 * JSON.
 */
package app.diy

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import analytics.AnalyticsHelper
import com.obrinex.iconchanger.theme.widget.R
import app.util.ViewUtils
import app.util.loadImage
import app.util.toJson
import com.obrinex.iconchanger.theme.widget.data.model.template.WidgetTemplate
import com.obrinex.iconchanger.theme.widget.screens.custom.widget.template.EditWidgetTemplateActivity
import com.intuit.sdp.R as SdpR

fun DiyFragment.setupIconTemplates() {
  requireBinding().ivImage1.loadImage(R.drawable.bg_item_1_diy_icon)
  requireBinding().ivImage2.loadImage(R.drawable.bg_item_2_diy_icon)
}

fun DiyFragment.observeTemplates() {
  // The fragment is the lifecycle owner, so updates stop once the fragment is destroyed.
  viewModel.getTemplates().observe(this) {
    submitTemplates(it)
  }
}

private fun DiyFragment.submitTemplates(list: List<WidgetTemplate>?) {
  // Null or empty lists are ignored, so an empty result leaves the previous items in the adapter.
  if (list.isNullOrEmpty()) return
  adapter.setItems(list)
}

 fun DiyFragment.setWidgetTemplateListener() {
  adapter.setItemClickListener { item ->
    onWidgetTemplateClick(item)
  }
}

private fun DiyFragment.onWidgetTemplateClick(widgetTemplate: WidgetTemplate) {
  AnalyticsHelper.instance.logEventWithString("DIYScr_WidTemp_Clicked","diy_widget_clicked", widgetTemplate.name)
  val context = context ?: return
  if (!canCheckConnection()) return
  val intent = Intent(context, EditWidgetTemplateActivity::class.java)
  intent.putExtra("extras_widget_template", widgetTemplate.toJson())
  context.startActivity(intent)
}

 fun DiyFragment.setupRecyclerView() {
  val recyclerView = requireBinding().recyclerView
  // The grid has two spans per row, and each item takes one span unless the lookup below widens
  // it.
  val layoutManager = GridLayoutManager(recyclerView.context, 2)
  // View types 2, 4 and 6 take the full row width
  layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
      return when (adapter.getItemViewType(position)) {
        in intArrayOf(2, 4, 6) -> 2
        else -> 1
      }
    }
  }
  recyclerView.layoutManager = layoutManager
  ViewUtils.setHalfSpacing(recyclerView, SdpR.dimen._10sdp)
  recyclerView.setHasFixedSize(true)
  // The adapter is attached last, after the layout manager whose span lookup queries it.
  recyclerView.adapter = adapter
}
