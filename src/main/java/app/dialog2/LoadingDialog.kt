package app.dialog2

import android.view.Gravity
import app.resources.ResString
import app.util.setOnClick
import app.util.show
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import databinding.DialogLoadingBinding
import ui.base.FullScreenDialog

class LoadingDialog(activity: BaseActivity<*>) :
    FullScreenDialog<DialogLoadingBinding>(activity, DialogLoadingBinding::inflate) {
    var closeListener: (() -> Unit)? = null
    override val windowAnimations: Int
        get() = ResString.AnimatorScale
    override val gravity: Int
        get() = Gravity.CENTER

    override val windowWidth: Int
        get() = (context.resources.displayMetrics.widthPixels / 1.3f).toInt()

    fun setCloseListener(block: (() -> Unit)?) {
        closeListener = block
    }

    override val isCancelable: Boolean
        get() = false
    override val isCanceledOnTouchOutside: Boolean
        get() = false

    override fun setupViews() {
        // The button only invokes the listener, so the listener must dismiss the dialog itself.
        binding.btClose.setOnClick {
            closeListener?.invoke()
        }
    }

    fun showMessageRes(res: Int, showCancel: Boolean = false) {
        super.display()
        binding.tvMessage.text = activity.getString(res)
        // The close button is only ever shown here, never hidden, so it stays visible on later
        // calls.
        if (showCancel) {
            binding.btClose.show()
        }
    }

    fun showMessage(msg: String = "", showCancel: Boolean = false) {
        super.display()
        // An empty message keeps whatever text is already shown.
        if (msg.isNotEmpty()) {
            binding.tvMessage.text = msg
        }
        if (showCancel) {
            binding.btClose.show()
        }
    }
}
