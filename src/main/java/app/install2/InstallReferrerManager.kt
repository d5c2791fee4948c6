/*
 * Reads the Play install referrer once per install and, when it is a cross-promotion referrer,
 * logs its parameters to Firebase Analytics as one event. startReferrerCheck returns early if a
 * saved flag says this was already done; otherwise it opens an InstallReferrerClient and stores it
 * in referrerClient. On a successful setup the listener reads the referrer through that stored
 * field on the main dispatcher, URL-decodes it, checks it with isCrossReferrer, saves the flag and
 * passes the string to logInstallReferrer. Failures are sent to Crashlytics, and the connection is
 * ended on every setup result handled.
 */
package app.install2

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import java.net.URLDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InstallReferrerManager(private val context: Context) {

    companion object {
    }

    private val analytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(context)
    }

    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences("AppInstall", Context.MODE_PRIVATE)
    }

    /**
     * Set by startReferrerCheck after startConnection; the listener reads this field, and
     * endConnection closes it.
     */
    private var referrerClient: InstallReferrerClient? = null

    private class ReferrerStateListener(
        private val referrerClient: InstallReferrerClient,
        private val manager: InstallReferrerManager
    ) : InstallReferrerStateListener {

        override fun onInstallReferrerSetupFinished(responseCode: Int) {
            when (responseCode) {
                InstallReferrerClient.InstallReferrerResponse.OK -> {
                    // The referrer query runs in a coroutine on the main dispatcher; the finally
                    // block ends the connection even when reading or logging throws.
                    CoroutineScope(Dispatchers.Main).launch {
                        try {
                            val client = manager.referrerClient
                            if (client != null && client.isReady) {
                                client.installReferrer?.installReferrer?.let { referrer ->
                                    val decodedReferrer = URLDecoder.decode(referrer, "UTF-8")
                                    if (decodedReferrer.isNotEmpty() && manager.isCrossReferrer(decodedReferrer)) {
                                        // The flag is saved before the event is logged, so a later
                                        // startReferrerCheck skips the lookup even if logging
                                        // fails.
                                        manager.prefs.edit().putBoolean(
                                            "key_install_referrer_posted", true
                                        ).apply()
                                        manager.logInstallReferrer(decodedReferrer)
                                    }
                                }
                            }
                        } catch (th: Throwable) {
                            CrashReporter.getInstance().recordException(Throwable("Error get referrer url: $th"))
                        } finally {
                            referrerClient.endConnection()
                        }
                    }
                }
                // On SERVICE_UNAVAILABLE and FEATURE_NOT_SUPPORTED the connection is closed
                // without saving the flag, so the next startReferrerCheck tries again.
                InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                    referrerClient.endConnection()
                }
                InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                    referrerClient.endConnection()
                }
            }
        }

        override fun onInstallReferrerServiceDisconnected() {
        }
    }

    private fun logInstallReferrer(referrer: String) {
        try {
            // Splits the query into pairs and copies each key=value into the bundle; e.g. "a=1&b"
            // yields only a="1", and "k=v=w" stores k="v" because only the first two split parts
            // are used.
            val list = referrer.split("&").toList()
            if (list.isEmpty()) return

            val bundle = Bundle()
            list.forEach {
                val args = it.split("=")
                if (args.size > 1) {
                    bundle.putString(args[0], args[1])
                }
            }
            analytics.logEvent("Install_From_Cross", bundle)
            endConnection()
        } catch (th: Throwable) {
            CrashReporter.getInstance().recordException(Throwable("Error convert referrer params: $th"))
        }
    }

    // A cross-promotion referrer carries all UTM params and a utm_source_platform containing "cross".
    private fun isCrossReferrer(referrerUrl: String): Boolean {
        // Plain substring tests on the whole string; all five names must appear before the pair
        // scan below runs.
        val isRightType =
            referrerUrl.contains("utm_source") && referrerUrl.contains("utm_term") && referrerUrl.contains(
                "utm_content"
            ) && referrerUrl.contains("utm_campaign") && referrerUrl.contains("utm_source_platform")
        if (!isRightType) {
            return false
        }

        var result = false
        // Only the value of a pair whose key is exactly utm_source_platform is tested,
        // case-insensitively, e.g.
        // "utm_source=a&utm_term=b&utm_content=c&utm_campaign=d&utm_source_platform=CrossApp"
        // returns true.
        referrerUrl.split("&").toList().forEach {
            val params = it.split("=")
            if (params.size > 1 && params[0] == "utm_source_platform") {
                if (params[1].lowercase().contains("cross")) result = true
            }
        }
        return isRightType && result
    }

    fun startReferrerCheck() {
        // The saved flag makes the check run once per app data lifetime.
        if (prefs.getBoolean("key_install_referrer_posted", false)) return
        val client = InstallReferrerClient.newBuilder(context.applicationContext).build()
        client.startConnection(
            ReferrerStateListener(client, this)
        )
        referrerClient = client
    }

    fun endConnection() {
        referrerClient?.endConnection()
    }
}
