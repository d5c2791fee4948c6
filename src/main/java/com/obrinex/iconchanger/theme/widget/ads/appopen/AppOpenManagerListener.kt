/*
 * Empty-default callbacks AppOpenManager uses to request a show and report show and close.
 */
package com.obrinex.iconchanger.theme.widget.ads.appopen

interface AppOpenManagerListener {
    fun onLifecycleStart(appOpenManager: AppOpenManager) {}
    
    fun onAppOpenManagerShowAd() {}

    fun onAppOpenManagerClose() {}
}
