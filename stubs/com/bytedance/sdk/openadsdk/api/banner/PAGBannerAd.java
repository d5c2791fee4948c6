/* Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk, not served here): no ad network is reachable. */
package com.bytedance.sdk.openadsdk.api.banner;

import android.view.View;

public abstract class PAGBannerAd {
    public static void loadAd(String adUnitId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        com.bytedance.sdk.openadsdk.api.PAGLoadFailure.post(() -> listener.onError(
                com.bytedance.sdk.openadsdk.api.PAGLoadFailure.NETWORK_ERROR, com.bytedance.sdk.openadsdk.api.PAGLoadFailure.MESSAGE));
    }

    public abstract View getBannerView();

    public abstract void setAdInteractionListener(PAGBannerAdInteractionListener listener);

    public abstract void destroy();
}
