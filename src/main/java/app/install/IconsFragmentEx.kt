/*
 * Extension functions on InstallFragment run the icon-install screen: they build the rows (app
 * icons, then a widget header and widget previews) from the theme and installed apps, submit them
 * to appIconAdapter, and keep the apply and select buttons in step with the selection. Data flows
 * from the navViewModel flows through combine into buildIconContentList on the IO dispatcher, then
 * into submitList, whose commit callback calls updateApplyButtons. A custom icon goes from the
 * choose-icon sheet to the gallery picker, then the crop activity, then onCustomIconPicked, and
 * finally applyPickedIcon. The fragment fields theme, loaded, iconImages, selectedIndex and
 * selectedIcon are shared across these steps. registerPickers must run before either launcher is
 * used, and the DIY handler sets selectedIndex and selectedIcon before the picker opens.
 */
package app.install

import android.app.Activity
import android.net.Uri
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.asFlow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.crop.CropBuilder
import app.iconpicker.ListItem
import app.ui.icon.IconImageAdapter
import app.util.disableChangeAnimations
import app.util.fragmentLifecycleScope
import app.util.fragmentLifecycleScopeIO
import app.util.hide
import app.util.loadImage
import app.util.setOnClick as onSingleClick
import app.util.setPaddingDp
import app.util.withContextMain
import analytics.AnalyticsHelper
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.data.model.applocal.InstalledAppInfo
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import com.obrinex.iconchanger.theme.widget.screens.crop.CropIconImageActivity
import com.obrinex.iconchanger.theme.widget.screens.install.v2.InstallV2Activity
import com.github.florent37.viewanimator.ViewAnimator
import com.intuit.sdp.R as SdpR
import install.ext.openIconsSuccessIfDone
import install.ext.openWidgetsSuccessIfDone
import install.ext.setShortcutPined
import install.ext.setShortcutsComplete
import install.ext.setWidgetPined
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import java.io.File

/** Refreshes apply/select/deselect buttons if the view is still attached. */
fun InstallFragment.refreshButtonsIfAdded() {
    if (isHostAttached()) updateApplyButtons()
}

/** Activity result launchers for DIY crop and gallery pick. */
fun InstallFragment.registerPickers() {
    // The crop result comes back here; this launcher is the one handed to CropBuilder.start in
    // launchCropIcon.
    cropLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onCustomIconPicked(result) }

    // PickVisualMedia yields a null uri when the user closes the picker, and launchCropIcon then
    // returns without cropping.
    imagePicker = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        launchCropIcon(uri)
    }
}

private fun InstallFragment.onCustomIconPicked(result: ActivityResult) {
    if (result.resultCode != Activity.RESULT_OK) return
    // The result intent is never read: the path comes from fileStorage.lastFilePath(), and the
    // icon is applied only when a file actually exists at that path.
    val newPath = fileStorage.lastFilePath()
    if (File(newPath).exists()) applyPickedIcon(newPath)
}

private fun InstallFragment.launchCropIcon(uri: Uri?) {
    if (uri == null) return
    val dest = fileStorage.createFile("shortcut").absolutePath
    val ctx = context ?: return
    if (!isHostAttached()) return
    // The crop is forced to a 1:1 ratio and capped at 256 by 256, and its output is written to
    // dest.
    CropBuilder.create(uri, dest)
        .withAspectRatio(1, 1)
        .withMaxSize(256, 256)
        .start(ctx, cropLauncher, CropIconImageActivity::class.java)
}

/** Subscribes to theme + app list flows and populates the list. */
fun InstallFragment.registerObservers() {
    // Both buttons start fully transparent, and animateButtonsIn fades them in when the first list
    // is built.
    binding.btApplyAllIcons.alpha = 0f
    binding.btApplySelectedIcons.alpha = 0f

    fragmentLifecycleScope {
        // combine emits only once both flows hold a non-null value, then again whenever either one
        // changes. collectLatest cancels a list build that is still running when a newer pair
        // arrives.
        combine(
            navViewModel.theme.asFlow().filterNotNull(),
            navViewModel.installedApps.asFlow().filterNotNull()
        ) { t, a ->
            t to a
        }.collectLatest { (t, a) ->
            theme = t
            launchBuildList(t, a)
        }
    }
}

