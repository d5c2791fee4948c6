package dialog

import android.content.Context
import app.resources.LayoutRes
import app.util.setOnClick
import databinding.ItemSimpleBinding
import ui.base.BindingDialog

/**
 * The install coins screen's new-gift dialog (dialog_welcom_gift; the mapper's OkDialogBinding),
 * shown when the tooltip tour ends: close, or OK to get more coins.
 */
class CoinGiftDialog(context: Context) : BindingDialog<ItemSimpleBinding>(context) {
    private var showAction: (() -> Unit)? = null
    private var closeAction: (() -> Unit)? = null
    private var getMoreAction: (() -> Unit)? = null

    override fun getLayoutResId(): Int = LayoutRes.dialog_welcom_gift

    override fun setupBinding(binding: ItemSimpleBinding) {
        setOnShowListener { showAction?.invoke() }
        getBinding().ivClose.setOnClick {
            closeAction?.invoke()
            dismiss()
        }
        getBinding().btOK.setOnClick {
            getMoreAction?.invoke()
            dismiss()
        }
    }

    fun setOnShow(action: (() -> Unit)?) {
        showAction = action
    }

    fun setOnClose(action: (() -> Unit)?) {
        closeAction = action
    }

    fun setOnGetMore(action: (() -> Unit)?) {
        getMoreAction = action
    }
}
