/*
 * Combines completion, video-control and result callbacks with an error callback carrying the
 * failing PlaybackSource and its exception.
 */
package app.player.listener

import media.PlaybackSource
import video.VideoControlsBase
import work.listeners.CompletionListener
import work.listeners.ResultListener

interface PlaybackErrorListener : CompletionListener, VideoControlsBase, ResultListener {

    fun onError(source: PlaybackSource, exception: Exception)
}
