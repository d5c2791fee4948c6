/*
 * FrameLayout that holds the media for a native ad. setNativeAd launches release() on the IO
 * dispatcher in the lifecycle scope of the view tree's owner. release() stops any video, detaches
 * its listeners, drops the child references and resets isPlaying. It then posts removal of all
 * child views back to the UI thread. The nativeAd argument is not read.
 */
package com.obrinex.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.VideoView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.NativeAd

class EcoMediaView constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var videoView: VideoView? = null
    private var imageView: AppCompatImageView? = null
    private var progressBar: ProgressBar? = null
    private var coverView: AppCompatImageView? = null
    private var iconView: AppCompatImageView? = null
    private var isPlaying = false

    fun setNativeAd(nativeAd: NativeAd) {
        // If the view has no lifecycle owner, for example before it is attached, the safe calls
        // make this call do nothing.
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.IO) {
            release()
        }
    }

    private fun release() {
        // Listeners are set to null so the stopped VideoView keeps no callbacks into this view.
        videoView?.apply {
            stopPlayback()
            setOnErrorListener(null)
            setOnPreparedListener(null)
            setOnCompletionListener(null)
        }
        videoView = null
        imageView = null
        coverView = null
        iconView = null
        progressBar = null
        isPlaying = false
        // View changes go back to the UI thread
        post {
            clearViews()
        }
    }

    private fun clearViews() {
        removeAllViews()
    }
}
