/*
 * Hosts native ad media in a FrameLayout, holding nullable references to an ExoPlayer, its
 * PlayerView, and image and progress views. releasePlayer frees the player and unbinds its view.
 * It runs on detach and at the start of setNativeAd, which then clears the other references in a
 * coroutine and posts the removal of every child view.
 */
package com.obrinex.ads.nativead.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import ads.R
import aq.d1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nativead.EcoNativeAd

class EcoMediaView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private var mediaPlayer: ExoPlayer? = null
    private var playerView: PlayerView? = null
    private var imageView: AppCompatImageView? = null
    private var progressBar: ProgressBar? = null
    private var coverImage: AppCompatImageView? = null
    private var adChoicesImage: AppCompatImageView? = null

    private var muted = false

    init {
        // Each instance gets this fixed id when it is constructed.
        id = R.id.mediaViewNative
    }

    fun releasePlayer() {
        // The player is released before the reference is nulled, and the null checks make a second
        // call do nothing.
        mediaPlayer?.let {
            it.release()
            mediaPlayer = null
        }

        playerView?.let {
            it.setPlayer(null)
            playerView = null
        }
    }


    override fun onDetachedFromWindow() {
        releasePlayer()
        super.onDetachedFromWindow()
    }

    fun setNativeAd(nativeAd: EcoNativeAd) {
        releasePlayer()
        CoroutineScope(d1_2.b()).launch {
            imageView = null
            coverImage = null
            adChoicesImage = null
            progressBar = null
            muted = false

            // post moves the removal onto the view's thread, since views may only be changed
            // there.
            post {
                // Drop the previous content before showing the new ad
                removeAllViews()
            }
        }
    }

}
