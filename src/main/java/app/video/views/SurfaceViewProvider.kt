/*
 * A function object that returns the video view's surface view child, found by ID on each call.
 */
package app.video.views

import android.view.View
import app.res.R
import com.devbrackets.android.exomedia.ui.widget.VideoView

internal class SurfaceViewProvider(private val videoView: VideoView) : () -> View {
    override fun invoke(): View {
        return videoView.findViewById(R.id.exomedia_surface_view)
    }

}
