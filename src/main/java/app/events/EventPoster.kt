@file:JvmName("EventPoster")

package app.events

import org.greenrobot.eventbus.EventBus

/**
 * Delivers the event through the process-wide default EventBus, so only subscribers registered
 * there receive it.
 */
fun post(any: Any) {
    EventBus.getDefault().post(any)
}
