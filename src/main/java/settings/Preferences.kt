/*
 * A Player that can be enabled or disabled and register a Callback.
 */
package settings

import app.player.listener.Callback
import media.player.Player

interface Preferences: Player {
    fun setEnabled(enabled: Boolean)
    fun register(callback: Callback)
}
