/*
 * Fills and shows the unlock-congratulations dialog that the reward listener opens once coins
 * reach requiredCoins. The message formats the unlock prefix and unlockCoins into des_unlock_now
 * and styles the prefix bold black; the heading includes unlockCoins. Show, close and OK each log
 * an analytics event, and OK also finishes the activity.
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

fun CoinsInstallActivity.showUnlockDialog() {
    // Build the SpannableString
    val prefix = getString(StringResources.unlock_now)
    val fullString = String.format(
        getString(StringResources.des_unlock_now),
        prefix,
        unlockCoins
    )
    val spannable = SpannableString(fullString)

    // The formatted text must contain the prefix. Otherwise indexOf gives -1 and setSpan throws on
    // the negative start.
    val prefixStart = fullString.indexOf(prefix)
    val prefixEnd = prefixStart + prefix.length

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

    swordCoinCongratsDialog().setMessage(spannable)
    swordCoinCongratsDialog()
        .setHeading(getString(StringResources.unlock_to_now, unlockCoins))

    // Actions are reassigned on every call, including repeated calls while the dialog is open.
    swordCoinCongratsDialog().setShowAction { logSuccessShown() }

    swordCoinCongratsDialog().setCloseAction { logCloseClicked() }

    swordCoinCongratsDialog().setOkAction { logUnlockClicked() }

    // The isShowing check means a second call, such as the two in onRewardEarned, updates the text
    // without opening the dialog again.
    if (!swordCoinCongratsDialog().isShowing) {
        swordCoinCongratsDialog().show()
    }
}

private fun logSuccessShown() {

    AnalyticsHelper.logEvent("CoinsScr_Inst_Success_Show")
}

private fun logCloseClicked() {

    AnalyticsHelper.logEvent("CoinsScr_Inst_Success_Close_Clicked")
}

private fun CoinsInstallActivity.logUnlockClicked() {
    // Analytics
    AnalyticsHelper.logEvent("CoinsSc_Inst_Success_Unlock_Clicked")

    // Unlocking ends the install screen after the event is logged.
    finish()
}
