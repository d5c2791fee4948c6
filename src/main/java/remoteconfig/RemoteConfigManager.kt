package remoteconfig

import app.resources.R
import com.google.android.gms.tasks.Task
import mo.a_2
import ro.j_2
import ro.k_2

class RemoteConfigManager {

    companion object {
        fun isAllCoinFlowEnabled() : Boolean {
            return RemoteConfigReader.hasFlag("enable_all_coin_flow")
        }

        /**
         * A failed fetch never invokes the callback.
         */
        private fun onFetchComplete(manager: RemoteConfigManager, task: Task<*>) {
            if (task.isSuccessful) {
                manager.onFetchDone?.invoke()
            }
        }

        private fun createRemoteConfig() : j_2 {
            val remoteConfig = vo.a_2.a(a_2.a)
            val configSettings = k_2.b_2()
                .e(3600)
                .d(3600)
                .c()

            remoteConfig.q(configSettings)
            remoteConfig.s(R.xml.remote_config_defaults)
            return remoteConfig
        }
    }

    /**
     * Built on first access, so the defaults and settings are applied once per manager.
     */
    val remoteConfig by lazy { createRemoteConfig() }
    var onFetchDone : (() -> Unit)? = null


    /**
     * Only one callback is held, so a second call replaces the first before its fetch completes.
     */
    fun fetchRemoteConfig(callback: () -> Unit) {
        onFetchDone = callback
        remoteConfig.i().addOnCompleteListener{ task -> onFetchComplete(this, task) }
    }

    /**
     * Call this when the caller goes away, so a late fetch result does not invoke a stale
     * callback.
     */
    fun clearCallback() {
        onFetchDone = null
    }

}
