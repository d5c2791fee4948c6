/*
 * Asks the connectivity service for the active network's capabilities and reports whether they
 * include the internet capability.
 */
package com.obrinex.iconchanger.theme.widget.extensions

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

// True when the active network can reach the internet
fun Context.isInternetAvailable(): Boolean {
    // A missing service, no active network, or no capabilities for that network each end in false
    // rather than an exception.
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    val capabilities = cm.getNetworkCapabilities(cm.activeNetwork ?: return false) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}
