/*
 * Bottom dialog that shows one Wallpaper through data binding and forwards the layout's four
 * button callbacks to a WallpaperDialogListener. setupViews logs an analytics event each time the
 * dialog is shown. It also wraps the listener held at that moment into the binding's
 * DialogSetWallpaperListener. A listener set after setupViews has run is therefore not picked up
 * by the binding. showWallpaper displays the dialog and then pushes the wallpaper into the binding
 * model.
 */
package ui.wallpaper

import analytics.AnalyticsHelper
import android.content.DialogInterface
import android.view.Gravity
import ui.base.FullScreenDialog
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.data.model.theme.Wallpaper
import com.obrinex.iconchanger.theme.widget.databinding.DialogSetWallpaperBinding
import com.obrinex.iconchanger.theme.widget.dialog.wallpaper.DialogSetWallpaperListener

class WallpaperDialog(activity: BaseActivity<*>) : FullScreenDialog<DialogSetWallpaperBinding>(activity, DialogSetWallpaperBinding::inflate) {

    private var listener: WallpaperDialogListener? = null
    private var wallpaper: Wallpaper? = null

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun setupViews() {
        setOnShowListener {
            logShowEvent(it)
        }
        binding.listener = listener?.let { bindingListener(it) }
        // Binds whatever wallpaper is held now, which is null until showWallpaper has run.
        binding.model = wallpaper
    }

    fun setListener(listener: WallpaperDialogListener?) {
        this.listener = listener
    }

    fun showWallpaper(wallpaper: Wallpaper) {
        // display runs first, and the binding receives the new wallpaper afterwards.
        display()
        this.wallpaper = wallpaper
        binding.model = wallpaper
    }

    private fun logShowEvent(it: DialogInterface) {
        AnalyticsHelper.logEvent("InstallScr_Set_Show")
    }

    /** The layout's buttons (binding dialog_set_wallpaper): home, lock, both, close. */
    private fun bindingListener(listener: WallpaperDialogListener) = object : DialogSetWallpaperListener {
        // The callbacks are not named after the buttons: home screen goes to onWallpaperApply,
        // lock screen to onWallpaperDownload, and home plus lock to onWallpaperSet.
        override fun onSetWallpaperHomeScreenClicked(wallpaper: Wallpaper) = listener.onWallpaperApply(wallpaper)
        override fun onSetWallpaperLockScreenClicked(wallpaper: Wallpaper) = listener.onWallpaperDownload(wallpaper)
        override fun onSetWallpaperHomeLockScreenClicked(wallpaper: Wallpaper) = listener.onWallpaperSet(wallpaper)
        override fun onSetWallpaperCloseClicked() = listener.onDismiss()
    }

}
