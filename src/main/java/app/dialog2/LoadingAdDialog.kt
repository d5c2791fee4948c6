package app.dialog2

import androidx.appcompat.app.AppCompatActivity
import app.util.hide
import app.util.show
import com.obrinex.iconchanger.theme.widget.databinding.DialogLoadingAdFullScreenBinding
import ui.base.FullScreenDialog

class LoadingAdDialog(activity: AppCompatActivity) :
    FullScreenDialog<DialogLoadingAdFullScreenBinding>(activity, DialogLoadingAdFullScreenBinding::inflate) {
    override fun isMatchParent(): Boolean = true

    /**
     * True shows the title and false hides it.
     */
    fun setTitleVisible(boolean: Boolean) {
        if (boolean) {
            binding.tvTitle.show()
        } else {
            binding.tvTitle.hide()
        }
    }

    override fun isCanceledOnTouchOutside(): Boolean = false
    override fun isCancelable(): Boolean = false

    override fun setupViews() {
        // Back presses cannot dismiss this dialog, so only code can close it.
        setCancelable(false)
    }
}
