/*
 * Takes a more-app ads event and its activity, keeping only the activity as a property.
 */
package com.obrinex.ads.moreapp

class MoreAppAdsHandler(
    ecoMoreAppAds: EcoMoreAppAds,
    private val activity: EcoEcoMoreAppActivity
)
