/*
 * A function object that finds the aspect-ratio layout inside the video view by its resource ID
 * each time it is invoked, without caching it.
 */
package app.video.views

import app.res.R
import com.devbrackets.android.exomedia.core.video.layout.AspectRatioLayout
import com.devbrackets.android.exomedia.ui.widget.VideoView

internal class AspectRatioLayoutProvider(private val videoView: VideoView) :
    () -> AspectRatioLayout {
    override fun invoke(): AspectRatioLayout {
        return videoView.findViewById(R.id.exomedia_video_ratio_layout)
    }
}
