/* Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, not served here): no ad network is reachable. */
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
