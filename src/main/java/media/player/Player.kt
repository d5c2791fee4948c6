/*
 * Lists the operations a player implementation must offer: lifecycle (start, pause, release),
 * seeking and queries of position, duration, state, speed and buffering, plus volume, repeat mode,
 * listeners and media input. Meanings of the Int state and mode values are left to
 * implementations.
 */
package media.player

import app.player.WindowInfo
import g2.e0_2
import g2.h0_2
import q8.c_2
import s2.q_2
import t8.b_2
import z2.s0_2

interface Player {

    fun pause()
    fun release()
    fun getDuration(): Long
    fun setMediaItem(mediaItem: MediaItem)
    fun setMediaSource(mediaSource: q_2)
    fun setVolume(volume: Float)
    fun getVolume(): Float
    fun getTimeline(): WindowInfo
    fun setRepeatMode(mode: Int)
    fun getPlaybackParameters(): e0_2?
    fun getCurrentPosition(): Long
    fun getPlaybackState(): Int
    fun isPlaying(): Boolean
    fun seekTo(position: Long)
    fun getPlaybackSpeed(): Float
    fun addListener(listener: h0_2)
    fun setAnalyticsListener(listener: c_2)
    fun getBufferedFraction(): Float
    fun getTrackGroups(): Map<b_2, s0_2>?
    fun start()
}
