// Stand-in for the ad network SDK's start-up call (no ad SDK is served here): it keeps the app id
// it is started with; no ad is ever loaded.
package ads

import android.content.Context

object MobileAdsSdk {
    var appId: String? = null
        private set

    fun initialize(context: Context, appId: String) {
        this.appId = appId
    }
}
