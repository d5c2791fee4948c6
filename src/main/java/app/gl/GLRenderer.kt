/*
 * Owns one EGL context, one shader program and two texture ids, all of which setSurface recreates
 * and release frees. The upload methods fill the textures in place, reusing an id once it is made.
 * renderFrame draws both textures through the same quad, only moving the viewport. A texture id of
 * 0 means nothing was uploaded, and drawing skips it.
 */
package app.gl

import android.content.Context
import android.graphics.Bitmap
import android.opengl.GLES20
import android.opengl.GLUtils
import android.view.Surface
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/**
 * Draws the live wallpaper on the GL thread: the wallpaper texture over the whole surface and,
 * when one was uploaded, the overlay texture in a square at the bottom centre. Every call must
 * come from the thread that called setSurface.
 */
class GLRenderer(private val context: Context) {

    /**
     * Null until setSurface runs. Every GL call path first makes this context current and stops if
     * that fails.
     */
    private var eglCore: EglCore? = null
    private var program = 0
    private var wallpaperTexture = 0
    private var overlayTexture = 0
    /**
     * Pixel size of the last overlay bitmap, used as the overlay's viewport size.
     */
    private var overlayWidth = 0
    private var overlayHeight = 0

    var width = 0
        private set
    var height = 0
        private set

    // Two triangles covering the viewport: x, y, u, v.
    private val quad: FloatBuffer = ByteBuffer.allocateDirect(16 * 4).order(ByteOrder.nativeOrder())
        .asFloatBuffer().apply {
            // Each vertex is 4 floats, 16 bytes. The vertices at y = -1 take v = 1, so bitmap row
            // 0 lands at the top of the screen. The vertex order suits GL_TRIANGLE_STRIP.
            put(floatArrayOf(-1f, -1f, 0f, 1f, 1f, -1f, 1f, 1f, -1f, 1f, 0f, 0f, 1f, 1f, 1f, 0f))
            position(0)
        }

    fun isReady(): Boolean = eglCore != null && program != 0

    fun setSurface(surface: Surface, width: Int, height: Int) {
        // Frees the previous context, program and textures, so both bitmaps must be uploaded again
        // after every new surface.
        release()
        this.width = width
        this.height = height
        val core = EglCore(surface)
        eglCore = core
        // If the context cannot be made current, program stays 0 and isReady() returns false even
        // though eglCore is set.
        if (!core.makeCurrent()) return
        program = buildProgram()
    }

    fun uploadWallpaper(bitmap: Bitmap) {
        if (eglCore?.makeCurrent() != true) return
        wallpaperTexture = upload(wallpaperTexture, bitmap)
    }

    fun updateOverlayTexture(bitmap: Bitmap) {
        if (eglCore?.makeCurrent() != true) return
        overlayWidth = bitmap.width
        overlayHeight = bitmap.height
        overlayTexture = upload(overlayTexture, bitmap)
    }

    /**
     * Clears, draws the wallpaper, runs beforeOverlay (which may upload a new overlay frame), draws
     * the overlay and shows the frame.
     */
    fun renderFrame(beforeOverlay: () -> Unit) {
        val core = eglCore ?: return
        if (!core.makeCurrent()) return
        GLES20.glClearColor(0f, 0f, 0f, 1f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        GLES20.glUseProgram(program)
        if (wallpaperTexture != 0) draw(wallpaperTexture, 0, 0, width, height)
        // Runs with the context current and the wallpaper already drawn, so an overlay uploaded
        // here appears in this same frame.
        beforeOverlay()
        if (overlayTexture != 0) {
            // With width 1080 and an overlay 400 wide, x = 340, which centres it. The viewport
            // origin is bottom-left, so with height 2400 the overlay's bottom edge sits 300 px up.
            draw(overlayTexture, (width - overlayWidth) / 2, height / 8, overlayWidth, overlayHeight)
        }
        core.swapBuffers()
    }

    fun release() {
        val core = eglCore ?: return
        if (core.makeCurrent()) {
            if (program != 0) GLES20.glDeleteProgram(program)
            // Ids still 0 are ignored by glDeleteTextures.
            GLES20.glDeleteTextures(2, intArrayOf(wallpaperTexture, overlayTexture), 0)
        }
        // The core is released even when makeCurrent failed. The ids are then zeroed, so later
        // calls see a renderer that is not ready.
        core.release()
        eglCore = null
        program = 0
        wallpaperTexture = 0
        overlayTexture = 0
    }

    // The bitmap is recycled once it is on the GPU.
    private fun upload(texture: Int, bitmap: Bitmap): Int {
        val id = if (texture != 0) texture else IntArray(1).also { GLES20.glGenTextures(1, it, 0) }[0]
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, id)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0)
        // The caller's bitmap is unusable after this call.
        bitmap.recycle()
        return id
    }

    private fun draw(texture: Int, x: Int, y: Int, w: Int, h: Int) {
        // The viewport maps the full-screen quad onto the target rectangle, which is how one quad
        // draws both the full-screen wallpaper and the smaller overlay.
        GLES20.glViewport(x, y, w, h)
        GLES20.glEnable(GLES20.GL_BLEND)
        // Source colour is taken as already multiplied by alpha, as Android bitmaps store it.
        // Transparent overlay pixels therefore leave the wallpaper visible.
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture)
        val position = GLES20.glGetAttribLocation(program, "aPosition")
        val coord = GLES20.glGetAttribLocation(program, "aCoord")
        // Positions 0 and 2 point the two attributes at x,y and at u,v of the same interleaved
        // buffer, with a 16-byte stride.
        quad.position(0)
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 16, quad)
        GLES20.glEnableVertexAttribArray(position)
        quad.position(2)
        GLES20.glVertexAttribPointer(coord, 2, GLES20.GL_FLOAT, false, 16, quad)
        GLES20.glEnableVertexAttribArray(coord)
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uTexture"), 0)
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
    }

    private fun buildProgram(): Int {
        val vertex = compile(
            GLES20.GL_VERTEX_SHADER,
            "attribute vec4 aPosition; attribute vec2 aCoord; varying vec2 vCoord;" +
                "void main() { gl_Position = aPosition; vCoord = aCoord; }"
        )
        val fragment = compile(
            GLES20.GL_FRAGMENT_SHADER,
            "precision mediump float; uniform sampler2D uTexture; varying vec2 vCoord;" +
                "void main() { gl_FragColor = texture2D(uTexture, vCoord); }"
        )
        // The returned id is what isReady() tests against 0.
        return GLES20.glCreateProgram().also {
            GLES20.glAttachShader(it, vertex)
            GLES20.glAttachShader(it, fragment)
            GLES20.glLinkProgram(it)
        }
    }

    private fun compile(type: Int, source: String): Int =
        GLES20.glCreateShader(type).also {
            GLES20.glShaderSource(it, source)
            GLES20.glCompileShader(it)
        }
}
