/* Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, not served here): no ad network is reachable. */
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    /** Error code of a load that could not reach the network. */
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private AdRequest() {}

    /** The failure that every load answers with here: no ad network can be reached. */
    static LoadAdError noNetworkError() {
        return new LoadAdError(ERROR_CODE_NETWORK_ERROR, "No ad network is reachable", ERROR_DOMAIN);
    }

    public static final class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) { return this; }

        public AdRequest build() { return new AdRequest(); }
    }
}
