/*
 * Full-screen ad-loading dialog that neither back nor a touch outside can close, with a loading
 * text that callers may show or hide.
 */
package app.dialog2

import androidx.appcompat.app.AppCompatActivity
import app.util.hide
import app.util.show
import databinding.LoadingAdDialogBinding
import ui.base.FullScreenDialog

class LoadingAdDialog(activity: AppCompatActivity) :
    FullScreenDialog<LoadingAdDialogBinding>(activity, LoadingAdDialogBinding::inflate) {
    override fun isMatchParent(): Boolean = true

    /**
     * true shows loadingText and false hides it; nothing else changes.
     */
    fun setTitleVisible(boolean: Boolean) {
        if (boolean) {
            binding.loadingText.show()
        } else {
            binding.loadingText.hide()
        }
    }

    override fun isCanceledOnTouchOutside(): Boolean = false
    override fun isCancelable(): Boolean = false

    override fun setupViews() {
        setCancelable(false)
    }
}
