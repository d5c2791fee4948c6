/*
 * Static network checks in a companion object; isNetworkAvailable returns false when the
 * connectivity manager, the active network or its capabilities are missing.
 */
package app.netutil

import android.net.NetworkCapabilities
import o0.d_2
import sdk.AdsSdk

class NetworkHelper {


  companion object {

    /**
     * The test is strictly greater than 0.5, so exactly 0.5 returns false.
     */
    fun isSampled(value: Int): Boolean = d_2.d(value) > 0.5

    // True when the active network uses Wi-Fi, cellular, Ethernet or Bluetooth
    fun isNetworkAvailable(): Boolean {
      val cm = AdsSdk.connectivityManager ?: return false
      val network = cm.activeNetwork ?: return false
      val capabilities = cm.getNetworkCapabilities(network) ?: return false
      return when {
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
        else -> false
      }
    }


  }

}
