/*
 * Reward-ad event callbacks, each with an empty default body, so implementers override only the
 * events they need.
 */
package app.ads2

import com.obrinex.libads.model.CustomRewardResult

interface AdRewardListener {
    fun onAdLoaded() {}
    fun onAdError(message: String) {}
    fun onAdResult(isSuccess: Boolean) {}
    fun onAdClicked() {}
    fun onAdClosed(isRewarded: Boolean) {}
    fun onRewardEarned(result: CustomRewardResult) {}
}
