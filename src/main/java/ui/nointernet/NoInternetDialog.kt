package ui.nointernet

import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.resources.LayoutRes
import databinding.ButtonBarBinding
import ui.base.FullScreenDialog

/**
 * Shown while the device is offline (dialog_no_internet); its button calls the screen back through
 * DialogNoInternetListener when the screen is one.
 */
class NoInternetDialog(activity: AppCompatActivity) :
    FullScreenDialog<ButtonBarBinding>(activity, { DataBindingUtil.inflate<ButtonBarBinding>(it, LayoutRes.dialog_no_internet, null, false) }) {

    private val listener = activity as? DialogNoInternetListener

    override fun getGravity(): Int = Gravity.CENTER

    override fun isCancelable(): Boolean = false

    override fun setupViews() {
        binding.setItem(listener)
    }
}