/** Marks all icon-backed rows as selected and rebuilds buttons. */
fun InstallFragment.selectAllIcons() {
    // Only rows that have an icon image become selected, and rows already selected are returned
    // unchanged.
    val updated = appIconAdapter.currentList.map { item ->
        if (item is ListItem.AppItem && item.hasIconImage() && !item.isSelected) item.copy(isSelected = true)
        else item
    }
    // Buttons are refreshed in the commit callback so that updateApplyButtons counts the newly
    // submitted list, not the old one.
    appIconAdapter.submitList(updated) { refreshButtonsAfterUpdate() }
}

private fun InstallFragment.refreshButtonsAfterUpdate() {
    if (isHostAttached()) updateApplyButtons()
}

/** Click handler for the "apply all" CTA. */
fun InstallFragment.setupApplyAllButton() {
    binding.btApplyAllIcons.onSingleClick { onApplyAllClick(it) }
}

private fun InstallFragment.onApplyAllClick(it: View) {
    AnalyticsHelper.logEvent("InstallScr_IC_CTA_Click")
    val selected = appIconAdapter.currentList
        .filterIsInstance<ListItem.AppItem>()
        .filter { it.isSelected }
    // Nothing is requested when no row is selected.
    if (selected.isEmpty()) return
    // requestAllShortcuts reports back through three callbacks. onStart marks the whole selection
    // complete, onError falls back to openIconsSuccessIfDone, and onItemUpdated records each
    // pinned row by its position.
    safeRequestShortcut.requestAllShortcuts(
        onStart = { applyAllIcons(selected) },
        onError = { resetActivityIcons() },
        onItemUpdated = { pos, appItem -> applyIconAt(pos, appItem) },
        appIcons = selected
    )
}

private fun InstallFragment.applyAllIcons(selected: List<ListItem.AppItem>) {
    val act = activity
    // The activity helpers run only when the host is an InstallV2Activity and the view is still
    // attached; otherwise the callback does nothing.
    if (act !is InstallV2Activity || !isHostAttached()) return
    act.setShortcutsComplete(selected)
}

private fun InstallFragment.resetActivityIcons() {
    val act = activity
    if (act !is InstallV2Activity || !isHostAttached()) return
    act.openIconsSuccessIfDone()
}

private fun InstallFragment.applyIconAt(pos: Int, appItem: ListItem.AppItem) {
    val act = activity
    if (act !is InstallV2Activity || !isHostAttached()) return
    act.setShortcutPined(pos, appItem)
}

/** Configures the recycler — span resolver, paddings, scroll fade of the blur background, callbacks. */
fun InstallFragment.setupIconsRecycler() {
    val rv = binding.recyclerView
    rv.disableChangeAnimations()

    // There are four spans per row. View type 0 takes one span, giving four per row. Type 2 takes
    // two spans, giving two per row. Any other type fills the whole row.
    val grid = GridLayoutManager(rv.context, 4).apply {
        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = when (appIconAdapter.getItemViewType(position)) {
                0 -> 1
                2 -> 2
                else -> 4
            }
        }
    }
    val padding = SdpR.dimen._5sdp
    rv.setPaddingDp(
        paddingLeftDp = padding,
        paddingRightDp = padding,
        paddingBottomDp = SdpR.dimen._35sdp,
        itemOffsetLeftDp = padding,
        itemOffsetTopDp = padding,
        itemOffsetRightDp = padding,
        itemOffsetBottomDp = padding
    )

    rv.layoutManager = grid
    rv.setHasFixedSize(false)
    rv.adapter = appIconAdapter

    // isFabVisible remembers the blur's target alpha, so a fade starts only when the bottom state
    // flips, not on every scroll event.
    var isFabVisible = true
    rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // canScrollVertically(1) is false once the list is at its end. The blur then fades to
            // 0 over 300 ms, and it fades back to 1 when the user scrolls up again.
            val atBottom = !recyclerView.canScrollVertically(1)
            if (atBottom && isFabVisible) {
                isFabVisible = false
                binding.bgBlur.animate().alpha(0f).setDuration(300).start()
            } else if (!atBottom && !isFabVisible) {
                isFabVisible = true
                binding.bgBlur.animate().alpha(1f).setDuration(300).start()
            }
        }
    })

    appIconAdapter.appClickListener = { onAppInfoClick(it) }
    appIconAdapter.selectionListener = { onSelectionChanged(it) }
    appIconAdapter.appEditListener = { i, app -> onAppIconClick(i, app) }
    appIconAdapter.widgetApplyListener = { pos, size, w -> onWidgetInstall(pos, size, w) }
    appIconAdapter.widgetPreviewListener = { pos, w -> onWidgetSelected(pos, w) }
}

