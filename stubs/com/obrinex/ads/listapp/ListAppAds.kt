// Stand-in for the maker's "list of apps" ad (com.obrinex.ads.listapp, not served): no ad
// network is reachable, so it holds no ads; destroy() releases nothing.
package com.obrinex.ads.listapp

import android.content.Context

class ListAppAds(private val context: Context) {
    fun destroy() = Unit
}
