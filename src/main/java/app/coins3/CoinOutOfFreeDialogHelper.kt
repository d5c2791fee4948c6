/*
 * Manages the dialog shown when the user lacks coins for an install: it states how many coins are
 * missing, shows the balance and offers three actions. showCoinOutOfFreeDialog binds the close,
 * pro and buy listeners, refreshes message and coins from the given UserInfo, then shows the
 * dialog if it is hidden. updateCoinOutOfFreeDialog on its own refreshes an open dialog after a
 * purchase. Close dismisses the dialog; pro opens the paywall and then dismisses it. Buy starts a
 * low-tier coin purchase whose result reaches purchaseCoins's callback.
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

internal fun CoinsInstallActivity.isCoinOutOfFreeDialogShowing(): Boolean {
    return dialogCoinOutOfFree.isShowing()
}

internal fun CoinsInstallActivity.showCoinOutOfFreeDialog(userInfo: UserInfo) {
    bindCoinOutOfFreeDialogActions()
    updateCoinOutOfFreeDialog(userInfo)
    // Content is refreshed before this check, so a dialog that is already open still gets the new
    // balance and shortfall.
    if (dialogCoinOutOfFree.isShowing()) return
    dialogCoinOutOfFree.show()
}

internal fun CoinsInstallActivity.updateCoinOutOfFreeDialog(userInfo: UserInfo) {
    dialogCoinOutOfFree.setMessage(buildNotEnoughMessage(this, userInfo))
    dialogCoinOutOfFree.setCoins(userInfo.coins)
}

internal fun CoinsInstallActivity.dismissCoinOutOfFreeDialog() {
    if (dialogCoinOutOfFree.isShowing()) {
        dialogCoinOutOfFree.dismiss()
    }
}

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
    // Styles the first occurrence of the missing count in the formatted text; e.g. 1000 required
    // and 300 held give needed 700, so the three characters of "700" are made bold and black.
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

internal fun CoinsInstallActivity.bindCoinOutOfFreeDialogActions() {
    dialogCoinOutOfFree.setOnCloseListener {
        onDismissRequested(this)
    }
    dialogCoinOutOfFree.setOnProListener {
        onPaywallRequested(this)
    }
    dialogCoinOutOfFree.setBuyAction {
        onBuyLowRequested(this)
    }
}

/**
 * These handlers are private to the file, so they act only on dialogCoinOutOfFree, even though the
 * more-coins helper has functions with the same names.
 */
private fun onDismissRequested(activity: CoinsInstallActivity) {
    activity.dismissCoinOutOfFreeDialog()
}

private fun onPaywallRequested(activity: CoinsInstallActivity) {
    PaywallsActivity.start(
        activity,
        purchaseLocation = PaywallSource.CoinsInstallActivityCoinOutOfFree
    )
    activity.dismissCoinOutOfFreeDialog()
}

private fun onBuyLowRequested(activity: CoinsInstallActivity) {
    activity.purchaseCoins(activity.products.buyCoinLow.productId)
}