private fun InstallFragment.onWidgetSelected(pos: Int, w: Widget) {
    showWidgetInstallDialog(w)
}

private fun InstallFragment.onAppInfoClick(appInfo: InstalledAppInfo) {}

private fun InstallFragment.onSelectionChanged(item: ListItem.AppItem) {
    if (isHostAttached()) updateApplyButtons()
}

private fun InstallFragment.onAppIconClick(i: Int, appInfo: ListItem.AppItem) {
    showChooseIconDialog(i, appInfo)
}

private fun InstallFragment.onWidgetInstall(pos: Int, _widgetSize: String, w: Widget) {
    showWidgetInstallDialog(w)
}

/** Opens the bottom sheet listing pack icons + custom + DIY. */
fun InstallFragment.showChooseIconDialog(i: Int, appInfo: ListItem.AppItem) = fragmentLifecycleScopeIO {
    // This runs on the IO scope and returns quietly if no theme has arrived yet.
    val t = theme ?: return@fragmentLifecycleScopeIO

    val currentIcon = appInfo.iconImage
    val choices: List<IconImageAdapter.IconItem> = mutableListOf<IconImageAdapter.IconItem>().apply {
        // sortedWith is stable and compares in reverse, so the icon currently used by the app
        // moves to the front. For example, theme icons A, B, C with B current become B, A, C.
        addAll(t.icons
            .map { ic -> IconImageAdapter.IconItem.ThemeIcon(ic, currentIcon?.id == ic.id) }
            .sortedWith { o1, o2 -> compareValues(o2.isSelected, o1.isSelected) })

        val customChoice = iconImages
            .map { ic -> IconImageAdapter.IconItem.ThemeIcon(ic, currentIcon?.id == ic.id) }
            .sortedWith { o1, o2 -> compareValues(o2.isSelected, o1.isSelected) }
        // Custom icons go in at index 0, ahead of the theme icons. With custom X, the list from
        // the example above becomes X, B, A, C.
        if (customChoice.isNotEmpty()) addAll(0, customChoice)

        // The add tile is put first only if there is at least one icon, giving Add, X, B, A, C in
        // the example. With no icons at all, the sheet gets an empty list.
        if (isNotEmpty()) add(0, IconImageAdapter.IconItem.AddIconItem())
    }

    withContextMain {
        // The sheet is filled on the main thread. The handlers below are set from the IO scope,
        // but all of them are in place before show() is called at the end.
        chooseIconDialog.showApp(appInfo, choices)
    }
    chooseIconDialog.onOutsideTouch = {
        AnalyticsHelper.logEvent("InstallScr_IC_CustomBtsheet_Swipe")
    }

    chooseIconDialog.onCloseClick = {
        AnalyticsHelper.logEvent("InstallScr_IC_CustomBtsheet_X_Click")
    }

    chooseIconDialog.onIconSelected = { newItem ->
        AnalyticsHelper.logEvent("InstallScr_IC_CustomBtsheet_Icon_Click")
        if (i >= 0) {
            val current = appIconAdapter.currentList.toMutableList()
            // The row at i is replaced by the chosen item; a negative i leaves the list untouched.
            current[i] = newItem
            appIconAdapter.submitList(current)
        }
    }

    // The DIY path stores the row index and item on the fragment, because applyPickedIcon reads
    // them only after the picker and the crop have finished.
    chooseIconDialog.onCancelClick = {
        AnalyticsHelper.logEvent("InstallScr_IC_CustomBtsheet_DIY_Click")
        selectedIndex = i
        selectedIcon = appInfo
        chooseIconDialog.dismiss()
        runCatching {
            imagePicker.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
            )
        }
    }

    withContextMain {
        AnalyticsHelper.logEvent("InstallScr_IC_CustomBtsheet_Show")
        chooseIconDialog.show()
    }
}

/** Routes a widget click to the widget-preview dialog. */
fun InstallFragment.showWidgetInstallDialog(w: Widget) {
    val act = activity
    if (act is InstallV2Activity && isHostAttached()) {
        // The handlers are replaced on every call. onWidgetApplied marks a widget pinned using the
        // position that buildIconContentList wrote into it.
        act.addWidgetDialog.onItemSelected = { size, widget ->
            AnalyticsHelper.logEventWithString("InstallScr_Wid_Dialog_Add_Clicked", "widget_size", size)
            act.addWidgetDialog.dismiss()
            safeRequestPinWidget.onWidgetApplied = { _, _, i -> act.setWidgetPined(i.position, i) }
            safeRequestPinWidget.requestWidget(size, widget) { installed ->
                if (installed) act.openWidgetsSuccessIfDone()
            }
        }
        act.addWidgetDialog.onAddListener = { act.addWidgetDialog.dismiss() }
        act.addWidgetDialog.showForWidget(w)
    }
}

