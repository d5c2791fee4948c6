/*
 * Builds a DASH media source for the attributes' URI and attaches their DRM session provider. The
 * manifest is loaded through a data source built without DRM configuration, and media chunks
 * through one built from the full attributes.
 */
package media.source

import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.dash.DefaultDashChunkSource
import androidx.media3.exoplayer.source.MediaSource

class DashMediaSourceFactory : MediaSourceFactory() {

    override fun createMediaSource(mediaAttributes: MediaAttributes): MediaSource {
        // 处理 DRM 信息
        val manifestDataSourceFactory = createDataSourceFactory(
            mediaAttributes.copy(drmConfiguration = null)
        )
        // Chunk requests use the full attributes, including DRM configuration, unlike the manifest
        // factory above.
        val dataSourceFactory = createDataSourceFactory(mediaAttributes)

        val mediaItem = MediaItem.Builder()
            .setUri(mediaAttributes.uri)
            .build()

        // The chunk source wraps the chunk data source, and the second argument is used only to
        // load the manifest.
        return DashMediaSource.Factory(
            DefaultDashChunkSource.Factory(dataSourceFactory),
            manifestDataSourceFactory
        )
            .setDrmSessionManagerProvider(mediaAttributes.drmProvider)
            .createMediaSource(mediaItem)
    }

}
