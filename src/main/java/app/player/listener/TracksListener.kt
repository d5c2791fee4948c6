/*
 * Declares a callback that receives track information as a TrackInfo.
 */
package app.player.listener

import playback.TrackInfo

interface TracksListener {

    fun onTracks(tracks: TrackInfo)
}