/** Builds the list off the main thread, then shows it and plays the entrance animations once. */
private suspend fun InstallFragment.launchBuildList(t: Theme, apps: List<InstalledAppInfo>) {
    val items = buildIconContentList(t, apps)
    val loading = binding.progressBar
    loading.hide()
    // The loaded flag makes the layout animation and the button entrance play only for the first
    // list. Later emissions just resubmit.
    if (!loaded) {
        loaded = true
        runRecyclerLayoutAnimation()
        animateButtonsIn()
    }
    // The layout animation is set before this submit, so it plays on the list's first layout.
    appIconAdapter.submitList(items) { updateApplyButtons() }
}

fun InstallFragment.animateButtonsIn() {
    // The apply-all button slides up 60 and fades in after 300 ms. The select button slides up 40
    // after 200 ms. Both animations last 500 ms.
    ViewAnimator.animate(binding.btApplyAllIcons)
        .translationY(60f, 0f)
        .alpha(0f, 1f)
        .duration(500L).startDelay(300L).start()
    ViewAnimator.animate(binding.btApplySelectedIcons)
        .translationY(40f, 0f)
        .alpha(0f, 1f)
        .duration(500L).startDelay(200L).start()
}

/** Clears the selection and rebuilds button labels. */
fun InstallFragment.deselectAllIcons() {
    // Every selected row is cleared, including rows without an icon image.
    val updated = appIconAdapter.currentList.map { item ->
        if (item is ListItem.AppItem && item.isSelected) item.copy(isSelected = false) else item
    }
    appIconAdapter.submitList(updated) { refreshButtonsAfterRemoval() }
}

private fun InstallFragment.refreshButtonsAfterRemoval() {
    if (isHostAttached()) updateApplyButtons()
}

/**
 * Updates enabled/disabled style + label of the apply button and
 * "select all"/"unselect all".
 */
fun InstallFragment.updateApplyButtons() {
    fun updateSelectButtonsState(selected: Boolean) {
        with(binding) {
            btApplyAllIcons.apply {
                // The apply button is enabled only while at least one row with an icon is
                // selected.
                isEnabled = selected
                setBackgroundResource(
                    if (selected) R.drawable.ripple_apply_install else R.drawable.bg_apply_all_widgets_v3
                )
            }
        }
    }
    if (!isHostAttached()) return

    val items = appIconAdapter.currentList.filterIsInstance<ListItem.AppItem>()
    // Both counts skip rows without an icon image. With 5 such rows, 5 selected gives "unselect
    // all" and 4 selected gives "select all". With no icon rows, 0 equals 0, so "unselect all" is
    // shown.
    val selectedCount = items.count { it.isSelected && it.hasIconImage() }
    val totalWithIcon = items.count { it.hasIconImage() }
    updateSelectButtonsState(selectedCount > 0)
    with(binding.btApplyAllIcons) {
        text = getString(R.string.text_apply_x_icons, "$selectedCount")
    }

    with(binding.btApplySelectedIcons) {
        // The old listener is cleared, then the one matching the current state is attached.
        setOnClickListener(null)
        if (selectedCount == totalWithIcon) {
            onSingleClick { onUnselectAllClick(it) }
            text = getString(R.string.un_select_all)
        } else {
            onSingleClick { onSelectAllClick(it) }
            text = getString(R.string.select_all)
        }
    }
}

private fun InstallFragment.onUnselectAllClick(it: View) {
    AnalyticsHelper.logEvent("InstallScr_IC_UnSelectAll_Click")
    deselectAllIcons()
}

private fun InstallFragment.onSelectAllClick(it: View) {
    AnalyticsHelper.logEvent("InstallScr_IC_SelectAll_Click")
    selectAllIcons()
}

/**
 * Builds the list submitted to [appIconAdapter]: apps with a matching theme icon,
 * then the remaining apps with rotating default icons, then the widget section.
 */
