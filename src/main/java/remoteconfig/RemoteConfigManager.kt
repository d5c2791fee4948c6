/*
 * Wraps the default Firebase Remote Config instance. First access of remoteConfig sets a 3600 s
 * minimum fetch interval, a 60 s fetch timeout and the XML defaults. fetchRemoteConfig stores one
 * callback, then fetches and activates. The completion listener invokes that callback only if the
 * task succeeded, and clearCallback lets a caller detach before a late completion arrives.
 */
package remoteconfig

import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.obrinex.iconchanger.theme.widget.R

class RemoteConfigManager {

    companion object {
        /**
         * Reads the default Firebase instance through RemoteConfigReader, so it works without a
         * RemoteConfigManager object.
         */
        fun isAllCoinFlowEnabled() : Boolean {
            return RemoteConfigReader.hasFlag("enable_all_coin_flow")
        }

        /**
         * Runs for every completion. A failed or timed-out fetch leaves the callback uncalled but
         * still stored.
         */
        private fun onFetchComplete(manager: RemoteConfigManager, task: Task<*>) {
            if (task.isSuccessful) {
                manager.onFetchDone?.invoke()
            }
        }

        private fun createRemoteConfig() : FirebaseRemoteConfig {
            val remoteConfig = Firebase.remoteConfig
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .setFetchTimeoutInSeconds(60)
                .build()

            // Within 3600 s of a previous fetch, Firebase serves fetchAndActivate from its cached
            // values instead of the network.
            remoteConfig.setConfigSettingsAsync(configSettings)
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
            return remoteConfig
        }
    }

    val remoteConfig by lazy { createRemoteConfig() }
    var onFetchDone : (() -> Unit)? = null


    /**
     * Only one callback is kept: a second call before the first fetch completes replaces it, so
     * both completions invoke the newer callback.
     */
    fun fetchRemoteConfig(callback: () -> Unit) {
        onFetchDone = callback
        remoteConfig.fetchAndActivate().addOnCompleteListener{ task -> onFetchComplete(this, task) }
    }

    /**
     * A fetch still in flight then finishes without calling anything.
     */
    fun clearCallback() {
        onFetchDone = null
    }

    /** A remote switch (false until a fetch sets it); the onboarding variants read their sale flags here. */
    fun getBoolean(key: String): Boolean = remoteConfig.getBoolean(key)

}
