/*
 * Builds an HLS media source for the attributes' URI, using one data source factory made from the
 * full attributes for both playlists and segments, plus the attributes' DRM session provider.
 */
package media.source

import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource

class HlsMediaSourceFactory : MediaSourceFactory() {

    override fun createMediaSource(mediaAttributes: MediaAttributes): MediaSource {
        val dataSourceFactory = createDataSourceFactory(mediaAttributes)
        val mediaItem = MediaItem.Builder()
            .setUri(mediaAttributes.uri)
            .build()

        return HlsMediaSource.Factory(dataSourceFactory)
            .setDrmSessionManagerProvider(mediaAttributes.drmProvider)
            .createMediaSource(mediaItem)
    }

}
