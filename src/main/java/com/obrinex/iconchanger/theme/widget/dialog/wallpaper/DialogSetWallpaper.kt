/*
 * Bottom-anchored dialog offering one wallpaper to set; it passes its listener and the chosen
 * Wallpaper to the layout binding. Callers assign listener, then call showIfReady, which keeps the
 * wallpaper in a field so a later onView can bind it again.
 */
package com.obrinex.iconchanger.theme.widget.dialog.wallpaper

import android.view.Gravity
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.base.BaseDialogV2
import com.obrinex.iconchanger.theme.widget.data.model.theme.Wallpaper
import com.obrinex.iconchanger.theme.widget.databinding.DialogSetWallpaperBinding
import com.obrinex.iconchanger.theme.widget.tracking.Tracking

class DialogSetWallpaper (context: BaseActivity<*>) : BaseDialogV2<DialogSetWallpaperBinding>(context) {

    private var wallpaper: Wallpaper? = null

    var listener: DialogSetWallpaperListener? = null

    override fun getLayoutId() = R.layout.dialog_set_wallpaper

    override fun gravity() = Gravity.BOTTOM

    /**
     * Binds listener as it is at this moment, so assign it before the view is built; wallpaper may
     * still be null here.
     */
    override fun onView(binding: DialogSetWallpaperBinding) {
        setOnShowListener {
            Tracking.post("InstallScr_Set_Show")
        }

        binding.listener = listener

        binding.model = wallpaper
    }

    fun showIfReady(wallpaper: Wallpaper) {
        super.showIfReady()

        this.wallpaper = wallpaper
        binding.model = wallpaper
    }
}