private suspend fun InstallFragment.buildIconContentList(t: Theme, apps: List<InstalledAppInfo>): List<ListItem> =
    withContext(Dispatchers.IO) {
        val items = mutableListOf<ListItem>()
        // Icons are keyed by defaultPackage, with null mapped to an empty key. When keys repeat,
        // the last icon wins.
        val iconMap = t.icons.associateBy { it.defaultPackage ?: "" }
        // Keys starting with "default" are ordered by the number after the prefix, and a missing
        // or non-numeric suffix counts as 0. For example, default10, default2 and default sort as
        // default, default2, default10, which is numeric order rather than text order.
        val defaultsSorted = iconMap.entries.filter { it.key.startsWith("default") }
            .sortedWith(compareBy { entry ->
                entry.key.removePrefix("default").toIntOrNull() ?: 0
            })
            .map { it.value }

        val withIcons = mutableListOf<ListItem>()
        val withoutIcons = mutableListOf<ListItem>()
        var defaultIdx = 0

        apps.forEach { app ->
            val icon = iconMap[app.packageName]
            // An app with a matching theme icon starts selected; any other app starts unselected.
            if (icon != null) {
                withIcons += ListItem.AppItem(
                    appInfo = app,
                    iconImage = icon,
                    isSelected = true
                )
            } else {
                // Fallback icons are handed out in rotation. With 3 defaults, 5 unmatched apps get
                // d0, d1, d2, d0, d1. With no defaults the icon is null, so that row is ignored by
                // the counts and by selectAllIcons.
                val fallback =
                    if (defaultsSorted.isNotEmpty()) defaultsSorted[defaultIdx++ % defaultsSorted.size] else null
                withoutIcons += ListItem.AppItem(
                    appInfo = app,
                    iconImage = fallback,
                    isSelected = false
                )
            }
        }

        // Matched apps come first, each group keeping the order of apps.
        items += withIcons
        items += withoutIcons

        // Only widgets with an id of zero or more are shown.
        val widgets = t.widgets.filter { it.id >= 0 }
        if (widgets.isNotEmpty()) {
            // The header is added only while a context is available and the view is attached; the
            // widget rows are added either way.
            context?.takeIf { isHostAttached() }?.let {
                items += ListItem.WidgetHeader(it.getString(R.string.your_widget_is_ready))
            }
            widgets.forEachIndexed { i, w ->
                val size = if (w.adapterType == 3) "widget_2_x_2" else "widget_4_x_2"
                // The index is written into the Widget object itself, so later callbacks can pass
                // it to setWidgetPined.
                w.position = i
                items += ListItem.WidgetPreview(w, size)
            }
        }

        items
    }

/** Sets the scale-fade layout animation on the icons list. */
fun InstallFragment.runRecyclerLayoutAnimation() {
    val ctx = context ?: return
    if (!isHostAttached()) return

    val anim = AnimationUtils.loadAnimation(ctx, R.anim.item_scale_fade_in)
    // Each child starts 0.15 of the animation's duration after the one before it, in list order.
    LayoutAnimationController(anim, 0.15f).apply {
        order = LayoutAnimationController.ORDER_NORMAL
    }.also { binding.recyclerView.layoutAnimation = it }
}

/** Loads the blurred background image. */
fun InstallFragment.loadBackgroundBlur() {
    binding.bgBlur.loadImage(R.drawable.bg_blur_install_v2)
}

/** Updates the picked app's item with the freshly cropped icon image. */
fun InstallFragment.applyPickedIcon(newPath: String) {
    val i = selectedIndex
    // The result is dropped unless the DIY handler stored an item and a non-negative index.
    val a = selectedIcon ?: return
    if (i < 0) return

    // The id is the current time in milliseconds, and isUrlLocal marks newPath as a local file.
    val newIcon = IconImage(
        System.currentTimeMillis(),
        a.appInfo.packageName,
        newPath
    ).apply {
        isUrlLocal = true
    }
    // The new icon is added to iconImages, so later choose-icon sheets list it among the custom
    // choices at the front.
    iconImages.add(newIcon)

    val updatedItem = a.copy(iconImage = newIcon, isSelected = true)
    val newList = appIconAdapter.currentList.toMutableList()
    // The stored index is assumed to still point at the same row in the current list, and that row
    // is replaced with the new icon, selected.
    newList[i] = updatedItem
    appIconAdapter.submitList(newList) { refreshButtonsIfAdded() }
    // The stored index and item are reset so that a later crop result cannot be applied to this
    // row again.
    selectedIndex = -1
    selectedIcon = null
}
