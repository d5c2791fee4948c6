package app.ads2

import android.content.Context
import app.core.AdConfig
import com.obrinex.libads.model.ConfigFullScreenAd
import com.obrinex.libads.model.NetworkAd
import com.obrinex.libads.model.SessionAdNetwork
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

abstract class FullScreenAdManager(
    private val context: Context
) {
    private var remoteConfigKey: String? = ""

    abstract fun getAdapter(
        adsNetwork: NetworkAd
    ): BaseAdGlobal<*>


    // implicit provider(s)
    private val session get() = AdConfig.countProvider()
    private val isMultiNetworkEnabled by lazy {
        val enabled = config.isMultiNetworkEnabled
        enabled ?: AdConfig.boolProvider()
    }
    private val sessionNetworks by lazy {
        val networks = config.sessionNetworks
        // Unlike banners, an empty remote list falls back to the backup network provider.
        if (networks.isNullOrEmpty()) AdConfig.backupAdNetworksProvider() else networks
    }

    /**
     * Parsed once on first access; setRemoteConfigKey must be called before then, or its key is
     * never read.
     */
    private val config by lazy { usePersistConfig() }

    /**
     * Gets the list of ad networks to use for the current session
     * @return List of NetworkAd to use
     */
    fun getNetworkAds(): List<NetworkAd> {
        if (!isMultiNetworkEnabled) {
            return listOf(NetworkAd.ADMOB)
        }
        val currentSession = session
        // Exact session with networks, else the session -1 entry, else an empty entry.
        val config = sessionNetworks
            .firstOrNull { it.session == currentSession && it.adNetworks.isNotEmpty() }
            ?: sessionNetworks.firstOrNull { it.session == -1 }
            ?: SessionAdNetwork()

        return config.adNetworks.map { NetworkAd.from(it) }
    }

    /**
     * Checks if all enabled ad networks have ads loaded
     */
    open fun allNetworksReady(): Boolean = getNetworkAds().all {
        // all() is true on an empty list, so having no networks counts as all ready.
        getAdapter(it).ready
    }

    /**
     * Checks if any enabled ad network has an ad available
     */
    open fun anyNetworkLoaded(): Boolean = getNetworkAds().any {
        // any() is false on an empty list.
        getAdapter(it).isAdAvailable()
    }

    /**
     * Checks if any ad network is currently showing
     */
    open fun anyNetworkShowing(): Boolean = getNetworkAds().any {
        getAdapter(it).paused
    }

    /**
     * Checks if any ad network is currently loading
     */
    open fun hasEnabledNetwork(): Boolean = NetworkAd.entries.any {
        // Scans every NetworkAd entry, not just this session's, so getAdapter must answer for all
        // of them.
        getAdapter(it).loading
    }

    fun setRemoteConfigKey(configRemoteConfigKey: String) {
        remoteConfigKey = configRemoteConfigKey
    }

    private fun usePersistConfig(): ConfigFullScreenAd {
        val readRemoteConfig = AdConfig.stringTransform(remoteConfigKey ?: "")
        // No caller default here; parse failure always yields a bare ConfigFullScreenAd.
        val configValue = ConfigFullScreenAd()
        return try {
            val type = object : TypeToken<ConfigFullScreenAd>() {}.type
            val result: ConfigFullScreenAd? = Gson().fromJson(readRemoteConfig, type)
            result ?: configValue
        } catch (_: Exception) {
            configValue
        }
    }

    // diy: what app.util.checkAndShowAd asks of a placement.
    fun config(): ConfigFullScreenAd = config

    /** An ad of some network can show now. */
    fun isAdReady(): Boolean = anyNetworkLoaded()

    /** An ad is there or a network's load is still in flight (paused marks that in the loaders). */
    fun hasAdLoaded(): Boolean = anyNetworkLoaded() || anyNetworkShowing()

    /** No ad is there and no load is left in flight: waiting for one is over. */
    fun isAdExpired(): Boolean = !hasAdLoaded()

    // svc: the session's networks in waterfall order, as the rewarded and app-open managers read them.
    val networkAds: List<NetworkAd>
        @JvmName("networkAdsList") get() = getNetworkAds()

    // svc: what app.util.showRewardAd asks of the rewarded placement.
    /** Some network of this session holds an ad. */
    fun isReady(): Boolean = anyNetworkLoaded()

    /** A network's load is in flight (paused marks that in the loaders). */
    fun isLoading(): Boolean = anyNetworkShowing()

    /** The session has at least one network to load from. */
    fun hasAdNetwork(): Boolean = getNetworkAds().isNotEmpty()
}
