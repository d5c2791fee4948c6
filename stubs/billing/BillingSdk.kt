// Stand-in for the subscription/billing SDK's start-up call (not served here): it keeps the key
// it is configured with; purchases stay unpaid.
package billing

import android.content.Context

object BillingSdk {
    var apiKey: String? = null
        private set

    fun configure(context: Context, apiKey: String) {
        this.apiKey = apiKey
    }
}
