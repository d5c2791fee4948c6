/*
 * Shows a list of icon images that the user can select, point at a target app and apply as
 * home-screen shortcuts, using a view model shared with the host activity. User actions come in
 * through the listener methods, which log a tracking event, update the item's state in the adapter
 * and then call shared helpers such as updateWhenSelect or checkShortcutPermission. Progress of
 * shortcut creation comes back as EventBus events on the main thread, which drive a loading
 * dialog. The dialog is guarded by a timeout coroutine kept in jobShortcut, and that coroutine is
 * cancelled on completion, when the dialog is closed and when the fragment is destroyed.
 */
package com.obrinex.iconchanger.theme.widget.screens.install.fragment.icon

import android.content.Intent
import android.os.Bundle

import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.base.BaseFragment
import com.obrinex.iconchanger.theme.widget.core.shortcut.ShortcutState
import com.obrinex.iconchanger.theme.widget.core.shortcut.permission.ShortcutPermissionCheck
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage
import com.obrinex.iconchanger.theme.widget.databinding.FragmentRalvaLiaBinding
import com.obrinex.iconchanger.theme.widget.dialog.loading.DialogLoading
import com.obrinex.iconchanger.theme.widget.dialog.permission.DialogShortcutPermission
import com.obrinex.iconchanger.theme.widget.eventbus.Event
import com.obrinex.iconchanger.theme.widget.extensions.lifecycleScope
import com.obrinex.iconchanger.theme.widget.extensions.showToast
import com.obrinex.iconchanger.theme.widget.extensions.showToastError
import com.obrinex.iconchanger.theme.widget.screens.apps.AppLocalActivity
import com.obrinex.iconchanger.theme.widget.screens.guide.IconGuideActivity
import com.obrinex.iconchanger.theme.widget.screens.install.InstallActivity
import com.obrinex.iconchanger.theme.widget.screens.install.InstallType
import com.obrinex.iconchanger.theme.widget.screens.install.InstallViewModel
import com.obrinex.iconchanger.theme.widget.screens.install.fragment.icon.adapter.IconImageAdapter
import com.obrinex.iconchanger.theme.widget.utils.DataState

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RalvaLiaFragment: BaseFragment<FragmentRalvaLiaBinding>(), RalvaLiaFragmentListener {
    val dialogLoading by inject<DialogLoading>()
    val ralvaLiaAdapter by inject<IconImageAdapter>()
    val dialogShortcutPermission by inject<DialogShortcutPermission>()
    val viewModel: InstallViewModel by sharedViewModel()
    var jobSelect: Job? = null
    /**
     * Holds the single running timeout coroutine from timeOutDialogLoading, and it is null when no
     * timeout is pending.
     */
    private var jobShortcut: Job? = null
    /**
     * Only compared against InstallType.THEME_PACK.name, so the default empty value makes the edit
     * screen receive false.
     */
    var themeInstall: String = ""

    override fun getLayoutId(): Int =
        R.layout.fragment_icon_install

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lives from onCreate to onDestroy rather than following the view, so the
        // subscribers below check isActive before touching the adapter or dialogs.
        EventBus.getDefault().register(this)
    }

    override fun onViewCreated() {
        setUpRecyclerView()
        registerCallbacks()
        registerObserver()
    }

    override fun onResume() {
        context?.let {
            // The permission dialog is dismissed only when the check returns 0 on returning to the
            // fragment, which lets it close after the user comes back from granting the permission
            // elsewhere.
            if (isActive && ShortcutPermissionCheck.check(it) == 0) {
                dialogShortcutPermission.dismissIfReady()
            }
        }
        super.onResume()
    }

    override fun onDestroy() {
        jobShortcut?.cancel()
        jobShortcut = null
        // The clear-cache event is posted before unregistering, so no other subscriber keeps a
        // stale shortcut list after this screen is gone.
        Event.postClearShortcutCacheList()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun performOnResumeOnceOnly() {
        registerCallbacksInOnResume()
    }

    override fun onSelectAllClicked() {
        postTracking("InstallScr_IC_SelectAll_Clicked")
        selectAll()
    }

    override fun onDeselectAllClicked() {
        postTracking("InstallScr_IC_UnSelectAll_Clicked")
        deselectAll()
    }

    override fun onHowToYourIconClicked() {
        context?.let {
            if (isActive) {
                postTracking("InstallScr_Howtogetyouricon_Clicked")
                IconGuideActivity.open(it)
            }
        }
    }

    override fun onItemCheckboxClicked(model: IconImage) {
        context?.let { context ->
            if (isActive) {
                // This value drives both the tracking event and the new selection state, so an
                // item whose app is missing can never end up selected.
                val isInstalled = model.isPackageInstalledIO(context)
                val hasPackage = model.defaultPackage.isNullOrEmpty().not()
                if (isInstalled.not()) {
                    postTracking("InstallScr_IC_Select_NoApp_Clicked")
                }
                else {
                    postTracking(
                        if(model.isSelect) "InstallScr_IC_UnSelect_Clicked" else "InstallScr_IC_Select_Clicked"
                    )
                }
                if(hasPackage.not()) {
                    postTracking("InstallScr_IC_Select_NonePackName")
                }
                else {
                    postTracking("InstallScr_IC_Select_PackName")
                }
                model.apply {
                    // Selection toggles only for installed apps: selected becomes false, an
                    // unselected installed app becomes true, and an unselected app that is not
                    // installed stays false.
                    this.isSelect = this.isSelect.not() && isInstalled
                    ralvaLiaAdapter.notifyItemChanged(this)
                }
                updateWhenSelect()
            }
        }
    }

    override fun onItemEditAppTargetClicked(model: IconImage) {
        postTracking("InstallScr_IC_EditApp_Clicked")
        // The binding keeps the model currently being edited while AppLocalActivity is open
        // through the activity's launcher.
        binding.iconImage = model
        (activity as? InstallActivity)?.let { activity ->
           if(isActive) {
               val intent = Intent(context, AppLocalActivity::class.java)
               // Sends a boolean extra that is true only for theme-pack installs, not the raw
               // install type string.
               intent.putExtra("theme_install", themeInstall == InstallType.THEME_PACK.name)
               activity.launcherApps?.launch(intent)
           }
        }
    }

    override fun onItemApplySingleClicked(model: IconImage) {
        context?.let { context ->
            if (isActive) {
                if (model.isPackageInstalledIO(context)) {
                    postTracking("InstallScr_IC_Apply_Clicked")
                    checkShortcutPermission {
                        applyIconToShortcut(model)
                    }
                } else {
                    // When the target app is missing, applying falls back to the edit-target flow
                    // instead of creating a shortcut.
                    onItemEditAppTargetClicked(model)
                }
            }
        }
    }

    override fun onItemApplyImagesClicked() {
        checkShortcutPermission {
            applyIconsToShortcut()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event.AddShortcutChange?) {
        if (event == null || isActive.not()) return
        val currentList = ralvaLiaAdapter.currentList
        // The lookup uses IconImage equality, and it returns -1 when the image is no longer in the
        // adapter's list, for example after the list was replaced, in which case the event is
        // ignored.
        val index = currentList.indexOf(event.image)
        if (index == -1) return
        currentList[index].apply {
            isShortcutCreateStatus = true
            ralvaLiaAdapter.notifyItemChanged(index)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event.AddShortcutState?) {
        if (event == null || isActive.not()) return
        when (event.dataState) {
            is DataState.Loading -> {
                // Closing the dialog manually also cancels any pending timeout, so the timer
                // cannot later act on a dialog the user already dismissed.
                dialogLoading.onCloseDialog = {
                    dialogLoading.dismissIfReady()
                    jobShortcut?.cancel()
                    jobShortcut = null
                }
                dialogLoading.showIfReady(getString(R.string.apply_shortcut), true)
            }
            is DataState.Error -> {
                context?.let {
                    if (isActive) {
                        // A null exception message is shown as an empty string instead of failing.
                        it.showToastError(event.dataState.exception.message ?: "")
                    }
                }
                dialogLoading.dismissIfReady()
            }
            is DataState.Success -> {
                event.dataState.data.let { state ->
                    when (state) {
                        ShortcutState.NOT_SUPPORT -> {
                            dialogLoading.dismissIfReady()
                            context?.let {
                                if (isActive) {
                                    it.showToast(R.string.not_support_device)
                                }
                            }
                        }
                        ShortcutState.START_CREATE -> {
                            // Starting creation only arms the timeout, and the dialog opened for
                            // Loading stays visible until COMPLETE, an error or the timeout.
                            timeOutDialogLoading()
                        }
                        ShortcutState.COMPLETE -> {
                            dialogLoading.dismissIfReady()
                            jobShortcut?.cancel()
                            jobShortcut = null
                            // An empty result list counts as a failure and shows an error toast
                            // instead of the apply-icon ad flow.
                            if (event.list.isNotEmpty()) {
                                (activity as? InstallActivity)?.let { activity ->
                                    if(isActive) {
                                        activity.showInterAdActionApplyIcon(event.list)
                                    }
                                }
                            } else {
                                context?.apply {
                                    if (isActive) {
                                        showToastError("")
                                    }
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    // Keeps re-arming the timeout while the app is in background and the dialog is still shown
    private fun timeOutDialogLoading() {
        // Cancelling before re-arming keeps at most one timeout alive, since the function also
        // calls itself from inside its own coroutine.
        jobShortcut?.cancel()
        jobShortcut = null
        jobShortcut = lifecycleScope {
            delay(5000)
            // Example: if the app goes to the background at 0 s and returns at 7 s, the check at 5
            // s finds it in the background with the dialog showing and re-arms, and the check at
            // 10 s dismisses the dialog.
            if(inForceGround) {
                dialogLoading.dismissIfReady()
            } else {
                if (dialogLoading.isShowing()) {
                    timeOutDialogLoading()
                }
            }
        }
    }
}
