/* Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk, not served here): no ad network is reachable. */
package com.bytedance.sdk.openadsdk.api.open;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.PAGLoadFailure;

public abstract class PAGAppOpenAd {
    public static void loadAd(String adUnitId, PAGAppOpenRequest request, PAGAppOpenAdLoadListener listener) {
        PAGLoadFailure.post(() -> listener.onError(PAGLoadFailure.NETWORK_ERROR, PAGLoadFailure.MESSAGE));
    }

    public abstract void setAdInteractionListener(PAGAppOpenAdInteractionListener listener);

    public abstract void setAdInteractionCallback(PAGAppOpenAdInteractionListener listener);

    public abstract void show(Activity activity);
}
