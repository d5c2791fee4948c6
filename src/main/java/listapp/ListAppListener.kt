/*
 * Callbacks for ad load and ad error that do nothing unless overridden.
 */
package listapp

import com.obrinex.ads.listapp.ListAppAds

open class ListAppListener {
    open fun onAdLoaded(ecoListAppAds: ListAppAds) {}

    open fun onAdError(error: String?) {}
}
