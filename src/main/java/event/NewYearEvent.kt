package event

import remoteconfig.RemoteConfigReader

/**
 * Whether the New Year sale runs: a remote switch like the back-to-school and Halloween flags that
 * the onboarding variants check after it (off until a fetch sets it).
 */
object NewYearEvent {
    fun isActive(): Boolean = RemoteConfigReader.hasFlag("enable_event_new_year")
}
