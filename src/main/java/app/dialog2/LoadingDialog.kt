package app.dialog2

import android.view.Gravity
import app.util.setOnClick
import app.util.show
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import databinding.DialogLoadingBinding
import ui.base.FullScreenDialog

class LoadingDialog(activity: BaseActivity<*>) :
    FullScreenDialog<DialogLoadingBinding>(activity, DialogLoadingBinding::inflate) {
    private var closeListener: (() -> Unit)? = null
    override fun getWindowAnimations(): Int = R.style.AnimatorScale
    override fun getGravity(): Int = Gravity.CENTER

    override fun getWindowWidth(): Int = (context.resources.displayMetrics.widthPixels / 1.3f).toInt()

    fun setCloseListener(block: (() -> Unit)?) {
        closeListener = block
    }

    override fun isCancelable(): Boolean = false
    override fun isCanceledOnTouchOutside(): Boolean = false

    override fun setupViews() {
        // The button only invokes the listener, so the listener must dismiss the dialog itself.
        binding.ivImage.setOnClick {
            closeListener?.invoke()
        }
    }

    fun showMessageRes(res: Int, showCancel: Boolean = false) {
        super.display()
        binding.tvMessage.text = activity().getString(res)
        // The close button is only ever shown here, never hidden, so it stays visible on later
        // calls.
        if (showCancel) {
            binding.ivImage.show()
        }
    }

    fun showMessage(msg: String = "", showCancel: Boolean = false) {
        super.display()
        // An empty message keeps whatever text is already shown.
        if (msg.isNotEmpty()) {
            binding.tvMessage.text = msg
        }
        if (showCancel) {
            binding.ivImage.show()
        }
    }

    /**
     * Shows the dialog with the message it already holds (BaseActivity, while an app-open ad
     * comes up).
     */
    fun showLoading() {
        super.display()
    }

    fun hideLoading() {
        close()
    }

    /** Closes it if it is showing (SafeRequestPinWidget); dismiss() already skips a dialog that is not. */
    fun safeDismiss() = dismiss()

    /**
     * Whether back and a touch outside may close the dialog.
     */
    fun setDismissible(dismissible: Boolean) {
        setCancelable(dismissible)
        setCanceledOnTouchOutside(dismissible)
    }
}
