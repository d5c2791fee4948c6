package app.wallpaper2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import f6.d0_2
import f6.h_2
import f6.p_2

class WallpaperLoader(
    private val context: Context
) {

    private var drawable: d0_2? = null

    // ----------------------------
    // Load Lottie asset
    // ----------------------------

    fun loadAsset(
        assetName: String = "wallpaper_cat.lottie"
    ) {
        p_2
            .j(context, assetName)
            .d { result ->
                setComposition(result)
            }
    }

    private fun setComposition(
        result: h_2
    ) {
        drawable = d0_2().apply {
            k0(result)
            F0(-1)
            I0(0.66f)
            d0()
        }
    }

    // ----------------------------
    // Lifecycle controls
    // ----------------------------

    fun stop() {
        drawable?.t()
    }

    /**
     * Clearing the reference makes renderBitmap return null and play do nothing until loadAsset
     * runs again.
     */
    fun release() {
        drawable?.t()
        drawable = null
    }

    // ----------------------------
    // Render ONE frame ONLY
    // ----------------------------

    fun renderBitmap(
        width: Int,
        height: Int
    ): Bitmap? {

        // Returns null until an asset has loaded, and again after release.
        val targetDrawable =
            drawable ?: return null

        // Bitmap.createBitmap throws on zero or negative sizes, so these return null before
        // allocating.
        if (width <= 0 || height <= 0)
            return null

        // A new bitmap is allocated on every call and handed to the caller.
        val bitmap =
            Bitmap.createBitmap(
                width,
                height,
                Bitmap.Config.ARGB_8888
            )

        val canvas = Canvas(bitmap)

        // Bounds match the bitmap so the drawable fills the whole canvas.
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
        drawable?.d0()
    }
}
