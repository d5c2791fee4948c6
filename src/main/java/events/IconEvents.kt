/*
 * Defines four event payloads, each pairing an identity string with either icon images, a single
 * icon image or a Result of ShortcutState, and a named companion publisher. Each publisher method
 * wraps its arguments in the matching payload and passes it to EventPoster.post, so listeners get
 * the identity and the data together in one object.
 */
package events

import app.events.EventPoster
import app.wallpaper3.Result
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage
import com.obrinex.iconchanger.theme.widget.core.shortcut.ShortcutState

class IconEvents {

    class IconListEvent(
        val identity: String,
        val list: List<IconImage>
    )

    class IconListUpdateEvent(
        val identity: String,
        val list: List<IconImage>
    )

    class DataStateEvent(
        val identity: String,
        val dataState: Result<ShortcutState>
    )

    class IconImageEvent(
        val identity: String,
        val iconImage: IconImage
    )

    /**
     * Named companion, so callers can write IconEvents.postIconList or
     * IconEvents.Publisher.postIconList; every call builds a new event object, and nothing is
     * cached between posts.
     */
    companion object Publisher {
        fun postIconList(identity: String, list: List<IconImage>) {
            EventPoster.post(IconListEvent(identity, list))
        }

        fun postIconListUpdate(identity: String, list: List<IconImage>) {
            EventPoster.post(IconListUpdateEvent(identity, list))
        }

        fun postDataState(identity: String, dataState: Result<ShortcutState>) {
            EventPoster.post(DataStateEvent(identity, dataState))
        }

        fun postIconImage(identity: String, iconImage: IconImage) {
            EventPoster.post(IconImageEvent(identity, iconImage))
        }
    }


}
