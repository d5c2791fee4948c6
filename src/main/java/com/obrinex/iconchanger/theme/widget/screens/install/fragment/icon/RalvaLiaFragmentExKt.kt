/*
 * Extension functions that drive the icon-picking screen of RalvaLiaFragment: they wire the
 * adapter and binding, observe the view model's theme pack, icon pack and target app data, and
 * keep each icon's isSelect flag in step with the Apply, Select and Deselect-all buttons.
 * Selection changes run on lifecycleScopeIO, check installed packages off the main thread, and
 * switch to the main thread for adapter and view updates. updateWhenSelect is the common step
 * after every selection change, and it recomputes the button state from the adapter's current
 * list. Applying goes through checkShortcutPermission, then posts the chosen icons as an
 * add-shortcut event.
 */
package com.obrinex.iconchanger.theme.widget.screens.install.fragment.icon

import android.annotation.SuppressLint
import android.content.Context
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.core.shortcut.permission.ShortcutPermission
import com.obrinex.iconchanger.theme.widget.core.shortcut.permission.ShortcutPermissionCheck
import com.obrinex.iconchanger.theme.widget.core.shortcut.permission.ShortcutPermissionSetting
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage
import com.obrinex.iconchanger.theme.widget.dialog.permission.DialogShortcutPermissionListener
import com.obrinex.iconchanger.theme.widget.eventbus.Event
import com.obrinex.iconchanger.theme.widget.extensions.disableAnimator
import app.util.gone
import app.util.invisible
import com.obrinex.iconchanger.theme.widget.extensions.lifecycleScopeIO
import app.util.visible
import com.obrinex.iconchanger.theme.widget.extensions.withContextMain
import com.obrinex.iconchanger.theme.widget.screens.install.InstallType
import com.obrinex.iconchanger.theme.widget.tracking.Tracking
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import wd.IconPackHelper

fun RalvaLiaFragment.setThemeInstall(themeInstall : String) {
    this.themeInstall = themeInstall
}

// Events outside a theme pack install are sent with an "I" prefix
fun RalvaLiaFragment.postTracking(key : String) {
    // Tracking is tied to the value of themeInstall, so setThemeInstall must run before events are
    // posted.
    if (themeInstall == InstallType.THEME_PACK.name)
        Tracking.post(key)
    else
        Tracking.post("I$key")
}

fun RalvaLiaFragment.postTrackingParam(key : String, paramName : String, value : String) {
    if (themeInstall == InstallType.THEME_PACK.name)
        Tracking.postParamLowercase(key, paramName, value)
    else
        Tracking.postParamLowercase("I$key", paramName, value)
}

fun RalvaLiaFragment.setUpRecyclerView() {

    binding.recyclerView.disableAnimator()
    binding.recyclerView.adapter = ralvaLiaAdapter

    ralvaLiaAdapter.listener = this
}

fun RalvaLiaFragment.registerCallbacks() {
    binding.setListener(this)
}

/**
 * When a target app arrives, it is bound to the icon held in binding.iconImage, and that icon is
 * marked selected with its shortcut status cleared.
 */
fun RalvaLiaFragment.registerObserver() {
    viewModel.liveAppLocalInfoTarget
        .observe(this) {
            binding.iconImage?.apply {
                // The same package arriving again ends the observer here, so binding.iconImage is
                // left as it is.
                if (targetPackageName == it.packAgeName)return@observe
                targetPackageName = it.packAgeName
                isSelect = true
                isShortcutCreateStatus = false


                ralvaLiaAdapter.notifyItemChanged(this)
                updateWhenSelect()
            }
            // Clearing the icon means a later target update with no new icon chosen changes
            // nothing.
            binding.iconImage = null
        }
}

fun RalvaLiaFragment.registerCallbacksInOnResume() {

    viewModel.liveThemePack
        .observe(this) {
            // Theme packs and icon packs both fill the same adapter, and the progress bar hides
            // once either one arrives.
            ralvaLiaAdapter.addData(it.icons)

            binding.progressBar.gone()
            updateWhenSelect()
        }

    viewModel.liveIconPack
        .observe(this) {
            ralvaLiaAdapter.addData(it.images)

            binding.progressBar.gone()
            updateWhenSelect()
        }
}

fun RalvaLiaFragment.selectAll() {
    val context : Context = this.context ?: return
    if (!isActive)
        return
    // Any running select or deselect job is cancelled first, so two loops never flip the same
    // flags at once.
    jobSelect?.cancel()
    jobSelect = null

    // This is written inside the IO loop and read later on the main thread, and it tells whether
    // at least one installed icon got selected.
    var isSelect = false
    jobSelect = lifecycleScopeIO {
        ralvaLiaAdapter.currentList.forEach {
            // Only icons whose package is installed become selected. The others are cleared, so
            // with 5 icons and 3 installed, 3 end up selected.
            it.isSelect = it.isPackageInstalledIO(context)
            if (it.isSelect)
                isSelect = true

            withContext(Dispatchers.Main) {
                ralvaLiaAdapter.notifyItemChanged(it)
            }
        }

        withContextMain {
            // If nothing was selected, the buttons and the Apply label are left unchanged.
            if (isSelect) {
                binding.btSelect.invisible()
                binding.btdDeselectAll.visible()


                updateWhenSelect()
            }
        }
    }
}

