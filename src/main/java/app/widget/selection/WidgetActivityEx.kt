/*
 * Extension functions on WidgetActivity that connect its adapters and view model to navigation and
 * list display. registerListener binds the activity and routes the preview adapter's five click
 * callbacks to handlers below. Each handler logs an analytics event before opening another screen.
 * observeData forwards the view model's loading, themes and previews data to the progress bar and
 * the two adapters. setupGrid puts themesAdapter on the recycler view, and setupWidgetGrid puts
 * previewAdapter there, so whichever runs last decides which list is shown.
 */
package app.widget.selection

import analytics.AnalyticsHelper
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.obrinex.iconchanger.theme.widget.data.model.MultiContentItem
import com.obrinex.iconchanger.theme.widget.screens.custom.widget.diy.CustomWidgetActivity
import com.obrinex.iconchanger.theme.widget.screens.custom.widget.template.EditWidgetTemplateActivity
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import com.obrinex.iconchanger.theme.widget.screens.theme.v2.GetThemeV2Activity
import com.obrinex.iconchanger.theme.widget.screens.widget.selection.WidgetActivity
import ui.sdp.SdpDimens
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetInfo
import app.network2.putInt
import app.network2.saveThemePack
import app.util.disableChangeAnimations
import app.util.hide
import app.util.lifecycleScope
import app.util.setHalfSpacing
import app.util.show
import app.util.toJson
import app.util.withContextIO

/**
 * Pro users return before any ad ids or remote config are set, and the banner gets the same
 * hide call that showLoading uses when loading ends.
 */
fun WidgetActivity.setupBanner() {

    val viewBinding = binding
    if (isProUser()) {
     viewBinding.bannersView.hide()
     return
    }
    this.bannerAdManager.setAdIds("ca-app-pub-0000000000000000/0000000000", "YOUR_BANNER_AD_UNIT_ID", "YOUR_BANNER_PLACEMENT_ID", "YOUR_BANNER_SLOT_ID")
    this.bannerAdManager.setupRemoteConfig("widget_ad_bottom_config_1")
    viewBinding.bannersView.showBanner(bannerAdManager)
}


/**
 * Binds this activity as the binding's view model and passes each preview adapter callback
 * straight to its matching handler, so clicks do nothing until this runs.
 */
fun WidgetActivity.registerListener() {
    this.binding.setViewModel(this)

    this.themesAdapter.setActivity(this)
    this.previewAdapter.setOnWidgetPreviewClickListener {
        onWidgetPreviewClicked(it)
    }
    this.previewAdapter.setOnViewThemeClickListener {
        onViewThemeClicked(it)
    }
    this.previewAdapter.setOnThemeClickListener {
        onThemeClicked(it)
    }
    this.previewAdapter.setOnCustomWidgetClickListener {
        onCustomWidgetClicked()
    }
    this.previewAdapter.setOnTemplateClickListener {
        onTemplateClicked(it)
    }
}

fun WidgetActivity.onWidgetPreviewClicked(it: MultiContentItem.WidgetPreview) {
    AnalyticsHelper.instance.logEvent("YourWidScr_Wid_Clicked")
    openWidget(it.widgetInfo)
}

fun WidgetActivity.onViewThemeClicked(value: String) {

    AnalyticsHelper.instance.logEvent("YourWidScr_ViewTheme_Clicked")
    // Resets the same paywall counter that onThemeClicked resets, then hands off to MainActivity
    // and finishes this screen.
    this.putInt("count_open_paywalls_get_theme", 0)

    val intent = Intent(this, MainActivity::class.java)

    addDiyExtra(value, intent)

    startActivity(intent)
    finish()
}

/**
 * Assigning flags replaces any flags already on the intent rather than adding to them. The boolean
 * extra is set only when value is exactly "diy_widgets"; any other value, including an empty one,
 * leaves only the flags.
 */
fun addDiyExtra(value: String, intent: Intent) {
    // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
    intent.flags = 268468224
    if (value == "diy_widgets") {
        intent.putExtra("diy_widgets", true)
    }
}


