/*
 * Renders a preview through an EglCore tied to an Android Surface and a PairUtils drawer.
 * setSurface must run first and creates both; before it, or after release, the drawing methods
 * return early. Each GL entry point makes the surface current before its GL work.
 */
package app.preview.gl

import android.content.Context
import android.graphics.Bitmap
import android.opengl.GLES20
import android.view.Surface
import app.core.Logger
import app.gl.EglCore
import app.service.PairUtils
import gltexture.GlUtils

class GlPreviewRenderer(private val context: Context) {
    private var eglSurface: EglCore? = null
    private var renderer: PairUtils? = null

    var viewWidth = 0
        private set

    var viewHeight = 0
        private set

    var bitmapLoaded = false
        private set


    /**
     * Skips the frame when makeCurrent returns false; exceptions are logged, not thrown.
     */
    fun drawFrame(block: ((PairUtils) -> Unit)?) {
        val surface = eglSurface ?: return
        val renderer = renderer ?: return
        try {
            if (surface.makeCurrent()) {
                block?.invoke(renderer)
                renderer.draw()
                surface.swapBuffers()
            }
        } catch (e: Exception) {
            Logger.error(e.message)
        }
    }

    fun setSurface(surface: Surface, width: Int, height: Int) {
        // Tears down any previous surface and renderer so repeated calls replace them.
        release()

        viewWidth = width
        viewHeight = height

        // Made current before PairUtils is built and glViewport runs, so those calls target this
        // surface.
        eglSurface = EglCore(surface).also {
            it.makeCurrent()
        }

        this.renderer = PairUtils(context).apply {
            setSize(width, height)
        }

        GLES20.glViewport(0, 0, width, height)
        bitmapLoaded = false
    }

    fun release() {
        eglSurface?.release()
        eglSurface = null
        renderer?.release()
        renderer = null
        bitmapLoaded = false
    }

    fun drawBitmap(bitmap: Bitmap?) {
        if (bitmap == null || bitmap.isRecycled) return
        val surface = eglSurface ?: return
        val renderer = renderer ?: return
        try {
            if (surface.makeCurrent()) {
                // Draws the bitmap without calling draw or swapping buffers.
                renderer.drawBitmap(bitmap)
            }
        } catch (e: Exception) {
            Logger.error(e.message)
        }
    }

    fun loadBitmapTexture(bitmap: Bitmap) {
        if (bitmap.isRecycled) return
        eglSurface?.makeCurrent()
        // bitmapLoaded turns true only when the upload returns a value.
        GlUtils.uploadTexture(bitmap)?.let {
            renderer?.setTexture(it, bitmap.width, bitmap.height)
            bitmapLoaded = true
        }
    }

}