fun RalvaLiaFragment.deselectAll() {
    jobSelect?.cancel()
    jobSelect = null
    jobSelect = lifecycleScopeIO {
        ralvaLiaAdapter.currentList.forEach {
            it.isSelect = false

            withContextMain {
                ralvaLiaAdapter.notifyItemChanged(it)
            }
        }
        withContextMain {
            binding.btSelect.visible()
            binding.btdDeselectAll.invisible()


            updateWhenSelect()
        }
    }
}

@SuppressLint("SetTextI18n")
fun RalvaLiaFragment.updateWhenSelect() {
    val context = this.context ?: return
    if (!isActive)
        return
    lifecycleScopeIO {
        // Both lists are filtered from the same list in the same order, so the equality check
        // below holds only when every installed icon is selected.
        val iconListSelect = ralvaLiaAdapter.currentList.filter { it.isSelect && it.isPackageInstalledIO(context) }
        val iconListInstalled = ralvaLiaAdapter.currentList.filter { it.isPackageInstalledIO(context) }
        withContextMain {
            if (iconListSelect.isEmpty()) {
                binding.btApply.text = getString(R.string.apply)
                binding.btApply.gone()
            } else {
                // For example, with 3 selected installed icons the label is apply, then 3, then
                // icon, each taken from string resources.
                binding.btApply.text = "${getString(R.string.apply)} ${iconListSelect.size} ${getString(R.string.icon)}"
                binding.btApply.visible()

                if (iconListSelect == iconListInstalled) {
                    binding.btSelect.invisible()
                    binding.btdDeselectAll.visible()
                } else {
                    binding.btSelect.visible()
                    binding.btdDeselectAll.invisible()
                }
            }
        }
    }
}

fun RalvaLiaFragment.checkShortcutPermission(block : () -> Unit) {
    val context : Context = this.context ?: return
    if (!isActive) return
    // Returns early when showUnlockIfLocked returns true.
    if (IconPackHelper.showUnlockIfLocked(this)) return
    // The block runs only when check returns 0. Any other result shows the permission dialog
    // instead, and the block is not run.
    if (ShortcutPermissionCheck.check(context) == 0) {
        block.invoke()
    } else {
        dialogShortcutPermission.listener = (object : DialogShortcutPermissionListener {
            override fun onDialogShortcutAllowClicked() {
                if (ShortcutPermission.isXiaomi())
                    Tracking.post("PermissionScr_Xiaomi_Allow_Clicked")
                else if (ShortcutPermission.isViVo()) {
                    Tracking.post("PermissionScr_Vivo_Allow_Clicked")
                }
                // Opens the shortcut permission settings with the context captured above.
                ShortcutPermissionSetting.start(context)
            }

            override fun onDialogShortcutCloseClicked() {
                if (ShortcutPermission.isXiaomi())
                    Tracking.post("PermissionScr_Xiaomi_Back_Clicked")
                else if (ShortcutPermission.isViVo())
                    Tracking.post("PermissionScr_Vivo_Back_Clicked")

                dialogShortcutPermission.dismissIfReady()
            }
        })

        dialogShortcutPermission.showIfReady()
    }
}

fun RalvaLiaFragment.applyIconToShortcut(model : IconImage) {
    val context = context ?: return
    if (!isActive) return
    // For an uninstalled package, no event is posted and the loading dialog is dismissed.
    if (model.isPackageInstalledIO(context))
        Event.postAddShortcut(mutableListOf(model))
    else
        dialogLoading.dismissIfReady()
}

fun RalvaLiaFragment.applyIconsToShortcut() = lifecycleScopeIO {
    val listAll = ralvaLiaAdapter.currentList.toMutableList()
    // If the fragment has no context, every icon counts as not installed, so the list is empty.
    val listSelect = listAll.filter { it.isSelect && (context?.let { c -> it.isPackageInstalledIO(c) } ?: false) }.toMutableList()

    withContextMain {
        postTrackingParam("InstallScr_IC_Apply_Number_Clicked", "number", listSelect.size.toString())
        // The size is compared against all icons, uninstalled ones included. With 10 icons of
        // which 8 are installed, selecting all 8 does not count as ApplyAll.
        if (listSelect.size == listAll.size)
            postTracking("InstallScr_IC_ApplyAll_Clicked")
        // The event is posted even when the selection is empty.
        Event.postAddShortcut(listSelect)
    }
}
