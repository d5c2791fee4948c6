package analytics

/**
 * Screen-session analytics that BaseActivity injects: it ends the session id of a screen when the
 * screen is destroyed.
 */
class AnalyticsTracker {
    fun endSession(sessionId: String) {
        AnalyticsHelper.logEventWithString("Session_End", "session_id", sessionId)
    }

    companion object {
        fun logEvent(key: String) = AnalyticsHelper.logEvent(key)

        // The in-app paywalls' names for the same events (CW screens/inapp/**).
        fun trackEvent(key: String) = AnalyticsHelper.logEvent(key)
        fun trackEventWithParam(key: String, paramName: String, value: String) =
            AnalyticsHelper.logEventWithString(key, paramName, value)
        fun logEventWithParam(key: String, paramName: String, value: String) =
            AnalyticsHelper.logEventWithString(key, paramName, value)
        fun trackEvent(key: String, paramName: String, value: String) =
            AnalyticsHelper.logEventWithString(key, paramName, value)
        fun clickPayWall(key: String) = AnalyticsHelper.logEvent(key)
    }
}
