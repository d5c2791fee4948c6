// Stand-in for the maker's ad library com.obrinex.libads (not served here): its config and result models.
package com.obrinex.libads.model

/** What a rewarded-ad show ended with: whether an ad was displayed and whether it rewarded. */
data class CustomRewardResult(
    var displayedAd: Boolean = false,
    var rewardedAd: Boolean = false
) {
    val isRewardedAd: Boolean get() = rewardedAd

    @JvmName("rewardedAdAssign") fun setRewardedAd(value: Boolean) { rewardedAd = value }
    @JvmName("displayedAdAssign") fun setDisplayedAd(value: Boolean) { displayedAd = value }
}
