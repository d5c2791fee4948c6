package events

/**
 * Posted on the EventBus when the connection comes or goes; screens reload on a connected event.
 */
data class InternetEvent(val isConnected: Boolean)
