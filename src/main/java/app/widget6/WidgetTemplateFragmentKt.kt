/*
 * Wires the template grid of WidgetTemplateFragment: setupRecyclerView builds a two-column grid,
 * observeTemplates feeds each non-empty template list into the adapter, and observeTemplateClicks
 * opens the template editor for the clicked item, passing it as JSON.
 */
package app.widget6

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import app.util.setHalfSpacing
import app.util.toJson
import com.obrinex.iconchanger.theme.widget.data.model.template.WidgetTemplate
import com.obrinex.iconchanger.theme.widget.screens.custom.widget.template.EditWidgetTemplateActivity
import ui.sdp.SdpDimens

fun WidgetTemplateFragment.observeTemplates() {
    viewModel.getTemplates().observe(this) { submitTemplates(it) }
}

fun WidgetTemplateFragment.submitTemplates(list: List<WidgetTemplate>?) {
    // A null or empty list is ignored, so the grid keeps showing its previous items.
    if (!list.isNullOrEmpty()) {
        adapter.replaceItems(list)
    }
}

fun WidgetTemplateFragment.observeTemplateClicks() {
    adapter.setItemClickListener { wt ->
        openTemplateEditor(wt)
    }
}

fun WidgetTemplateFragment.openTemplateEditor(widgetTemplate: WidgetTemplate) {
    context?.run {
        // The editor starts only when canCheckConnection() returns true; otherwise the click does
        // nothing.
        if (canCheckConnection()) {
            startActivity(Intent(this, EditWidgetTemplateActivity::class.java).apply {
                putExtra("extras_widget_template", widgetTemplate.toJson())
            })
        }
    }
}

fun WidgetTemplateFragment.setupRecyclerView() {
    requireBinding().recyclerView.apply {
        val ly = GridLayoutManager(context, 2)
        ly.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // view types 2, 4 and 6 take the full row
                return when (this@setupRecyclerView.adapter.getItemViewType(position)) {
                    2,
                    4,
                    6 -> 2

                    else -> 1
                }
            }
        }
        setHalfSpacing(SdpDimens._10sdp)
        layoutManager = ly
        setHasFixedSize(true)
        adapter = this@setupRecyclerView.adapter
    }
}
