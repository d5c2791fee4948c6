/*
 * Posts any object to the default EventBus for its registered subscribers.
 */
package app.events

import org.greenrobot.eventbus.EventBus

object EventPoster {
    @JvmStatic
    fun post(any: Any) {
        EventBus.getDefault().post(any)
    }
}
