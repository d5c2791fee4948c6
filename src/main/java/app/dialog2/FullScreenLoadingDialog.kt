/*
 * Shows a loading dialog that cannot be cancelled, dims what is behind it to 60% and fills the
 * whole screen.
 */
package app.dialog2

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.resources.LayoutRes
import databinding.EmptyLayoutBinding
import ui.base.BindingDialog

class FullScreenLoadingDialog(activity: AppCompatActivity) :
    BindingDialog<EmptyLayoutBinding>(activity) {
    override fun getLayoutResId(): Int = LayoutRes.dialog_loading_full_screen

    override fun setupBinding(binding: EmptyLayoutBinding) {
        window?.setDimAmount(0.6f)
        setCancelable(false)
    }

    override fun show() {
        super.show()
        // The window is set to match parent only after super.show(), so the size applies to the
        // window once it is shown.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

}
