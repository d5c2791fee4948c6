/*
 * A function object that reads the video view's apiImplementation anew on every call; the result
 * may be null.
 */
package app.video.views

import com.devbrackets.android.exomedia.ui.widget.VideoView
import settings.Preferences

internal class ApiImplementationProvider(private val videoView: VideoView): () -> Preferences? {
    override fun invoke(): Preferences? {
        return videoView.apiImplementation
    }
}
