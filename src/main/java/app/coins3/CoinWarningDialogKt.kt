/*
 * Drives the coin-warning dialog on the install screen. checkCoinWarning reads the stored user on
 * an IO coroutine and then acts on the main thread. It finishes the activity when coins already
 * reach requiredCoins, opens the out-of-free dialog at five or more rewards, and shows the warning
 * otherwise. Showing the warning rewires its OK and close actions and refreshes both texts each
 * time, but calls show only when the dialog is closed.
 */
package app.coins3

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.dao.UserInfo
import app.resources.StringResources
import app.util.showRewardAd
import app.util.lifecycleScopeIO
import app.util.withContextMain
import com.obrinex.iconchanger.theme.widget.screens.coins.n2.CoinsInstallActivity
import kotlinx.coroutines.Job

private fun CoinsInstallActivity.coinsAwayString(user: UserInfo): CharSequence {
    // From checkCoinWarning this is only reached with coins below requiredCoins, so the value is
    // positive. For example, 100 required and 65 held gives 35.
    val coinsAway = requiredCoins - user.coins
    return getString(StringResources.coins_away, coinsAway.toString())
}

@SuppressLint("StringFormatMatches")
private fun CoinsInstallActivity.coinsAwayText(user: UserInfo): CharSequence {

    val coinsAway = requiredCoins - user.coins
    val fullString = String.format(
        getString(StringResources.des_coin_away),
        coinsAway,
        unlockCoins,
        rewardCoins
    )

    val spannable = SpannableString(fullString)

    val prefix = coinsAway.toString()
    // The first match of the number's digits is styled. For example, with coinsAway 35, the first
    // "35" in the formatted text turns bold black.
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

    return spannable
}

private fun CoinsInstallActivity.loadUserInfo(callback: (UserInfo) -> Unit): Job {
    // The store read runs off the main thread. The callback runs only on main, because it touches
    // dialogs and may finish the activity.
    return lifecycleScopeIO {
        val currentUserInfo = userInfoStore().getUserInfo()
        withContextMain {
            // With no stored user the callback is skipped, so nothing is shown or finished.
            if (currentUserInfo != null) {
                callback.invoke(currentUserInfo)
            }
        }
    }
}

fun CoinsInstallActivity.checkCoinWarning() {
    loadUserInfo { user ->
        if (user.coins >= requiredCoins) {
            finish()
            return@loadUserInfo
        }

        if (user.evviViaCount >= 5) {
            showCoinOutOfFreeDialog(user)
            return@loadUserInfo
        }

        showCoinWarning(user)
    }
}

fun CoinsInstallActivity.isCoinWarningShowing(): Boolean {
    return coinWarningDialog().isShowing
}

fun CoinsInstallActivity.setup() {
    coinWarningDialog().setOkAction {
        // OK starts a reward ad. The loading dialog follows the isLoading flag, and the last
        // callback does nothing.
        rewardAdRequest.showRewardAd(
            this,
            false,
            { isLoading ->
                val dialog = loadingDialog()
                if (isLoading) {
                    dialog.show()
                } else {
                    dialog.dismiss()
                }
            },
            {},
        )
    }

    coinWarningDialog().setCloseAction {
        // Closing the warning leaves the screen.
        finish()
    }
}

fun CoinsInstallActivity.setData(user: UserInfo) {
    coinWarningDialog().setWarningText(coinsAwayString(user))
    coinWarningDialog().setWarningSpannable(coinsAwayText(user))
}

fun CoinsInstallActivity.showCoinWarning(user: UserInfo) {
    setup()
    setData(user)

    // Texts and actions are set even when the dialog is already open, so an open dialog refreshes
    // in place.
    if (isCoinWarningShowing()) return

    coinWarningDialog().show()
}
