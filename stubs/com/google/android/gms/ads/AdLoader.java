/* Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, not served here): no ad network is reachable. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

/** Native ads never load: loadAd answers through the listener's onAdFailedToLoad. */
public class AdLoader {
    private final AdListener adListener;
    private boolean loading;

    private AdLoader(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoading() { return loading; }

    public void loadAd(AdRequest request) {
        loading = true;
        Failures.post(() -> {
            loading = false;
            if (adListener != null) adListener.onAdFailedToLoad(AdRequest.noNetworkError());
        });
    }

    public static class Builder {
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {}

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) { return this; }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() { return new AdLoader(adListener); }
    }
}
