/* Stand-in for Unity Ads (com.unity3d, not served here): no ad network is reachable. */
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
    void onInitializationComplete();

    void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message);
}
