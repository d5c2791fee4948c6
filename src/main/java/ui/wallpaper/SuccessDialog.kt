/*
 * Bottom dialog shown after a wallpaper is set, with close, unlock and apply buttons whose
 * handlers come through setters and are held as nullable lambdas. setupViews makes each button
 * invoke its stored lambda at click time, so a setter called after setup still takes effect, and
 * an unset lambda makes the click do nothing. The two show-state methods each call display and
 * then change which views are visible and fill a formatted string. The dialog reports itself as
 * not cancelable, by outside touch or otherwise.
 */
package ui.wallpaper

import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import ui.base.FullScreenDialog
import databinding.DialogSetWallpaperSuccessBinding
import app.resources.DrawableIds
import app.resources.StringResources as ResString
import app.util.hide
import app.util.loadImage
import app.util.setClickListener
import app.util.show

class SuccessDialog(activity: AppCompatActivity) : FullScreenDialog<DialogSetWallpaperSuccessBinding>(activity, DialogSetWallpaperSuccessBinding::inflate) {

    private var closeAction: (() -> Unit)? = null
    private var unlockAction: (() -> Unit)? = null
    private var applyAction: (() -> Unit)? = null

    override fun getGravity(): Int {
        return  Gravity.BOTTOM
    }

    override fun setupViews() {
        binding.ivClose.setClickListener {
            closeAction?.invoke()
        }
        binding.btUnlockXIcons.setClickListener {
            unlockAction?.invoke()
        }
        binding.btAppyXIcons.setClickListener {
            applyAction?.invoke()
        }
    }

    /**
     * Only the apply label is hidden. The unlock button keeps whatever visibility it already had,
     * and the argument fills text_unlock_x_icons.
     */
    fun showUnlockState(unlockIconsForFree: String) {
        display()
        binding.tvApplyXIcons.hide()
        binding.tvSubtitle.text = context.getString(ResString.text_unlock_x_icons, unlockIconsForFree)

    }

    /**
     * Hides the unlock button and shows the apply button, so apply is the only action button left
     * visible.
     */
    fun showApplyState(applyIcons: String) {
        display()
        binding.btUnlockXIcons.hide()
        binding.btAppyXIcons.show()
        binding.tvApplyXIcons.text = context.getString(ResString.text_apply_x_icons, applyIcons)

    }

    /**
     * Loads the fixed mockup drawable and the wallpaper from the given path. It does not call
     * display.
     */
    fun showMockup(wallpaperPath: String) {
        binding.ivMockup.loadImage(DrawableIds.img_wpp_success)
        binding.ivWallpaper.loadImage(wallpaperPath)
    }

    override fun isCanceledOnTouchOutside() = false
    
    override fun isCancelable(): Boolean = false

    fun setApplyAction(action: (() -> Unit)?) {
        this.applyAction = action
    }

    fun setCloseAction(action: (() -> Unit)?) {
        this.closeAction = action
    }

    fun setUnlockAction(action: (() -> Unit)?) {
        this.unlockAction = action
    }

}
