/*
 * Renders a WidgetTemplate's image components as absolutely positioned ImageViews inside a
 * container, scaling template units to the container's measured size. render drops earlier work
 * and posts the layout pass. Each image component then becomes either a background view, whose
 * bitmap loads on a capped IO dispatcher, or a replaceable view with an AddPhotoBinding overlay
 * stored by index. loadImageWithMask later uses the view's id to find and hide that overlay, loads
 * the chosen picture, optionally clips it through the component's mask, and shows it.
 * cancelRendering cancels every child coroutine of the shared scope and drops the overlay map.
 */
package app.widget.renderer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obrinex.iconchanger.theme.widget.data.model.template.BackgroundType
import com.obrinex.iconchanger.theme.widget.data.model.template.Component
import com.obrinex.iconchanger.theme.widget.data.model.template.Content
import com.obrinex.iconchanger.theme.widget.data.model.template.WidgetTemplate
import databinding.AddPhotoBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics as ErrorReporter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WidgetTemplateRenderer(
    private val context: Context,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
) {

    /**
     * Caps blocking Glide get() calls at two IO threads at once; both load paths in this class
     * launch on it.
     */
    private val renderJob = Dispatchers.IO.limitedParallelism(2)
    /**
     * Keyed by component index, which is also the ImageView id, so loadImageWithMask can reach the
     * overlay from the view it is given.
     */
    private val itemBindings = mutableMapOf<Int, databinding.AddPhotoBinding>()

    // Start rendering
    fun render(
        container: ViewGroup,
        template: WidgetTemplate,
        onImageBackgroundCreated: (Component, Content.ImageContent, ImageView) -> Unit,
        onImageReplaceCreated: (Component, ImageView) -> Unit,
        onImageReplaceClick: (Component, ImageView) -> Unit
    ) {
        // Stops loads from a previous render before their views are removed, so they cannot
        // deliver into the new layout.
        cancelRendering()
        itemBindings.clear()
        container.removeAllViews()

        // Posting defers the pass to a later main-thread message, giving the container a chance to
        // be measured before computeScale reads its size.
        container.post {
            renderComponents(container, template, onImageReplaceCreated, onImageReplaceClick, onImageBackgroundCreated)
        }
    }

    // Render components inside ViewGroup
    private fun renderComponents(
        container: ViewGroup,
        template: WidgetTemplate,
        onImageReplaceCreated: (Component, ImageView) -> Unit,
        onImageReplaceClick: (Component, ImageView) -> Unit,
        onImageBackgroundCreated: (Component, Content.ImageContent, ImageView) -> Unit
    ) {
        val (scaleX, scaleY) = computeScale(container, template)

        // The index becomes both the view id and the overlay key; text components use up an index
        // without adding a view.
        template.components.forEachIndexed { index, component ->
            when (val content = component.content) {
                is Content.ImageContent -> {
                    if (content.replace) {
                        addReplaceImageView(
                            container, index, component, content, scaleX, scaleY,
                            onImageReplaceCreated, onImageReplaceClick
                        )
                    } else {
                        addBackgroundImageView(
                            container, index, component, content, scaleX,
                            scaleY, onImageBackgroundCreated
                        )
                    }
                }
                is Content.TextContent -> {
                    // Text components are not rendered here
                }
            }
        }
    }

    // Apply scale ratio after container is measured
    private fun computeScale(
        container: ViewGroup,
        template: WidgetTemplate
    ): Pair<Float, Float> {
        // An unmeasured side counts as 1 px, so the scale becomes tiny rather than zero. For
        // example, a 1080x540 container with a 360x180 template gives (3.0, 3.0).
        val cw = if (container.width > 0) container.width else 1
        val ch = if (container.height > 0) container.height else 1
        return cw.toFloat() / template.size.width to
                ch.toFloat() / template.size.height
    }

    private fun addBackgroundImageView(
        container: ViewGroup,
        index: Int,
        component: Component,
        imageContent: Content.ImageContent,
        scaleX: Float,
        scaleY: Float,
        onBackgroundCreated: (Component, Content.ImageContent, ImageView) -> Unit
    ) {
        // Each axis scales on its own and toInt truncates, so a width of 101 at scale 1.5 becomes
        // 151.
        val params = FrameLayout.LayoutParams(
            (component.size.width * scaleX).toInt(),
            (component.size.height * scaleY).toInt()
        ).apply {
            leftMargin = (component.offset.x * scaleX).toInt()
            topMargin = (component.offset.y * scaleY).toInt()
        }

        // The id links the view to its component index. Rotation is in degrees about the view's
        // default centre pivot.
        val imageView = ImageView(context).apply {
            id = index
            layoutParams = params
            rotation = component.angle
            scaleType = ImageView.ScaleType.CENTER_CROP
        }

        // Glide's submit().get() blocks, so it runs on the limited IO dispatcher, and runCatching
        // turns any thrown error into a Result.
        scope.launch(renderJob) {
            val resource = runCatching {
                Glide.with(context)
                    .asBitmap()
                    .load(imageContent.background)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .submit((component.size.width * scaleX).toInt(), (component.size.height * scaleY).toInt())
                    .get()
            }

            // Views are touched only on Main. The callback fires only for the flexible background
            // type, and only after the bitmap is set.
            resource.onSuccess { bitmap ->
                withContext(Dispatchers.Main) {
                    imageView.setImageBitmap(bitmap)
                    if (imageContent.backgroundType == BackgroundType.FLEXIBLE.value) {
                        onBackgroundCreated.invoke(component, imageContent, imageView)
                    }
                }
            }

            resource.onFailure { ErrorReporter.getInstance().recordException(it) }
        }

        // The view is attached at once and its bitmap arrives later. Children draw in the order
        // added, so later components cover earlier ones.
        container.addView(imageView)
    }

    // Add replace image
    private fun addReplaceImageView(
        container: ViewGroup,
        index: Int,
        component: Component,
        imageContent: Content.ImageContent,
        scaleX: Float,
        scaleY: Float,
        created: (Component, ImageView) -> Unit,
        onClick: (Component, ImageView) -> Unit
    ) {
        val params = FrameLayout.LayoutParams(
            (component.size.width * scaleX).toInt(),
            (component.size.height * scaleY).toInt()
        ).apply {
            leftMargin = (component.offset.x * scaleX).toInt()
            topMargin = (component.offset.y * scaleY).toInt()
        }

        val imageView = ImageView(context).apply {
            id = index
            layoutParams = params
            rotation = component.angle
            scaleType = ImageView.ScaleType.CENTER_CROP
            setOnClickListener { onClick(component, this) }
        }

        // With an empty background the view stays blank until loadImageWithMask fills it.
        if (imageContent.background.isNotEmpty()) {
            Glide.with(context).load(imageContent.background).into(imageView)
        }

        container.addView(imageView)
        // The callback runs after the view is attached to the container.
        created(component, imageView)

        // The overlay reuses the same LayoutParams object, so it covers the image exactly. Its
        // elevation of 20 keeps it drawn above the image view.
        val holder = AddPhotoBinding.inflate(LayoutInflater.from(context))
        holder.root.apply {
            layoutParams = params
            rotation = component.angle
            elevation = 20f
        }
        // A later component with the same index would replace this entry.
        itemBindings[index] = holder

        container.addView(holder.root)
    }


    // Load bitmap with mask
    fun loadImageWithMask(
        imageView: ImageView,
        path: String,
        component: Component,
        content: Content.ImageContent,
        onError: (Throwable) -> Unit
    ) {
        // If the map was cleared, for example by cancelRendering, no overlay is hidden but the
        // load still runs.
        val binding = itemBindings[imageView.id]
        binding?.root?.visibility = View.GONE

        // Bitmaps are requested at twice the component's template size, not its scaled on-screen
        // size.
        scope.launch(renderJob) {
            // shown records the bitmap handed to Glide, so cancellation cleanup spares it. copies
            // records every mutable copy made here.
            var shown: Bitmap? = null
            val copies = mutableListOf<Bitmap>()
            try {
                val base = Glide.with(context)
                    .asBitmap()
                    .load(path)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .submit(component.size.width * 2, component.size.height * 2)
                    .get()
                    .copy(Bitmap.Config.ARGB_8888, true)
                    .also { copies += it }

                // The mask is decoded at base's pixel size, so the masked result matches base.
                // With no mask, base is shown as it is.
                val mask = content.mask?.let {
                    Glide.with(context)
                        .asBitmap()
                        .load(it)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .submit(base.width, base.height)
                        .get()
                        .copy(Bitmap.Config.ARGB_8888, true)
                        .also { copies += it }
                }

                // With a mask, result is a new bitmap and both inputs become disposable.
                val result = mask?.let { maskWithBitmap(base, it) } ?: base
                withContext(Dispatchers.Main) {
                    Glide.with(context).load(result).into(imageView)
                    shown = result
                }

                // The source bitmaps are recycled only after the 200 ms wait that follows the
                // hand-off to Glide; the displayed result is kept.
                delay(200)
                // base is recycled only when it is not the bitmap on display.
                if (base !== result) base.recycle()
                mask?.recycle()

            } catch (e: CancellationException) {
                // On cancellation, every copy except the displayed one is recycled, and the
                // exception is rethrown so cancellation keeps propagating.
                copies.filter { it !== shown }.forEach { it.recycle() }
                throw e

            } catch (e: Exception) {
                // Other failures are reported and passed to onError on Main; the overlay hidden
                // above stays GONE.
                ErrorReporter.getInstance().recordException(e)
                withContext(Dispatchers.Main) {
                    onError(e)
                }
            }

        }
    }

    // Mask bitmap
    private fun maskWithBitmap(base: Bitmap, mask: Bitmap): Bitmap {
        // The output takes the mask's size and base is stretched into it. DST_IN then keeps base
        // only where the mask has alpha, so a mask pixel at alpha 128 roughly halves base's alpha
        // there.
        val result = Bitmap.createBitmap(mask.width, mask.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        canvas.drawBitmap(base, null, Rect(0, 0, mask.width, mask.height), paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        canvas.drawBitmap(mask, 0f, 0f, paint)

        return result
    }

    // Cancel everything
    fun cancelRendering() {
        // cancelChildren leaves the scope's own job active, so a later render can still launch on
        // it.
        scope.coroutineContext.cancelChildren()
        itemBindings.clear()
    }
}
