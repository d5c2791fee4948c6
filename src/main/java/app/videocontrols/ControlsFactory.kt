/*
 * Picks the video controls for the device: TV controls when the UI mode is television, mobile
 * controls otherwise.
 */
package app.videocontrols

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import com.devbrackets.android.exomedia.ui.widget.controls.VideoControlsMobile
import com.devbrackets.android.exomedia.ui.widget.controls.VideoControlsTv

open class ControlsFactory {
    /**
     * Open so a subclass can supply its own controls.
     */
    open fun createControls(context: Context): VideoControlsListener {
        return if (isTelevision(context)) {
            VideoControlsTv(context)
        } else VideoControlsMobile(context)
    }

    /**
     * Only the television mode type counts, so car, watch and desk modes get mobile controls.
     */
    fun isTelevision(context: Context): Boolean {
        val mode = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        return mode.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
    }
}
