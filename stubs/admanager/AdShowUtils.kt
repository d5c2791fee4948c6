// Stand-in for the maker's ad library helper (com.obrinex ad library, not served) that shows an
// interstitial before a screen moves on, or calls back at once: no ad network is reachable, so no
// ad is ever ready and it calls back with nothing shown.
package admanager

import android.app.Activity
import config.ConfigProvider

object AdShowUtils {
    fun showAdOrCallback(
        configProvider: ConfigProvider,
        activity: Activity,
        onAdLoading: (Boolean) -> Unit,
        onAdDismiss: (Boolean) -> Unit
    ) {
        onAdLoading(false)
        onAdDismiss(false)
    }
}
