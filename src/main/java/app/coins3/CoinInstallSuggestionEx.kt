/*
 * Shows the suggestion dialog that offers coins through a reward ad. showInstallSuggestion loads
 * UserInfo off the main thread and passes it to showInstallDialog on the main thread. When
 * evviViaCount is 5 or more, that method hands off to showCoinOutOfFreeDialog and does nothing
 * else. Otherwise it sets the button text, subtitle and shortfall message, binds the buttons and
 * shows the dialog. Get-coin plays a reward ad with no completion handler and shows the loading
 * dialog while the ad's dialog is visible; go-back finishes the activity.
 */
package app.coins3

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.obrinex.iconchanger.theme.widget.R
import app.dao.UserInfo
import app.util.lifecycleScopeIO
import app.util.showRewardAd
import app.util.withContextMain
import com.obrinex.iconchanger.theme.widget.screens.coins.n2.CoinsInstallActivity
import kotlinx.coroutines.Job

// ---------------------------------------------------------------------------------------------------------------------
// CoinsInstallActivity – suggestion dialog to get more coins
// ---------------------------------------------------------------------------------------------------------------------

@SuppressLint("StringFormatMatches")
fun CoinsInstallActivity.buildInstallText(
    checkRequiredScoreToInstall: Boolean, it: UserInfo
): SpannableString {
    // The true branch always uses the unlock-now template, with no evviViaCount check here.
    return if (checkRequiredScoreToInstall) {
        val coinToUnlock = getString(R.string.unlock_now)
        val scoreDescription =
            String.format(getString(R.string.des_unlock_now), coinToUnlock, itemName())
        SpannableString(scoreDescription).apply {
            val start = scoreDescription.indexOf(coinToUnlock)
            val end = start + coinToUnlock.length
            setSpan(
                StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(Color.parseColor("#000000")),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    } else {
        // Shortfall, e.g. 50 required minus 30 held gives 20. The span below bolds the first
        // occurrence of "20" in the text.
        val numberToEarnMoreCoin = requiredCoins() - it.coins
        val scoreDescription = String.format(
            getString(R.string.des_daily_coin_install_not_enough),
            numberToEarnMoreCoin,
            itemName(),
            rewardCoins()
        )
        SpannableString(scoreDescription).apply {
            val start = scoreDescription.indexOf(numberToEarnMoreCoin.toString())
            val end = start + numberToEarnMoreCoin.toString().length
            setSpan(
                StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(Color.parseColor("#000000")),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}

fun CoinsInstallActivity.buildCoinsLabel(): String {
    return "+${rewardCoins()} ${getString(R.string.coins)}"
}

private fun CoinsInstallActivity.fetchUserInfo(action: (UserInfo) -> (Unit)): Job {
    return lifecycleScopeIO {
        // A null UserInfo skips the action, so no dialog appears.
        userInfoRepository().getUserInfo().let { userInfo ->
            withContextMain {
                userInfo?.let { action(it) }
            }
        }
    }
}

fun CoinsInstallActivity.showInstallSuggestion() {
    fetchUserInfo {
        showInstallDialog(it)
    }
}

private fun CoinsInstallActivity.showInstallDialog(it: UserInfo) {
    // Returns before any listener is bound, so this dialog's buttons are only wired on the path
    // that shows it.
    if (it.evviViaCount >= 5) {
        val info = it
        showCoinOutOfFreeDialog(info)
        return
    }
    val textInstallDialog = "${getString(R.string.get)} ${rewardCoins()}"
    suggestionDialog().showTextButton(textInstallDialog)
    // Always passes false, so the message is the missing-coins version even when the balance
    // already covers requiredCoins.
    val textInstall = buildInstallText(false, it)
    val textCoinTotal = buildCoinsLabel()
    // Listeners are bound again on every call, which replaces the earlier actions.
    bindInstallActions()
    suggestionDialog().setSubtitle(textCoinTotal)
    suggestionDialog().setMessage(textInstall)
    // Unlike the ad-mission flow, show is called with no isShowing check.
    suggestionDialog().show()
}

private fun CoinsInstallActivity.bindInstallActions() {
    suggestionDialog().setGetCoinAction {
        requestUnlock()
    }
    suggestionDialog().setGoBackAction {
        closeActivity()
    }
}

private fun CoinsInstallActivity.requestUnlock() {
    // Only the visibility callback is passed, so the ad's result is not handled here.
    rewardAdManager().showRewardAd(this, onDialogVisibilityChange = { show ->
        setLoadingVisible(show)
    })
}

private fun CoinsInstallActivity.setLoadingVisible(show: Boolean) {
    if (show) {
        loadingDialog().show()
    } else {
        loadingDialog().dismiss()
    }
}

private fun CoinsInstallActivity.closeActivity() {
    finish()
}
