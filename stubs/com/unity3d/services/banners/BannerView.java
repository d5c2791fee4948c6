/* Stand-in for Unity Ads (com.unity3d, not served here): no ad network is reachable. */
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

/** A banner that never fills: load answers through onBannerFailedToLoad. */
public class BannerView extends RelativeLayout {
    private final String placementId;
    private final UnityBannerSize size;
    private IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
        this.size = size;
    }

    public String getPlacementId() { return placementId; }

    public UnityBannerSize getSize() { return size; }

    public void setListener(IListener listener) { this.listener = listener; }

    /**
     * This stub requests nothing: with a listener set, it posts NO_FILL to the main thread, and
     * onBannerLoaded is never called.
     */
    public void load() {
        IListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    l.onBannerFailedToLoad(this, new BannerErrorInfo("No ad network is reachable", BannerErrorCode.NO_FILL)));
        }
    }

    public void destroy() { listener = null; }

    public interface IListener {
        void onBannerLoaded(BannerView bannerAdView);

        void onBannerShown(BannerView bannerAdView);

        void onBannerClick(BannerView bannerAdView);

        void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo);

        void onBannerLeftApplication(BannerView bannerAdView);
    }
}
