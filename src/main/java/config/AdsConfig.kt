package config

import remoteconfig.RemoteConfigReader

/**
 * Ad settings of the top trending screen, read from remote config as the AI search screen reads
 * its banner flag.
 */
class AdsConfig {
    companion object {
        fun isBannerEnabled(): Boolean = RemoteConfigReader.hasFlag("enable_banner_top_trending")
    }
}
