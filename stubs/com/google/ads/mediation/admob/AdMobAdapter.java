/* Stand-in for the Google Mobile Ads SDK's AdMob mediation adapter (not served here): a key for request extras. */
package com.google.ads.mediation.admob;

public final class AdMobAdapter {}
