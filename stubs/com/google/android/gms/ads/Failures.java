/* Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, not served here): no ad network is reachable. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Hands every load its failure on the main thread, as the SDK answers. */
public final class Failures {
    private Failures() {}

    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    public static void failLoad(AdLoadCallback<?> callback) {
        if (callback != null) post(() -> callback.onAdFailedToLoad(AdRequest.noNetworkError()));
    }
}
