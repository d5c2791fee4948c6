/* Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, not served here): no ad network is reachable. */
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {}

    public void onAdFailedToLoad(LoadAdError loadAdError) {}
}
