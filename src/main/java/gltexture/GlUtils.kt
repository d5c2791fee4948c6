package gltexture

import android.graphics.Bitmap
import android.opengl.GLES20
import android.opengl.GLUtils
import app.core.Logger

object GlUtils {
    /**
     * Returns the program handle with both shaders still attached; must run on a thread with a
     * current GL context.
     */
    fun createProgram(vShader: String, fShader: String): Int {
        val vertex = compileShader(GLES20.GL_VERTEX_SHADER, vShader)
        val fragment = compileShader(GLES20.GL_FRAGMENT_SHADER, fShader)
        return GLES20.glCreateProgram().apply {
            GLES20.glAttachShader(this, vertex)
            GLES20.glAttachShader(this, fragment)
            GLES20.glLinkProgram(this)
        }
    }

    fun compileShader(type: Int, source: String): Int {
        val shader = GLES20.glCreateShader(type)
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        return shader
    }

    /**
     * Upload a Bitmap to GPU as a GL_TEXTURE_2D.
     *
     * - Requires an active EGL context (current GL thread).
     * - On success: returns the GL texture id.
     * - On upload failure: deletes the texture and returns null.
     * - Once the upload has been attempted, the bitmap is recycled in either case.
     */
    fun uploadTexture(bitmap: Bitmap?): Int? {
        // A null or already-recycled bitmap yields null before any texture name is generated.
        if (bitmap == null || bitmap.isRecycled) return null

        val textures = IntArray(1)
        GLES20.glGenTextures(1, textures, 0)
        val id = textures[0]
        // 0 is the reserved "no texture" name in GL, so it means no texture was created.
        if (id == 0) {
            Logger.log("⚠️ glGenTextures failed, EGL context not current?")
            return null
        }

        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, id)
        // Only level 0 is uploaded, so the min filter must stay a non-mipmap mode or the texture
        // would be incomplete.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)

        return try {
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0)
            GLES20.glFinish() // ensure upload before recycling
            id
        } catch (t: Exception) {
            Logger.log("❌ texImage2D failed: ${t.message}")
            // The texture name is freed so a failed upload leaves no texture behind.
            GLES20.glDeleteTextures(1, intArrayOf(id), 0)
            null
        } finally {
            try {
                // Runs on success and failure alike, so callers must not use the bitmap after this
                // call.
                if (!bitmap.isRecycled) bitmap.recycle()
            } catch (e : Exception) {
                Logger.log("⚠️ recycle failed: ${e.message}")
            }
        }
    }
}
