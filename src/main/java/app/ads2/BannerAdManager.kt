/*
 * Chooses which ad networks a banner placement uses in the current session and asks
 * subclass-supplied adapters whether any of them has an ad available or is paused. The choices
 * come from a JSON config read through AdConfig.stringTransform under a remote-config key, with
 * AdConfig providers as fallbacks. The config is parsed once, lazily, on first use by any getter,
 * so setRemoteConfigKey must be called before that; later key or default changes are not picked
 * up.
 */
package app.ads2

import android.content.Context
import app.core.AdConfig
import com.obrinex.libads.model.BannerAdType
import com.obrinex.libads.model.ConfigBannerAd
import com.obrinex.libads.model.NetworkAd
import com.obrinex.libads.model.SessionAdNetwork
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

abstract class BannerAdManager(
    private val context: Context
) {
    private var remoteConfigKey: String? = ""
    private var defaultConfig: ConfigBannerAd? = null
    abstract fun getAdapter(
        adsNetwork: NetworkAd
    ): BaseAdGlobal<*>


    // implicit provider(s)
    protected val adType by lazy { BannerAdType.from(config.adType) }
    private val session get() = AdConfig.countProvider()
    /**
     * Resolved once; a null flag in the config defers to the global boolean provider.
     */
    private val isMultiNetworkEnabled by lazy {
        val enabled = config.isMultiNetworkEnabled
        enabled ?: AdConfig.boolProvider()
    }
    /**
     * A null or empty session list in the config falls back to the provider's list.
     */
    private val sessionNetworks by lazy {
        val networks = config.sessionNetworks
        if (networks.isNullOrEmpty()) AdConfig.adNetworksProvider() else networks
    }

    private val config by lazy { usePersistConfig() }

    // ========== Getters ==========

    /**
     * Gets the list of ad networks to use for the current session
     * @return List of NetworkAd to use
     */
    fun getNetworkAds(): List<NetworkAd> {
        // With multi-network off, the session is ignored and only ADMOB is returned.
        if (!isMultiNetworkEnabled) {
            return listOf(NetworkAd.ADMOB)
        }

        val currentSession = session
        // Example: session 2 with entries [{session 2, no networks}, {session -1, networks A,B}]
        // skips the empty match and returns A,B from the -1 catch-all entry; with no match and no
        // -1 entry, a default SessionAdNetwork is used.
        val config = sessionNetworks
            .firstOrNull { it.session == currentSession && it.adNetworks.isNotEmpty() }
            ?: sessionNetworks.firstOrNull { it.session == -1 }
            ?: SessionAdNetwork()

        return config.adNetworks.map { NetworkAd.from(it) }
    }


    /**
     * Checks if at least one ad network has an ad available
     */
    open fun isAnyNetworkReady(): Boolean = getNetworkAds().any {
        getAdapter(it).isAdAvailable()
    }

    /**
     * Checks if at least one ad network is currently loaded/showing
     */
    open fun isAnyNetworkLoaded(): Boolean = getNetworkAds().any {
        // The paused flag on an adapter is treated here as loaded or showing.
        getAdapter(it).paused
    }

    fun configBannerAd(): ConfigBannerAd = config

    fun setRemoteConfigKey(configRemoteConfigKey: String, defaultConfig: ConfigBannerAd? = null) {
        remoteConfigKey = configRemoteConfigKey
        this.defaultConfig = defaultConfig
    }

    private fun usePersistConfig(): ConfigBannerAd {
        // A null key is read as an empty key.
        val readRemoteConfig = AdConfig.stringTransform(remoteConfigKey ?: "")
        val configValue = defaultConfig ?: ConfigBannerAd()
        // Any parse exception or a null result yields the caller's default config, or a new
        // ConfigBannerAd if none was set.
        return try {
            val type = object : TypeToken<ConfigBannerAd>() {}.type
            val result: ConfigBannerAd? = Gson().fromJson(readRemoteConfig, type)
            result ?: configValue
        } catch (_: Exception) {
            configValue
        }
    }
}
