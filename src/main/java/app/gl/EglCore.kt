/*
 * Sets up an EGL display, an OpenGL ES 2 context and a window surface for a given Android Surface,
 * all in the constructor. Callers make it current before drawing, present frames with swapBuffers,
 * and call release to tear everything down. release sets each handle back to its EGL sentinel, and
 * makeCurrent refuses to bind when any handle is a sentinel.
 */
package app.gl

import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import android.view.Surface
import app.core.Logger

class EglCore(surface: Surface) {
    var display: EGLDisplay
    var context: EGLContext
    var surface: EGLSurface

    init {
        display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
        val version = IntArray(2)
        // Writes the major version to index 0 and the minor version to index 1 of the same array.
        EGL14.eglInitialize(display, version, 0, version, 1)

        val attribs =
            intArrayOf(
                EGL14.EGL_RENDERABLE_TYPE,
                EGL14.EGL_OPENGL_ES2_BIT,
                EGL14.EGL_RED_SIZE,
                8,
                EGL14.EGL_GREEN_SIZE,
                8,
                EGL14.EGL_BLUE_SIZE,
                8,
                EGL14.EGL_NONE,
            )
        val configs = arrayOfNulls<EGLConfig>(1)
        val numConfigs = IntArray(1)
        // Asks for at most one config with 8-bit red, green and blue that supports ES 2; only
        // configs[0] is used below.
        EGL14.eglChooseConfig(display, attribs, 0, configs, 0, configs.size, numConfigs, 0)

        val contextAttribs = intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE)
        // Client version 2 matches the ES 2 renderable bit requested in the config attributes.
        context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT, contextAttribs, 0)

        val surfaceAttribs = intArrayOf(EGL14.EGL_NONE)
        this.surface = EGL14.eglCreateWindowSurface(display, configs[0], surface, surfaceAttribs, 0)
    }

    fun checkEglError(prompt: String) {
        val error = EGL14.eglGetError()
        if (error != EGL14.EGL_SUCCESS) {
            Logger.i(prompt + ": EGL error: 0x" + Integer.toHexString(error))
        }
    }

    fun makeCurrent(): Boolean {
        if (display == EGL14.EGL_NO_DISPLAY ||
            surface == EGL14.EGL_NO_SURFACE ||
            context == EGL14.EGL_NO_CONTEXT
        ) {
            Logger.i("⚠️ EGL not ready when makeCurrent")
            return false
        }

        EGL14.eglMakeCurrent(display, surface, surface, context)
        return true
    }

    fun release() {
        if (display == EGL14.EGL_NO_DISPLAY) return

        // Unbinding first means the surface and context are no longer current on this thread when
        // they are destroyed.
        if (surface != EGL14.EGL_NO_SURFACE) {
            try
            {
                // 🔥 ALWAYS clear context first
                EGL14.eglMakeCurrent(
                    display,
                    EGL14.EGL_NO_SURFACE,
                    EGL14.EGL_NO_SURFACE,
                    EGL14.EGL_NO_CONTEXT,
                )

                EGL14.eglDestroySurface(display, surface)
                checkEglError("eglDestroySurface")
            } catch (e: Throwable)
            {
                Logger.i(e)
            } finally
            {
                // Resetting in finally means a second release skips this step even if the destroy
                // call threw.
                surface = EGL14.EGL_NO_SURFACE
            }
        }

        if (context != EGL14.EGL_NO_CONTEXT) {
            try
            {
                EGL14.eglDestroyContext(display, context)
                checkEglError("eglDestroyContext")
            } catch (e: Throwable)
            {
                Logger.i(e)
            } finally
            {
                context = EGL14.EGL_NO_CONTEXT
            }
        }

        try
        {
            EGL14.eglTerminate(display)
            checkEglError("eglTerminate")
        } catch (e: Throwable)
        {
            Logger.i(e)
        } finally
        {
            display = EGL14.EGL_NO_DISPLAY
        }

        // eglReleaseThread frees the EGL state of the calling thread only, so it affects just the
        // thread that runs release.
        EGL14.eglReleaseThread()
    }

    fun swapBuffers() {
        EGL14.eglSwapBuffers(display, surface)
    }
}
