/* Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk, not served here): no ad network is reachable. */
package com.bytedance.sdk.openadsdk.api.banner;

public interface PAGBannerAdLoadListener {
    void onAdLoaded(PAGBannerAd ad);

    void onError(int code, String message);
}
