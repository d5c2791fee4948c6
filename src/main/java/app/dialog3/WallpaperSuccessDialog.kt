package app.dialog3

import androidx.appcompat.app.AppCompatActivity
import app.util.loadImage
import app.util.setClickListener
import databinding.WallpaperSuccessDialogBinding
import ui.base.FullScreenDialog

/**
 * Shown when the onboarding's wallpaper is set (layout dialog_wallpaper_success): the wallpaper,
 * a done button (the call to action) and a close button.
 * Binding names: iconView = close, previewImage = the wallpaper, titleText = done.
 */
class WallpaperSuccessDialog(activity: AppCompatActivity) :
    FullScreenDialog<WallpaperSuccessDialogBinding>(activity, WallpaperSuccessDialogBinding::inflate) {

    private var ctaClick: (() -> Unit)? = null
    private var closeClick: (() -> Unit)? = null
    private var wallpaperPath: String = ""

    override fun isCancelable(): Boolean = false

    override fun isCanceledOnTouchOutside(): Boolean = false

    override fun setupViews() {
        binding.titleText.setClickListener {
            close()
            ctaClick?.invoke()
        }
        binding.iconView.setClickListener {
            close()
            closeClick?.invoke()
        }
        if (wallpaperPath.isNotEmpty()) binding.previewImage.loadImage(wallpaperPath)
    }

    fun setOnCtaClick(action: (() -> Unit)?) {
        ctaClick = action
    }

    fun setOnCloseClick(action: (() -> Unit)?) {
        closeClick = action
    }

    fun setWallpaperPath(path: String) {
        wallpaperPath = path
    }
}
