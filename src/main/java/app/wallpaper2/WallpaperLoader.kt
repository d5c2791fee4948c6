/*
 * Loads a Lottie animation from app assets into a looping LottieDrawable and draws its current
 * frame into new bitmaps on request. It also decodes image files, downscaled for a target size.
 * The drawable is only created in the asset listener, so renderBitmap returns null until loadAsset
 * has finished loading. After release drops the drawable, renderBitmap returns null again until
 * another load completes.
 */
package app.wallpaper2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.BitmapFactory
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable

class WallpaperLoader(
    private val context: Context
) {

    private var drawable: LottieDrawable? = null

    // ----------------------------
    // Load Lottie asset
    // ----------------------------

    fun loadAsset(
        assetName: String = "wallpaper_cat.lottie"
    ) {
        LottieCompositionFactory
            .fromAsset(context, assetName)
            .addListener { result ->
                setComposition(result)
            }
    }

    private fun setComposition(
        result: LottieComposition
    ) {
        drawable = LottieDrawable().apply {
            setComposition(result)
            // A repeat count of -1 loops the animation without end, and a speed of 0.66 plays it
            // at about two thirds of normal speed.
            setRepeatCount(-1)
            setSpeed(0.66f)
            playAnimation()
        }
    }

    // ----------------------------
    // Lifecycle controls
    // ----------------------------

    fun stop() {
        drawable?.stop()
    }

    fun release() {
        drawable?.stop()
        drawable = null
    }

    // ----------------------------
    // Render ONE frame ONLY
    // ----------------------------

    fun renderBitmap(
        width: Int,
        height: Int
    ): Bitmap? {

        val targetDrawable =
            drawable ?: return null

        if (width <= 0 || height <= 0)
            return null

        val bitmap =
            Bitmap.createBitmap(
                width,
                height,
                Bitmap.Config.ARGB_8888
            )

        val canvas = Canvas(bitmap)

        // Bounds are set on every call so the frame scales to the requested size.
        targetDrawable.setBounds(
            0,
            0,
            width,
            height
        )

        targetDrawable.draw(canvas)

        return bitmap
    }

    // ----------------------------
    // Manual animation start
    // ----------------------------

    fun play() {
        drawable?.playAnimation()
    }

    /**
     * Decodes the image at path for a surface of width x height, halving its size while it stays
     * at least that large. Returns null for a missing or unreadable file.
     */
    fun loadWallpaper(path: String, width: Int, height: Int): Bitmap? {
        if (path.isEmpty()) return null
        // This first pass reads only the image dimensions without allocating pixels, and a zero or
        // negative size marks the file as unreadable.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var sample = 1
        // Example: a 4000x3000 image for a 1000x700 target gives 2 (2000>=1000, 1500>=700), then 4
        // (1000>=1000, 750>=700), and stops at 500<1000, so it decodes at 1000x750. A non-positive
        // target keeps the sample at 1.
        while (width > 0 && height > 0 &&
            bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height
        ) {
            sample *= 2
        }
        return BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
    }
}
