/*
 * Draws a pill-shaped progress bar: a solid rounded background with a Glide-loaded bitmap revealed
 * through a rounded clip path. Setting progress starts a linear animator from 0 to progress/max.
 * Each animation frame widens the clip rectangle and rebuilds the path, and onDraw clips the
 * bitmap to that path. The bitmap is reloaded at the view's size on every size change.
 */
package com.obrinex.iconchanger.theme.widget.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import app.resources.DrawableIds as DrawableRes

class ImageProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    val max = 100

    /**
     * These are lazy, so the width and height are read at first access and then kept.
     */
    val clipRectF by lazy { createClipRectF() }
    val rectF by lazy { createRectF() }
    val clipPath by lazy { createClipPath() }

    val backgroundPaint by lazy { createBackgroundPaint() }

    /**
     * Each assignment cancels the running animation and starts a new one from zero.
     */
    var progress = 0
        set(value) {
            field = value

            animator?.cancel()

            createProgressAnimator().apply {
                animator = this
                start()
            }
        }

    var progressDrawable: Bitmap? = null

    var animator: ValueAnimator? = null

    fun createProgressAnimator(): ValueAnimator {
        // For example, a progress of 40 animates from 0 to 0.4; a null interpolator makes the
        // animation linear.
        return ValueAnimator.ofFloat(0f, progress.toFloat() / max).apply {
            interpolator = null
            addUpdateListener {
                updateClipOnAnimation(it)
            }
        }
    }

    fun loadProgressDrawable() {
        // The application context and a submit with no target keep the load independent of this
        // view; the listener takes the result.
        val requestOptions = Glide.with(context.applicationContext).asBitmap()
            .load(DrawableRes.bg_progress_new_year)
            .override(width, height)

        requestOptions.listener(object : RequestListener<Bitmap> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Bitmap>,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }

            override fun onResourceReady(
                resource: Bitmap,
                model: Any,
                target: Target<Bitmap>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                progressDrawable = resource
                // postInvalidate is used because the listener may run off the main thread.
                postInvalidate()
                // Returning false lets Glide continue its normal handling.
                return false
            }
        }).submit()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawRoundRect(rectF, height / 2f, height / 2f, backgroundPaint)

        // Until the first animation frame the path is empty, so only the background is visible.
        canvas.clipPath(clipPath)

        progressDrawable?.let { bitmap ->
            canvas.drawBitmap(bitmap, 0f, 0f, null)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        loadProgressDrawable()
    }

    companion object {
        private fun ImageProgressView.createClipRectF(): RectF {
            return RectF(0F, 0F, 0F, height.toFloat())
        }

        private fun ImageProgressView.createRectF(): RectF {
            return RectF(0F, 0F, width.toFloat(), height.toFloat())
        }

        private fun createClipPath(): Path {
            return Path()
        }

        private fun createBackgroundPaint(): Paint {
            return Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.parseColor("#E5D5C4")
            }
        }

        private fun ImageProgressView.updateClipOnAnimation(animation: ValueAnimator) {
            val value = animation.animatedValue as Float

            // The clip edge only moves outward. On a 300 px wide view, a value of 0.4 sets the
            // right edge to 120 px, and a later smaller value leaves it at 120 px.
            if (clipRectF.right < width * value) {
                clipRectF.right = width * value
                clipPath.reset()
                clipPath.addRoundRect(
                    clipRectF,
                    height / 2f,
                    height / 2f,
                    Path.Direction.CW
                )
                postInvalidateOnAnimation()
            }
        }
    }
}
