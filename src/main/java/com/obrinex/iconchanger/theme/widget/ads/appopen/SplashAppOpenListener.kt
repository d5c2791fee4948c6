/*
 * Single empty-default callback SplashAppOpen calls when a splash ad ends or none shows.
 */
package com.obrinex.iconchanger.theme.widget.ads.appopen

interface SplashAppOpenListener {
    fun onAdDismissedFullScreen() {}
}