fun WidgetActivity.onThemeClicked(preview: MultiContentItem.ThemePreview) {
    AnalyticsHelper.instance.logEvent("YourWidScr_Theme_Clicked")
    // The theme pack is saved inside the coroutine before either activity starts. MainActivity is
    // started first and GetThemeV2Activity second, so the latter is placed above it, and this
    // screen finishes last.
    lifecycleScope {
        this@onThemeClicked.saveThemePack(preview.theme)
        this@onThemeClicked.putInt("count_open_paywalls_get_theme", 0)
        startActivity(Intent(this@onThemeClicked, MainActivity::class.java))
        startActivity(Intent(this@onThemeClicked, GetThemeV2Activity::class.java))
        finish()
    }
}

fun WidgetActivity.onCustomWidgetClicked() {
    AnalyticsHelper.instance.logEventWithString(
        "WidgetPreviewScr_Widget_Clicked",
        "widget_preview_widget_clicked",
        "diy_wid_custom"
    )
    startActivity(Intent(this, CustomWidgetActivity::class.java))
}

fun WidgetActivity.onTemplateClicked(model: MultiContentItem.ThemeWidgetTemplate) {
    val template = model.template

    AnalyticsHelper.instance.logEventWithString(
        "WidgetPreviewScr_Widget_Clicked",
        "widget_preview_widget_clicked",
        template.id
    )

    // The template is turned into JSON inside withContextIO and put on the intent before
    // startActivity. As a result, the editor always finds it under "extras_widget_template".
    lifecycleScope {
        val intent = Intent(this@onTemplateClicked, EditWidgetTemplateActivity::class.java)
        withContextIO {
            intent.putExtra(
                "extras_widget_template",
                template.toJson()
            )
        }
        startActivity(intent)
    }
}
/**
 * Each observer is tied to this activity's lifecycle through observe(this). Null theme or preview
 * lists are dropped by the submit functions below, so they do not clear the adapters.
 */
fun WidgetActivity.observeData() {
    this.viewModel.loading.observe(this) {
        showLoading(it)
    }
    this.viewModel.themes.observe(this) {
        submitThemes(it)
    }
    this.viewModel.previews.observe(this) {
        submitPreviews(it)
    }
}

fun WidgetActivity.submitPreviews(list: List<MultiContentItem>?) {
    // A null list leaves the adapter's previous items in place, while an empty list is submitted
    // and clears them.
    if (list == null) {
        return
    }
    this.previewAdapter.submitList(list)
}

fun WidgetActivity.showLoading(loading: Boolean) {

    val viewBinding = binding
    val bar = viewBinding.progressBar
    if (loading) bar.show() else bar.hide()
}


fun WidgetActivity.submitThemes(list: List<WidgetInfo>?) {
    if (list == null) {
        return
    }
    this.themesAdapter.submitList(list)

}

fun WidgetActivity.setupGrid(spanCount: Int) {
    val view = this.binding.recyclerView
    // spanCount sets the number of columns. Because no span lookup is set, every theme item takes
    // a single cell.
    val gridlayout = GridLayoutManager(view.context, spanCount)
    view.setHalfSpacing(SdpDimens._12sdp)

    view.layoutManager = gridlayout
    view.setHasFixedSize(true)
    view.adapter = this.themesAdapter
}

fun WidgetActivity.setupWidgetGrid() {
    val view = this.binding.recyclerView
    val layoutManager = GridLayoutManager(view.context, 2)

    // The span is read from the adapter's current list at each position. Ads, headers and spacers
    // fill both columns. Previews, theme items and templates take one column, as does a position
    // past the end, because getOrNull returns null there. For example, [Header, WidgetPreview,
    // WidgetPreview] gives one full-width row followed by two items side by side.
    layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            val list = previewAdapter.getCurrentList()
            return when (list.getOrNull(position)) {
                is MultiContentItem.Ads,
                is MultiContentItem.Header,
                is MultiContentItem.Spacer -> 2
                is MultiContentItem.WidgetPreview,
                is MultiContentItem.ThemePreview,
                is MultiContentItem.ThemeCustomWidget,
                is MultiContentItem.ThemeWidgetTemplate,
                null -> 1
            }
        }
    }
    view.setHasFixedSize(true)
    view.setHalfSpacing(SdpDimens._14sdp)
    view.disableChangeAnimations()
    view.layoutManager = layoutManager
    view.adapter = previewAdapter
}
