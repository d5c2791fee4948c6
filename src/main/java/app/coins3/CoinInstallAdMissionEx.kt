/*
 * Builds and shows the ad-mission dialog on CoinsInstallActivity. showAdMission first checks
 * whether a reward ad is ready and binds the dialog's buttons. It then loads UserInfo off the main
 * thread and passes it to showAdDialog on the main thread. showAdDialog fills the button, title,
 * message and step from the coin balance and evviViaCount, and shows the dialog only if it is not
 * already visible. Pressing get-coin plays a reward ad and shows the loading dialog while the ad's
 * dialog is up; pressing go-back finishes the activity.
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
import com.obrinex.libads.model.CustomRewardResult
import kotlinx.coroutines.Job

// ---------------------------------------------------------------------------------------------------------------------
// CoinsInstallActivity – ad-based unlock flow
// ---------------------------------------------------------------------------------------------------------------------

@SuppressLint("StringFormatMatches")
fun CoinsInstallActivity.buildAdMissionText(
    checkRequiredScoreToInstall: Boolean, it: UserInfo
): SpannableString {
    // When true, the message offers to unlock now; when false, it states how many coins are still
    // missing.
    return if (checkRequiredScoreToInstall) {
        val coinToUnlock = getString(R.string.unlock_now)
        val scoreDescription =
            if (it.evviViaCount < 5) {
                String.format(
                    getString(R.string.des_daily_coin_install_enough), coinToUnlock, itemName(), rewardCoins()
                )
            } else {
                String.format(
                    getString(R.string.des_unlock_now), coinToUnlock, itemName()
                )
            }
        SpannableString(scoreDescription).apply {
            // The bold black span covers the first place the unlock phrase appears in the
            // formatted text.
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
        // Shortfall, e.g. requiredCoins 50 and coins 30 gives 20. showAdDialog only takes this
        // branch when coins are below requiredCoins, so the value is positive there.
        val numberToEarnMoreCoin = requiredCoins() - it.coins
        val scoreDescription = String.format(
            getString(R.string.des_daily_coin_install_not_enough),
            numberToEarnMoreCoin,
            itemName(),
            rewardCoins()
        )
        SpannableString(scoreDescription).apply {
            // The span is placed on the first run of the shortfall's digits found in the message,
            // e.g. "20".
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

private fun CoinsInstallActivity.fetchUserInfo(action: (UserInfo) -> (Unit)): Job {
    // The repository read runs in the IO lifecycle scope and the action switches to the main
    // thread; a null UserInfo means the action never runs. The returned Job lets callers cancel
    // the load.
    return lifecycleScopeIO {
        userInfoRepository().getUserInfo().let { userInfo ->
            withContextMain {
                userInfo?.let { action(it) }
            }
        }
    }
}

fun CoinsInstallActivity.showAdMission() {
    // Ad readiness is read once, before the user info loads, so the dialog reflects the ad state
    // at the time of this call.
    val configRewardActive = rewardAdManager().isReady()
    bindAdActions()
    fetchUserInfo {
        showAdDialog(configRewardActive, it)
    }
}

private fun CoinsInstallActivity.showAdDialog(
    configRewardActive: Boolean, it: UserInfo
) {
    // A ready ad sets the button to "get N". If no ad is ready and evviViaCount is below 5, the
    // reward state is refreshed and the button is shown without progress. In every other case the
    // button is left as it was.
    if (configRewardActive) {
        val textAdDialog = "${getString(R.string.get)} ${rewardCoins()}"
        adMissionDialog().showButtonText(textAdDialog)
    } else if (it.evviViaCount < 5) {
        refreshRewardState()
        adMissionDialog().showButtonHideProgress()
    }
    // E.g. 50 coins against 50 required gives true, which selects the unlock text and enables
    // go-back.
    val enoughCoins = it.coins >= requiredCoins()
    val textInstall = buildAdMissionText(enoughCoins, it)
    if (enoughCoins) {
        adMissionDialog().enableGoBackButton()
    }
    updateCoinsLabel(it)
    adMissionDialog().setCoinTexts(rewardCoins())
    adMissionDialog().setMessage(textInstall)
    adMissionDialog().setStep(it.evviViaCount)
    // The isShowing check lets repeated calls refresh the content of an open dialog without
    // calling show again.
    if (!adMissionDialog().isShowing()) {
        adMissionDialog().show()
    }
}

private fun CoinsInstallActivity.bindAdActions() {
    adMissionDialog().setOnGetCoinListener {
        requestAdReward()
    }
    adMissionDialog().setOnGoBackListener {
        closeActivity()
    }
}

private fun CoinsInstallActivity.requestAdReward() {
    // The loading dialog follows the ad's visibility callback; the completion result goes to
    // onRewardResult.
    rewardAdManager().showRewardAd(this, onDialogVisibilityChange = { show ->
        setLoadingVisible(show)
    }, onComplete = { result ->
        onRewardResult(result)
    })
}

private fun CoinsInstallActivity.setLoadingVisible(show: Boolean) {
    if (show) {
        loadingDialog().show()
    } else {
        loadingDialog().dismiss()
    }
}

private fun CoinsInstallActivity.onRewardResult(it: CustomRewardResult) {
    // The reward result needs no handling in this flow.
}

private fun CoinsInstallActivity.closeActivity() {
    finish()
}

fun CoinsInstallActivity.updateCoinsLabel(it: UserInfo) {
    // A zero count shows the watch-ads prompt; any other count shows "+N coins".
    val labelCoinsDialog = if (it.evviViaCount == 0) {
        getString(R.string.watch_ads_to_get_coins_1)
    } else {
        "+${rewardCoins()} ${getString(R.string.coins)}"
    }
    adMissionDialog().setTitleText(labelCoinsDialog)
}
