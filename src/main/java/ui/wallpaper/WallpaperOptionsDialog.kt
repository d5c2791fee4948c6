/*
 * Bottom dialog with a slide animation style that lets the user choose where a Wallpaper goes. The
 * choices reach caller-supplied lambdas for close, lock, home, and lock plus home. setWallpaper
 * stores the wallpaper and displays the dialog. Each option click passes the stored wallpaper to
 * its lambda and then dismisses, and the preview image acts as the close control.
 */
package ui.wallpaper

import android.view.Gravity
import ui.base.FullScreenDialog
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.data.model.theme.Wallpaper
import databinding.SetWallpaperDialogBinding2 as DialogSetWallpaperV2Binding
import com.obrinex.iconchanger.theme.widget.R.style as StyleIds
import app.util.setClickListener

class WallpaperOptionsDialog(activity: BaseActivity<*>) : FullScreenDialog<DialogSetWallpaperV2Binding>(activity, DialogSetWallpaperV2Binding::inflate) {

    private var closeListener: (() -> Unit)? = null
    private var lockScreenListener: ((wallpaper: Wallpaper) -> Unit)? = null
    private var homeScreenListener: ((wallpaper: Wallpaper) -> Unit)? = null
    private var lockHomeScreenListener: ((wallpaper: Wallpaper) -> Unit)? = null
    private var wallpaper: Wallpaper? = null

    override fun setupViews() {
        binding.ivPreview.setClickListener {
            closeListener?.invoke()
            dismiss()
        }
        binding.tvSetLock.setClickListener {
            // A missing wallpaper or lambda skips the callback, but the dialog still dismisses.
            wallpaper?.let {
                lockScreenListener?.invoke(it)
            }
            dismiss()
        }
        // The description view, not a dedicated button, triggers the home-screen lambda.
        binding.tvDescription.setClickListener {
            wallpaper?.let {
                homeScreenListener?.invoke(it)
            }
            dismiss()
        }
        // tvSetHome triggers the lock-plus-home lambda, not the home-only one.
        binding.tvSetHome.setClickListener {
            wallpaper?.let {
                lockHomeScreenListener?.invoke(it)
            }
            dismiss()
        }
    }

    override fun getGravity() : Int {
        return Gravity.BOTTOM
    }

    fun setCloseListener(listener: (() -> Unit)?) {
        this.closeListener = listener
    }

    fun setLockHomeScreenListener(listener: ((wallpaper: Wallpaper) -> Unit)?) {
        lockHomeScreenListener = listener
    }

    fun setHomeScreenListener(listener: ((wallpaper: Wallpaper) -> Unit)?) {
        homeScreenListener = listener
    }

    fun setLockScreenListener(listener: ((wallpaper: Wallpaper) -> Unit)?) {
        lockScreenListener = listener
    }

    /**
     * Supplies the AnimatorSlide style resource for the window animations.
     */
    override fun getWindowAnimations(): Int {
        return StyleIds.AnimatorSlide
    }

    fun setWallpaper(wallpaper: Wallpaper) {
        // Assigned before display, so any click made after the dialog appears sees this wallpaper.
        this.wallpaper = wallpaper

        this.display()
    }
}
