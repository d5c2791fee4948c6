/*
 * Video controls that are also told when they show or hide for a VideoView.
 */
package app.videocontrols

import app.player.VideoControlsBase
import com.devbrackets.android.exomedia.ui.widget.VideoView

interface VideoControlsListener : VideoControlsBase {
    fun onControlsShown(videoView: VideoView?)
    fun onControlsHidden(videoView: VideoView?)
}
