/*
 * A function object that returns videoView.a(videoView.surface), recomputed on every call; the
 * result may be null.
 */
package app.video.views

import com.devbrackets.android.exomedia.ui.widget.VideoView
import video.VideoSurface

internal class VideoSurfaceProvider(private val videoView: VideoView) : () -> VideoSurface? {
    override fun invoke(): VideoSurface? {
        return videoView.a(videoView.surface)
    }
}
