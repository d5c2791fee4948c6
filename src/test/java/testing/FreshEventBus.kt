package testing

import org.greenrobot.eventbus.EventBus

/**
 * Drops the process-wide default EventBus, so that a test's posts reach only what it registers: subscribers of
 * earlier test classes (and their single background thread, where one stuck handler holds up every later
 * BACKGROUND event) stay with the old bus.
 */
fun freshEventBus() {
    EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
}
