package app.dialog2

import androidx.appcompat.app.AppCompatActivity
import app.util.hide
import app.util.show
import com.obrinex.iconchanger.theme.widget.databinding.DialogLoadingAdFullScreenBinding
import ui.base.FullScreenDialog

class LoadingAdDialog(activity: AppCompatActivity) :
    FullScreenDialog<DialogLoadingAdFullScreenBinding>(activity, DialogLoadingAdFullScreenBinding::inflate) {
    override val isMatchParent: Boolean
        get() = true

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

    override val isCanceledOnTouchOutside: Boolean
        get() = false
    override val isCancelable: Boolean
        get() = false

    override fun setupViews() {
        // Back presses cannot dismiss this dialog, so only code can close it.
        setCancelable(false)
    }
}
