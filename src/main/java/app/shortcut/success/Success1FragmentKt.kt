/*
 * Builds and updates the install success screen of Success1Fragment. Each non-null result from the
 * shared view model makes inflateLayout pick a data-binding layout by theme group and refresh
 * widgetIds. bindInstallResult then shows that layout in frameLayout, stores its rootView and
 * wires the three widget slots. loadShortcutIcon and updateWidgetPreview later edit views under
 * that rootView in place.
 */
package app.shortcut.success

import analytics.AnalyticsHelper
import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import app.resources.DrawableIds
import app.resources.ViewIds
import app.theme.binding.InstallResultBindings.bindSquareWidgetImage
import app.theme.binding.InstallResultBindings.bindWidgetImage
import app.util.hide
import app.util.loadWithPlaceholder
import app.util.setClickEffect
import app.util.setOnClick
import com.obrinex.iconchanger.theme.widget.data.model.install.InstallResult
import com.obrinex.iconchanger.theme.widget.data.model.theme.GROUP_SHORTCUT_IDS_VIEW
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.screens.success.VelvoTiaActivity
import databinding.InstallSuccessBinding as LayoutInstallSuccessBinding
import databinding.LayoutInstallSuccessBinding as LayoutInstallSuccessBinding2
import databinding.InstallSuccessBinding2 as LayoutInstallSuccessBinding3
import databinding.LayoutSuccessBinding
import databinding.LayoutSuccessBinding2
import databinding.LayoutSuccessBinding3
import databinding.SuccessDialogBinding

/**
 * Old content is removed first, so each result fully rebuilds the screen, and rootView then points
 * at this layout for later image updates.
 */
fun Success1Fragment.bindInstallResult(theme: Theme?, result: InstallResult) {
    // inflate dynamic layout
    val layout = inflateLayout(theme, result).also {
        // hold reference to root view
        rootView = it.root
        // show it in the container
        binding.frameLayout.run {
            removeAllViews()
            addView(it.root)
        }
    }

    // bind event
    val widget = result.widgets
    // first widget already created: hide its add button
    if (widget.containsKey(0)) {
        layout.root.findViewById<View>(ViewIds.layoutWidget1).hide()
    } else {
        // A slot with no widget yet stays clickable: the click logs the same event for every slot
        // and passes the slot index (0, 1 or 2) to onItemClick, which does nothing while it is
        // null.
        layout.root.findViewById<View>(ViewIds.layoutWidget1)?.let {
            it.setOnClick {
                AnalyticsHelper.instance.logEvent("InstallScr_IC_Success_PlusWid_Click")
                onItemClick?.invoke(0)
            }
            it.setClickEffect()
        }
    }
    // second widget already created: hide its add button
    if (widget.containsKey(1)) {
        layout.root.findViewById<View>(ViewIds.layoutWidget2)?.hide()
    } else {
        layout.root.findViewById<View>(ViewIds.layoutWidget2)?.let {
            it.setOnClick {
                AnalyticsHelper.instance.logEvent("InstallScr_IC_Success_PlusWid_Click")
                onItemClick?.invoke(1)
            }
            it.setClickEffect()
        }
    }
    // third widget already created: hide its add button
    if (widget.containsKey(2)) {
        layout.root.findViewById<View>(ViewIds.layoutWidget3)?.hide()
    } else {
        layout.root.findViewById<View>(ViewIds.layoutWidget3)?.let {
            it.setOnClick {
                AnalyticsHelper.instance.logEvent("InstallScr_IC_Success_PlusWid_Click")
                onItemClick?.invoke(2)
            }
            it.setClickEffect()
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun Success1Fragment.inflateLayout(theme: Theme?, result: InstallResult): ViewDataBinding {
    val group: Int = theme?.group?.toInt() ?: 0
    // A group with no entry in the table gives null, which leaves widgetIds empty, so
    // loadShortcutIcon then returns early for every index.
    val widgets = GROUP_SHORTCUT_IDS_VIEW[group] as IntArray?
    widgetIds.clear()
    widgetIds.addAll(widgets?.toList() ?: mutableListOf())

    // Groups 1 to 7 each get their own binding, all given the same result; any other value, such
    // as 0 or 8, falls back to the group 1 layout.
    return when (group) {
        1 -> LayoutInstallSuccessBinding.inflate(layoutInflater).apply {
            setInstallResult(result)
        }

        2 -> LayoutSuccessBinding.inflate(layoutInflater).apply {
            setInstallResult(result)
        }

        3 -> LayoutInstallSuccessBinding2.inflate(layoutInflater).apply {
            setInstallResult(result)
        }

        4 -> LayoutSuccessBinding2.inflate(layoutInflater).apply {
            setInstallResult(result)
        }

        5 -> SuccessDialogBinding.inflate(layoutInflater).apply {
            setInstallResult(result)
        }

        6 -> LayoutInstallSuccessBinding3.inflate(layoutInflater).apply {
            setInstallResult(result)
        }

        7 -> LayoutSuccessBinding3.inflate(layoutInflater).apply {
            setInstallResult(result)
        }
        // Default case
        else -> LayoutInstallSuccessBinding.inflate(layoutInflater).apply {
            setInstallResult(result)
        }
    }
}

/**
 * Rebuilds the success layout whenever the install result changes.
 */
fun Success1Fragment.observeInstallResult() {
    // Tied to viewLifecycleOwner, so updates stop when the fragment's view is destroyed; a null
    // value is skipped and keeps the current layout.
    viewModel.installResult.observe(viewLifecycleOwner) { pair ->
        pair ?: return@observe
        // In VelvoTiaActivity while resumed, widget creation is switched off on the result
        // before it is bound.
        if (activity is VelvoTiaActivity && resumed) {
            // The flag is set on the result object itself, so anything else holding the same
            // object sees the change too.
            pair.second.enableCreateWidget = false
        }
        // bind result
        bindInstallResult(pair.first, pair.second)
    }
}

fun Success1Fragment.loadShortcutIcon(index: Int, installResult: InstallResult) {
    // Works only while resumed; index must be a valid position in widgetIds, e.g. index 5 with
    // four ids returns early.
    if (resumed) {
        val id = widgetIds.getOrNull(index)
        id ?: return
        rootView?.findViewById<ImageView>(id)?.let {
            val data = installResult.shortcuts[index]
            val imageUrl = data?.url
            // A missing shortcut or url leaves the current image untouched rather than showing the
            // placeholder.
            if (imageUrl != null) {
                it.loadWithPlaceholder(
                    imageUrl,
                    DrawableIds.bg_placeholder,
                )
            }
        }
    }
}

fun Success1Fragment.updateWidgetPreview(
    size: String,
    index: Int,
    installResult: InstallResult,
) {
    if (resumed) {
        // Maps the slot index to its add-button layout and image ids; any index other than 0, 1 or
        // 2 returns without change.
        val pair = when (index) {
            0 -> ViewIds.layoutWidget1 to ViewIds.ivWidget1
            1 -> ViewIds.layoutWidget2 to ViewIds.ivWidget2
            2 -> ViewIds.layoutWidget3 to ViewIds.ivWidget3
            else -> return
        }
        val idLayout = pair.first
        val idImage = pair.second
        // widget created: hide the add button and show the widget image
        rootView?.findViewById<View>(idLayout)?.hide()
        rootView?.findViewById<ImageView>(idImage)?.let {
            // Only the exact size "widget_4_x_2" uses the wide image binding; every other size
            // string uses the square one.
            if (size == "widget_4_x_2") {
                it.bindWidgetImage(installResult)
            } else {
                it.bindSquareWidgetImage(installResult)
            }
        }
    }
}
