package session

/**
 * Holds the callback of the screen that is open (MainActivity clears it when it is destroyed).
 */
class SessionManager {
    var callback: Runnable? = null
}
