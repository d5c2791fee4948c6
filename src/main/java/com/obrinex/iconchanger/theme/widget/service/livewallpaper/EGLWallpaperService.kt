/*
 * Runs a live wallpaper in which each engine draws through a GL renderer on its own handler
 * thread. The service registers on the EventBus and, when the wallpaper changes, asks every live
 * engine to reload its bitmap. Each engine decodes the bitmap in a background coroutine, then
 * posts it to the render thread. That thread uploads it only if the surface is still ready.
 * Surface, visibility and destroy callbacks set the shared visible and surfaceReady flags, and
 * start or cancel a frame loop that reposts itself every 16 ms.
 */
package com.obrinex.iconchanger.theme.widget.service.livewallpaper

import android.graphics.Bitmap
import android.os.Handler
import android.os.HandlerThread
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import app.events2.AppEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.gl.GLRenderer
import app.wallpaper2.WallpaperLoader
import app.core.Logger
import ui.sdp.SdpDimens
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.network2.getString
import remoteconfig.RemoteConfigReader
import java.util.concurrent.CopyOnWriteArraySet

class EGLWallpaperService : WallpaperService() {

    private var engine: EGLEngine? = null
    /**
     * A copy-on-write set lets the background EventBus thread iterate engines while main-thread
     * lifecycle callbacks add or remove them.
     */
    private val engines = CopyOnWriteArraySet<EGLEngine>()

