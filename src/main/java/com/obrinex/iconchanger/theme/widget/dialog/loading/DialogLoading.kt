/*
 * Shows a centred loading dialog that back presses and outside taps cannot dismiss, with optional
 * message text. Its close image appears only when asked for, and tapping it calls onCloseDialog,
 * which the caller assigns.
 */
package com.obrinex.iconchanger.theme.widget.dialog.loading

import android.view.Gravity
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.base.BaseDialogV2
import databinding.DialogLoadingBinding
import app.util.click
import app.util.visible

class DialogLoading(context: BaseActivity<*>) : BaseDialogV2<DialogLoadingBinding>(context) {

    var onCloseDialog: (() -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_loading
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun isCancelable(): Boolean {
        return false
    }

    override fun onView(binding: DialogLoadingBinding) {
        binding.ivImage.click {
            onCloseDialog?.invoke()
        }
    }

    /**
     * The screen width is divided by 1.3 and truncated: 1080 px gives 830 px, about 77%.
     */
    override fun getWidth(): Int {
        return (context.resources.displayMetrics.widthPixels / 1.3f).toInt()
    }

    /**
     * An empty msg keeps tvMessage's current text, and passing false never hides a close image
     * shown earlier.
     */
    fun showIfReady(msg: String = "", isShowButtonClose: Boolean = false) {
        super.showIfReady()
        if (msg.isNotEmpty()) {
            binding.tvMessage.text = msg
        }
        if (isShowButtonClose) {
            binding.ivImage.visible()
        }
    }

    /**
     * id is a string resource resolved with activity.getString.
     */
    fun showIfReady(id: Int) {
        super.showIfReady()
        binding.tvMessage.text = activity.getString(id)
    }

}
