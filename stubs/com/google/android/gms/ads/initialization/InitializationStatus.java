/* Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, not served here): no ad network is reachable. */
package com.google.android.gms.ads.initialization;

import java.util.Collections;
import java.util.Map;

public class InitializationStatus {
    /** No adapter is initialized here. */
    public Map<String, Object> getAdapterStatusMap() { return Collections.emptyMap(); }
}
