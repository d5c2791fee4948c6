// Stand-in for the maker's cross-promotion library (com.obrinex.ads.adscross, its interstitial not in the tree): the
// cross-promotion server can't be reached.
package com.obrinex.ads.adscross.interstitial

interface AdInterstitialListener {
    fun onAdInterstitialClose() {}
}
