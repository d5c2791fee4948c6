/* Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk, not served here): no ad network is reachable. */
package com.bytedance.sdk.openadsdk.api.reward;

public interface PAGRewardedAdLoadListener {
    void onAdLoaded(PAGRewardedAd ad);

    void onError(int code, String message);
}
