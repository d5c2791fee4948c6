// Stand-in for the attribution/analytics SDK's start-up call (not served here): it keeps the app
// id it is configured with and sends nothing.
package analytics

import android.content.Context

object AnalyticsSdk {
    var appId: String? = null
        private set

    fun configure(context: Context, appId: String) {
        this.appId = appId
    }
}
