/*
 * Builds a SmoothStreaming media source for the attributes' URI and attaches their DRM session
 * provider. The manifest is fetched through a data source built without DRM configuration, and
 * stream chunks through one built from the full attributes.
 */
package media.source

import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.smoothstreaming.DefaultSsChunkSource
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource
import androidx.media3.exoplayer.source.MediaSource

class SmoothStreamingMediaSourceFactory : MediaSourceFactory() {

    override fun createMediaSource(mediaAttributes: MediaAttributes): MediaSource {
        val manifestDataSourceFactory = createDataSourceFactory(
            mediaAttributes.copy(drmConfiguration = null)
        )
        // Chunk requests keep the DRM configuration that the manifest factory above drops.
        val dataSourceFactory = createDataSourceFactory(mediaAttributes)

        val mediaItem = MediaItem.Builder()
            .setUri(mediaAttributes.uri)
            .build()

        // The chunk source wraps the chunk data source, and the second argument is used only for
        // manifest loading.
        return SsMediaSource.Factory(
            DefaultSsChunkSource.Factory(dataSourceFactory), manifestDataSourceFactory
        )
            .setDrmSessionManagerProvider(mediaAttributes.drmProvider)
            .createMediaSource(mediaItem)
    }

}