    /**
     * Skips null or already recycled bitmaps, and reports a failure to Crashlytics instead of
     * throwing it.
     */
    private fun recycleBitmap(bitmap: Bitmap?) {
        try {
            if (bitmap != null && !bitmap.isRecycled) {
                bitmap.recycle()
            }
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Paired with the unregister in onDestroy, so events stop once the service is gone.
        EventBus.getDefault().register(this)
    }

    override fun onCreateEngine(): Engine {
        return EGLEngine().also { engine = it; engines.add(it) }
    }

    override fun onDestroy() {
        engine = null
        engines.clear()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * BACKGROUND mode delivers off the main thread, and each engine then launches its own
     * coroutine for the load.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onUpdateLiveWallpaper(event: AppEvents.LiveWallpaperChanged) {
        engines.forEach { it.loadAndUploadWallpaper() }
    }

    inner class EGLEngine : Engine() {

        /**
         * The thread starts on first access, which normally happens through the lazy handler
         * below.
         */
        private val handlerThread by lazy { HandlerThread("WallpaperGL").apply { start() } }
        private val handler by lazy { Handler(handlerThread.looper) }

        private val scope by lazy {
            CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        }

        private val renderer by lazy { GLRenderer(applicationContext) }
        private val overlay by lazy { WallpaperLoader(applicationContext) }
        private val loader by lazy { WallpaperLoader(applicationContext) }

        private val overlaySize by lazy { (resources.getDimensionPixelSize(SdpDimens._70sdp)) }

        private var visible = false
        private var surfaceReady = false

        // Counts consecutive surface changes that arrived with an invalid surface
        private var invalidCount = 0

        /**
         * While visible but not ready, the loop keeps polling every 16 ms (about 62 frames per
         * second). Once invisible, it stops rescheduling itself until onVisibilityChanged or
         * applySurface posts it again.
         */
        private val renderRunnable: Runnable = Runnable {
            if (!visible || !surfaceReady || !isRendererReady()) {
                if (visible) handler.postDelayed(renderRunnable, 16)
                return@Runnable
            }

            // The overlay texture is refreshed inside the frame callback, and only while the
            // remote flag is set.
            renderer.renderFrame {
                if (isLottieEnabled()) {
                    updateOverlayTexture()
                }
            }

            handler.postDelayed(renderRunnable, 16)
        }

        private fun isLottieEnabled(): Boolean =
            RemoteConfigReader.hasFlag("enable_lottie_wallpaper")

        private fun isRendererReady(): Boolean = renderer.isReady()

        /**
         * Reads the stored path, then decodes at the renderer's current width and height. A null
         * bitmap ends the coroutine with nothing uploaded.
         */
        fun loadAndUploadWallpaper() {
            scope.launch(Dispatchers.Default) {
                val path = this@EGLWallpaperService.getString(
                    "current_wallpaper_path"
                )

                val bmp = loader.loadWallpaper(
                    path,
                    renderer.width,
                    renderer.height
                ) ?: return@launch

                // The upload runs on the render thread. surfaceReady is checked again there
                // because the surface may have been destroyed while decoding.
                handler.post {
                    // If the surface is already gone, recycle the bitmap to avoid leaking memory
                    if (!surfaceReady) {
                        recycleBitmap(bmp)
                    } else {
                        try {
                            renderer.uploadWallpaper(bmp)
                        } catch (ex: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(ex)
                            recycleBitmap(bmp)
                        }
                    }
                }
            }
        }

        private fun updateOverlayTexture() {
            // Draws a square overlay frame of overlaySize pixels per side. A null or recycled
            // frame is dropped for this tick.
            val frame = overlay.renderBitmap(overlaySize, overlaySize)
            if (frame == null || frame.isRecycled) return

            if (!surfaceReady || !isRendererReady()) {
                Logger.i("\u26a0\ufe0f skip updateOverlayTexture: invalid surface")
                return
            }

            renderer.updateOverlayTexture(frame)
        }

        // ======================
        // Surface Handling
        // ======================

        private fun applySurface(holder: SurfaceHolder, width: Int, height: Int) {
            // Failures are recorded, not rethrown, so a bad surface does not stop the render
            // thread's looper.
            runCatching {
                val surface = holder.surface
                renderer.setSurface(surface, width, height)

                loadAndUploadWallpaper()

                // Removing the runnable before posting it keeps only one self-reposting loop
                // alive.
                if (visible) {
                    handler.removeCallbacks(renderRunnable)
                    handler.post(renderRunnable)
                }
            }.onFailure {
                FirebaseCrashlytics.getInstance().recordException(it)
            }
        }

        /**
         * Reads surfaceFrame when the retry runs, so it uses the latest size rather than the
         * rejected one.
         */
        private fun retrySurfaceChange(holder: SurfaceHolder, format: Int) = Runnable {
            onSurfaceChanged(
                holder,
                format,
                holder.surfaceFrame.width(),
                holder.surfaceFrame.height()
            )
        }

        // ======================
        // Engine Lifecycle
        // ======================

        override fun onCreate(surfaceHolder: SurfaceHolder) {
            super.onCreate(surfaceHolder)
            overlay.loadAsset()
        }

        override fun onDestroy() {
            engines.remove(this)
            visible = false
            surfaceReady = false

            handler.removeCallbacks(renderRunnable)
            // Release is queued behind pending work on the render thread. quitSafely lets messages
            // already due run before the looper stops.
            handler.post {
                renderer.release()
                overlay.release()
            }

            scope.cancel()
            handlerThread.quitSafely()

            super.onDestroy()
        }

        override fun onSurfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            super.onSurfaceChanged(holder, format, width, height)

            // After 10 straight invalid surfaces (about 1 second of 100 ms retries), it gives up
            // until the next call and resets the counter.
            if (invalidCount >= 10) {
                invalidCount = 0
                return
            }

            val surface = holder.surface
            if (surface == null || !surface.isValid || width <= 0 || height <= 0) {
                // The handler queue is then wiped, which drops the render loop and pending uploads
                // as well as earlier retries.
                invalidCount++
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed(retrySurfaceChange(holder, format), 100)
                return
            }

            // Set on the main thread before applySurface runs, so uploads posted in between are
            // accepted.
            surfaceReady = true
            invalidCount = 0 // reset check
            handler.post { applySurface(holder, width, height) }
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            super.onSurfaceDestroyed(holder)
            surfaceReady = false
            handler.removeCallbacks(renderRunnable)
            // The render loop is removed first, so no frame is queued to run against the renderer
            // this posted release frees.
            handler.post { renderer.release() }
        }

        override fun onVisibilityChanged(vis: Boolean) {
            super.onVisibilityChanged(vis)
            // renderRunnable reads this flag on the render thread to decide whether to keep
            // looping.
            this.visible = vis

            if (vis) {
                overlay.play()
                handler.removeCallbacks(renderRunnable)
                handler.post(renderRunnable)
            } else {
                overlay.stop()
                handler.removeCallbacks(renderRunnable)
            }
        }
    }
}
