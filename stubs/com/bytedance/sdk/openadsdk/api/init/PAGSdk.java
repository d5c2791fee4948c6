/* Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk, not served here): no ad network is reachable. */
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.PAGLoadFailure;

/** Initialization always fails: the Pangle servers can't be reached. */
public final class PAGSdk {
    private PAGSdk() {}

    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        PAGLoadFailure.post(() -> callback.fail(PAGLoadFailure.NETWORK_ERROR, PAGLoadFailure.MESSAGE));
    }

    public interface PAGInitCallback {
        void success();

        void fail(int code, String message);
    }
}
