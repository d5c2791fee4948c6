/*
 * A function object that looks up the video view's preview ImageView by resource ID on every
 * invocation.
 */
package app.video.views

import android.widget.ImageView
import app.res.R
import com.devbrackets.android.exomedia.ui.widget.VideoView

internal class PreviewImageProvider(private val videoView: VideoView) : () -> ImageView {
    override fun invoke(): ImageView {
        return videoView.findViewById(R.id.exomedia_video_preview_image)
    }
}
