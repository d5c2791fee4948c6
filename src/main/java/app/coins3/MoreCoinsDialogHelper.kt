/*
 * Drives the dialog that asks for more coins before an install, working like the out-of-free
 * dialog but writing to its description and coin count. showMoreCoinsDialog binds the close, pro
 * and buy listeners, refreshes text and balance, and shows the dialog only when it is hidden.
 * After a purchase, updateMoreCoinsDialog alone refreshes it while it is open. Close dismisses;
 * pro opens the paywall tagged with this dialog's source and then dismisses; buy starts a low-tier
 * coin purchase.
 */
package app.coins3

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.dao.UserInfo
import app.resources.StringResources
import app.util.PaywallSource
import com.obrinex.iconchanger.theme.widget.screens.coins.n2.CoinsInstallActivity
import com.obrinex.iconchanger.theme.widget.screens.paywalls.PaywallsActivity

internal fun CoinsInstallActivity.isMoreCoinsDialogShowing(): Boolean {
    return dialogMoreCoins.isShowing()
}

internal fun CoinsInstallActivity.updateMoreCoinsDialog(userInfo: UserInfo) {
    dialogMoreCoins.setDescription(buildNotEnoughMessage(this, userInfo))
    dialogMoreCoins.setCoinCount(userInfo.coins)
}

internal fun CoinsInstallActivity.showMoreCoinsDialog(userInfo: UserInfo) {
    bindMoreCoinsDialogActions()
    updateMoreCoinsDialog(userInfo)
    if (dialogMoreCoins.isShowing()) return
    dialogMoreCoins.show()
}

internal fun CoinsInstallActivity.dismissMoreCoinsDialog() {
    if (dialogMoreCoins.isShowing()) {
        dialogMoreCoins.dismiss()
    }
}

/**
 * Private, so it is separate from the same-named builder in the out-of-free helper. The missing
 * count, e.g. 1000 required minus 250 held gives 750, is found by its first match in the formatted
 * text and made bold and black.
 */
private fun buildNotEnoughMessage(
    activity: CoinsInstallActivity,
    userInfo: UserInfo
): CharSequence {
    val needed = activity.requiredCoins() - userInfo.coins

    val fullText = String.format(
        activity.getString(StringResources.des_more_coins_needed_install_not_enough),
        needed,
        activity.installItemName()
    )

    val spannable = SpannableString(fullText)
    val start = fullText.indexOf(needed.toString())
    val end = start + needed.toString().length

    spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannable.setSpan(
        ForegroundColorSpan(Color.parseColor("#000000")),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannable
}

internal fun CoinsInstallActivity.bindMoreCoinsDialogActions() {
    dialogMoreCoins.setOnCloseListener {
        onDismissRequested(this)
    }
    dialogMoreCoins.setOnProListener {
        onPaywallRequested(this)
    }
    dialogMoreCoins.setOnBuyListener {
        onBuyLowRequested(this)
    }
}

/**
 * These handlers are private to the file, so they act only on dialogMoreCoins.
 */
private fun onDismissRequested(activity: CoinsInstallActivity) {
    activity.dismissMoreCoinsDialog()
}

private fun onPaywallRequested(activity: CoinsInstallActivity) {
    PaywallsActivity.start(
        activity,
        purchaseLocation = PaywallSource.CoinsInstallActivityMoreCoinsNeeded
    )
    activity.dismissMoreCoinsDialog()
}

private fun onBuyLowRequested(activity: CoinsInstallActivity) {
    activity.purchaseCoins(activity.products.buyCoinLow.productId)
}
