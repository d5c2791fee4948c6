/*
 * Optional callbacks, empty by default, for fetch completion or failure.
 */
package com.obrinex.ads.adscross.moreApp

interface AdFetchListAppListener {
    fun onAdFetchListAppComplete() {}
    fun onAdFetchListAppFailed() {}
}
