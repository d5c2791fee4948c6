/* Stand-in for Unity Ads (com.unity3d, not served here): no ad network is reachable. */
package com.unity3d.services.banners;

public enum BannerErrorCode { UNKNOWN, NATIVE_ERROR, WEBVIEW_ERROR, NO_FILL }
