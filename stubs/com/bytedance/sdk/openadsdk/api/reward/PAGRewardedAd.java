/* Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk, not served here): no ad network is reachable. */
package com.bytedance.sdk.openadsdk.api.reward;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.PAGLoadFailure;

public abstract class PAGRewardedAd {
    public static void loadAd(String adUnitId, PAGRewardedRequest request, PAGRewardedAdLoadListener listener) {
        PAGLoadFailure.post(() -> listener.onError(PAGLoadFailure.NETWORK_ERROR, PAGLoadFailure.MESSAGE));
    }

    public abstract void setAdInteractionListener(PAGRewardedAdInteractionListener listener);

    public abstract void setAdInteractionCallback(PAGRewardedAdInteractionListener listener);

    public abstract void show(Activity activity);
}
