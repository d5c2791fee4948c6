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
    }
}
