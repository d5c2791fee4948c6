/*
 * Callbacks for ad requests; both default to no-ops, so implementers override either.
 */
package com.obrinex.ads.adscross

import com.obrinex.ads.adscross.model.AdModel

interface AdListener {
    fun onAdRequestLoaded(adModel: AdModel) {}

    fun onAdRequestLoadFailed(message: String) {}
}
