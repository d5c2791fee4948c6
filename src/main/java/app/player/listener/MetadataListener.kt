/*
 * Declares a callback that receives media3 Metadata during playback.
 */
package app.player.listener

import androidx.media3.common.Metadata

interface MetadataListener {
    fun onMetadata(metadata: Metadata)
}
