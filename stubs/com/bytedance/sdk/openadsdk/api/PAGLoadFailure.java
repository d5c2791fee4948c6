/* Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk, not served here): no ad network is reachable. */
package com.bytedance.sdk.openadsdk.api;

import android.os.Handler;
import android.os.Looper;

/** Every load answers through onError on the main thread. */
public final class PAGLoadFailure {
    public static final int NETWORK_ERROR = -1;
    public static final String MESSAGE = "No ad network is reachable";

    private PAGLoadFailure() {}

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
