/*
 * Seven boolean status queries, none taking arguments, for implementers to answer.
 */
package app.state

interface FeatureFlags {
    fun isEnabled(): Boolean
    fun isConnected(): Boolean
    fun isVisible(): Boolean
    fun isReady(): Boolean
    fun isActive(): Boolean
    fun isLoaded(): Boolean
    fun isPremium(): Boolean
}
