/*
 * Lets the user set a theme's wallpaper and shows progress and the result. A button click opens
 * DialogSetWallpaper. The chosen target (lock, home or both) goes to setWallpaper, which hands the
 * fragment to WallpaperHelper as its WallpaperListener. Through that listener, onSetWallpaperStart
 * swaps the choice dialog for a loading dialog, and onSetWallpaperComplete closes it, updates the
 * button and shows a toast. The theme itself comes from the InstallViewModel shared with the host
 * activity.
 */
package com.obrinex.iconchanger.theme.widget.screens.install.fragment.wallpaper

import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.base.BaseFragment
import com.obrinex.iconchanger.theme.widget.core.wallpaper.WallpaperHelper
import com.obrinex.iconchanger.theme.widget.core.wallpaper.WallpaperListener
import com.obrinex.iconchanger.theme.widget.core.wallpaper.WallpaperType
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.data.model.theme.Wallpaper
import com.obrinex.iconchanger.theme.widget.databinding.FragmentWallpaperInstallBinding
import com.obrinex.iconchanger.theme.widget.dialog.loading.DialogLoading
import com.obrinex.iconchanger.theme.widget.dialog.wallpaper.DialogSetWallpaper
import com.obrinex.iconchanger.theme.widget.dialog.wallpaper.DialogSetWallpaperListener
import com.obrinex.iconchanger.theme.widget.extensions.showToast
import com.obrinex.iconchanger.theme.widget.screens.install.InstallViewModel
import com.obrinex.iconchanger.theme.widget.tracking.Tracking
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class WallpaperInstallFragment : BaseFragment<FragmentWallpaperInstallBinding>(),
                                 WallpaperInstallFragmentListener, WallpaperListener,
                                 DialogSetWallpaperListener {

    private val dialogSetWallpaper: DialogSetWallpaper by inject()

    private val dialogLoading: DialogLoading by inject()

    val viewModel: InstallViewModel by sharedViewModel()

    val wallpaperHelper: WallpaperHelper by inject()

    override fun getLayoutId(): Int = R.layout.fragment_wallpaper_install

    override fun onViewCreated() {
        registerCallbacks()
        registerListeners()
    }

    //region Set Wallpaper
    override fun onSetWallpaperClicked(theme: Theme) {
        // If the theme has no wallpaper, nothing happens: no tracking event and no dialog.
        val wallpaper = theme.wallpaper ?: return

        Tracking.post("InstallScr_SetWallpaper_Clicked")

        // The button goes back to its "apply" look each time the dialog opens, even after an
        // earlier success, until the new result comes in.
        binding.btSetWallpaper.setText(getString(R.string.apply))
        binding.btSetWallpaper.setBackgroundResource(R.drawable.ripper_cta_apply)

        // The listener must be set before showing, so the dialog's lock, home and both choices
        // come back to this fragment.
        dialogSetWallpaper.listener = this
        dialogSetWallpaper.showIfReady(wallpaper)
    }

    override fun onSetWallpaperCloseClicked() {
        Tracking.post("InstallScr_Set_Cancel_Clicked")

        dialogSetWallpaper.dismissIfReady()
    }

    override fun onSetWallpaperLockScreenClicked(wallpaper: Wallpaper) {
        Tracking.post("InstallScr_Set_Lock_Clicked")

        setWallpaper(wallpaper, WallpaperType.LOCK_SCREEN)
    }

    override fun onSetWallpaperHomeScreenClicked(wallpaper: Wallpaper) {
        Tracking.post("InstallScr_Set_Home_Clicked")

        setWallpaper(wallpaper, WallpaperType.HOME_SCREEN)
    }

    override fun onSetWallpaperHomeLockScreenClicked(wallpaper: Wallpaper) {
        Tracking.post("InstallScr_Set_Both_Clicked")

        setWallpaper(wallpaper, WallpaperType.HOME_LOCK_SCREEN)
    }

    override fun onSetWallpaperStart() {
        dialogSetWallpaper.dismissIfReady()

        val message = getString(R.string.apply_wallpaper)
        dialogLoading.showIfReady(message)
    }

    override fun onSetWallpaperComplete(isSuccess: Boolean) {
        // This result can arrive after the fragment is detached or no longer active. Returning
        // early avoids touching the binding or resources at that point.
        val context = context ?: return

        if (!isActive) return

        dialogLoading.dismissIfReady()

        // For example, if isSuccess is true, the button shows the "applied" text and background
        // and the success toast is shown. If it is false, the button goes back to "apply" and the
        // fail toast is shown.
        val message = if (isSuccess) {
            binding.btSetWallpaper.setText(getString(R.string.applied))
            binding.btSetWallpaper.setBackgroundResource(R.drawable.ripper_cta_applied)

            Tracking.post("InstallScr_Set_Success")
            getString(R.string.set_wallpaper_success)
        } else {
            binding.btSetWallpaper.setText(getString(R.string.apply))
            binding.btSetWallpaper.setBackgroundResource(R.drawable.ripper_cta_apply)

            Tracking.post("InstallScr_Set_Fail")
            getString(R.string.set_wallpaper_fail)
        }

        context?.showToast(message)
    }
    //endregion
}
