/*
 * Builds a progressive single-file media source for the attributes' URI, reading through a data
 * source factory made from the full attributes and using their DRM session provider.
 */
package media.source

import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.extractor.DefaultExtractorsFactory

class ProgressiveMediaSourceFactory : MediaSourceFactory() {

    override fun createMediaSource(mediaAttributes: MediaAttributes): MediaSource {
        val dataSourceFactory = createDataSourceFactory(mediaAttributes)
        val mediaItem = MediaItem.Builder()
            .setUri(mediaAttributes.uri)
            .build()

        // DefaultExtractorsFactory lets the source detect the container format from the stream
        // itself.
        return ProgressiveMediaSource.Factory(
            dataSourceFactory,
            DefaultExtractorsFactory()
        )
            .setDrmSessionManagerProvider(mediaAttributes.drmProvider)
            .createMediaSource(mediaItem)
    }

}
