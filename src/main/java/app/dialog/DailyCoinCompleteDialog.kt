/*
 * Shows a non-cancelable dialog with the coins just earned and the new total. updateTexts rebuilds
 * all three texts from two stored fields and runs from setupBinding, from showWithReward, and from
 * setTotalCoins while the dialog is showing.
 */
package app.dialog

import android.annotation.SuppressLint
import android.content.Context
import app.resources.LayoutRes
import app.resources.StringResources
import app.util.setOnClick
import databinding.ItemCardBinding
import ui.base.BindingDialog

class DailyCoinCompleteDialog(context: Context) :
    BindingDialog<ItemCardBinding>(context) {

    private var totalCoins: Int = 0
    private var coinReward: Int = 0

    @SuppressLint("SetTextI18n")
    override fun setupBinding(binding: ItemCardBinding) {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        updateTexts()
        getBinding().actionIconView.setOnClick {
            dismiss()
        }
        getBinding().titleText.setOnClick {
            dismiss()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateTexts() {
        // A reward of 50 reads "+50 " followed by the localized coins word, and the same number
        // fills the subtitle's format argument.
        getBinding().actionText.text = "+$coinReward ${context.getString(StringResources.coins)}"
        getBinding().subtitleText.text =
            context.getString(StringResources.des_other_coin_complete, coinReward.toString())
        getBinding().labelText.text = totalCoins.toString()
    }

    override fun getLayoutResId(): Int {
        return LayoutRes.dialog_daily_coin_complete
    }

    fun setTotalCoins(total: Int) {
        this.totalCoins = total
        // While the dialog is hidden only the field changes, and the text catches up at the next
        // updateTexts.
        if (isShowing) updateTexts()
    }

    fun showWithReward(reward: Int) {
        this.coinReward = reward
        super.show()
        // Running this after show() puts the new reward on screen even if setupBinding wrote older
        // values.
        updateTexts()
    }
}
