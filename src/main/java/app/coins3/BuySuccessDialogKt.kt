/*
 * Fills and shows the purchase-success dialog. Its message is des_unlock_now formatted with the
 * unlock prefix and unlockCoins, with the prefix in bold black, and its heading also includes
 * unlockCoins. The show, close and OK actions each log an analytics event; OK also finishes the
 * activity.
 */
package app.coins3

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import analytics.AnalyticsHelper
import app.resources.StringResources
import com.obrinex.iconchanger.theme.widget.screens.coins.n2.CoinsInstallActivity

fun CoinsInstallActivity.showBuySuccessDialog(coins: Int) {
    // Create message with bold prefix
    val prefix = getString(StringResources.unlock_now)
    val fullString = String.format(
        getString(StringResources.des_unlock_now),
        prefix,
        unlockCoins
    )

    val spannable = SpannableString(fullString)
    // Styling covers the first match of the prefix. The formatted text must contain the prefix,
    // because indexOf returns -1 otherwise and setSpan rejects a negative start.
    val prefixStart = fullString.indexOf(prefix)
    val prefixEnd = prefixStart + prefix.length

    // Bold black prefix
    spannable.setSpan(
        StyleSpan(Typeface.BOLD),
        prefixStart,
        prefixEnd,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannable.setSpan(
        ForegroundColorSpan(Color.parseColor("#000000")),
        prefixStart,
        prefixEnd,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    // Apply to dialog
    buyCoinCongratsDialog().setMessage(spannable)
    buyCoinCongratsDialog()
        .setHeading(getString(StringResources.unlock_to_now, unlockCoins))

    // Each action only logs an event, except the OK action, which also closes the screen.
    buyCoinCongratsDialog().setShowAction { logBuySuccessShown() }
    buyCoinCongratsDialog().setCloseAction { logBuySuccessClosed() }
    buyCoinCongratsDialog().setOkAction { logBuySuccessCta() }

    // show is called without checking isShowing, unlike showUnlockDialog.
    buyCoinCongratsDialog().show()
}

private fun logBuySuccessShown() {
    AnalyticsHelper.logEvent("CoinsScr_Inst_BuySuccess_Show")
}

private fun logBuySuccessClosed() {
    AnalyticsHelper.logEvent("CoinsScr_Inst_BuySuccess_Close_Clicked")
}

private fun CoinsInstallActivity.logBuySuccessCta() {
    AnalyticsHelper.logEvent("CoinsScr_Inst_BuySuccess_CTA_Clicked")
    // Finishing after the OK event leaves the install screen from this dialog.
    finish()
}
