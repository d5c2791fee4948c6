/* Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk, not served here): no ad network is reachable. */
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.PAGLoadFailure;

public abstract class PAGInterstitialAd {
    public static void loadAd(String adUnitId, PAGInterstitialRequest request, PAGInterstitialAdLoadListener listener) {
        PAGLoadFailure.post(() -> listener.onError(PAGLoadFailure.NETWORK_ERROR, PAGLoadFailure.MESSAGE));
    }

    public abstract void setAdInteractionListener(PAGInterstitialAdInteractionListener listener);

    public abstract void show(Activity activity);
}
