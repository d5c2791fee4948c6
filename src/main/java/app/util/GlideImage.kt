/*
 * Wraps Glide as extensions on ImageView and Context: view loaders with optional placeholders and
 * callbacks, blocking fetches of bitmaps or files, and a copy of an image into app storage as
 * WebP. Every request uses the application context, so loads are not bound to an activity
 * lifecycle. The String URL loaders other than downloadFile and cacheImageToFile resolve the URL
 * through UrlResolver first. withLoadListener is the shared hook that the callback variants use to
 * learn how a load ended.
 */
package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.ImageView
import app.core.Logger
import app.resources.DrawableIds
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.obrinex.iconchanger.theme.widget.data.model.applocal.InstalledAppInfo
import java.io.File
import java.io.IOException

/**
 * Both the memory and the disk cache are skipped, so each call fetches and decodes the source
 * again.
 */
fun ImageView.loadImageCached(source: Any) {
    Glide.with(context.applicationContext)
        .load(source) // có thể là File, URL, Uri,...
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .into(this)
}

/**
 * Blocks until the bitmap is decoded at the given size. Glide rejects get() on the main thread,
 * and any load failure propagates to the caller.
 */
fun Context.downloadBitmap(url: String, width: Int, height: Int): Bitmap {
    return Glide.with(this.applicationContext)
        .asBitmap()
        .load(UrlResolver.resolveUrl(url))
        .submit(width, height)
        .get()
}

fun webpFormat(): Bitmap.CompressFormat {
    // WEBP_LOSSY exists from API 30; older releases only have the plain WEBP constant.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        Bitmap.CompressFormat.WEBP_LOSSY
    } else {
        @Suppress("DEPRECATION")
        Bitmap.CompressFormat.WEBP
    }
}

/**
 * Reports the resource on success and null on failure. Both callbacks return false, so Glide still
 * sets the resource or the error drawable on the target.
 */
@SuppressLint("CheckResult")
fun <T> RequestBuilder<T>.withLoadListener(
    onLoad: ((T) -> Unit)?
): RequestBuilder<T> {
    return this.addListener(object : RequestListener<T> {

        override fun onResourceReady(
            resource: T & Any,
            model: Any,
            target: Target<T?>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            onLoad?.invoke(resource)
            return false // false để Glide vẫn set drawable
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<T?>,
            isFirstResource: Boolean
        ): Boolean {
            // The null is cast to T so that one callback serves both outcomes; callers that need a
            // value guard with ?: return.
            onLoad?.invoke(null as T)
            return false
        }
    })
}

fun ImageView.loadImage(source: Any) {
    Glide.with(context.applicationContext)
        .load(if (source is String) UrlResolver.resolveUrl(source) else source) // có thể là File, URL, Uri,...
        .into(this)
}

/**
 * onLoad fires on both success and failure, because the listener's argument is ignored here.
 */
fun ImageView.loadWithPlaceholder(
    source: Any,
    placeholder: Int,
    onLoad: (() -> Unit)? = null
) {
    Glide.with(context.applicationContext)
        .load(source)
        .placeholder(placeholder)
        .withLoadListener { onLoad?.invoke() }
        .into(this)
}

fun ImageView.loadWithCallback(
    source: Any,
    onLoad: ((Drawable) -> Unit)?
) {
    Glide.with(context.applicationContext)
        .load(source)
        .withLoadListener { onLoad?.invoke(it ?: return@withLoadListener) }
        .into(this)
}

/**
 * override(picSize) decodes at picSize by picSize, and the placeholder doubles as the error image.
 */
fun ImageView.loadUrlWithPlaceholder(
    url: String,
    placeholder: Int,
    picSize: Int,
    onLoad: ((Drawable) -> Unit)? = null
) {
    Glide.with(context.applicationContext)
        .load(UrlResolver.resolveUrl(url))
        .placeholder(placeholder)
        .withLoadListener { onLoad?.invoke(it ?: return@withLoadListener) }
        .override(picSize)
        .error(placeholder)
        .into(this)
}

fun ImageView.loadUrlWithCallback(
    url: String,
    placeholder: Int,
    onLoad: ((Drawable) -> Unit)? = null
) {
    Glide.with(context.applicationContext)
        .load(UrlResolver.resolveUrl(url))
        .placeholder(placeholder)
        .withLoadListener { onLoad?.invoke(it ?: return@withLoadListener) }
        .error(placeholder)
        .into(this)
}

/**
 * The caller gets the builder before into(this) starts the load.
 */
fun ImageView.loadUrlRequest(
    url: String,
    onLoad: ((RequestBuilder<Drawable>) -> Unit)? = null
) {
    val request = Glide.with(context.applicationContext)
        .load(UrlResolver.resolveUrl(url))
    onLoad?.invoke(request)
    request.into(this)
}

/**
 * An empty package name, or the literal text null, skips the lookup and shows the placeholder
 * itself.
 */
fun ImageView.loadAppIcon(info: InstalledAppInfo, placeholder:Int=DrawableIds.ic_placeholder_app_icon) {
    if(info.packageName.isEmpty() || info.packageName == "null") {
        Glide.with(context.applicationContext)
            .load(placeholder)
            .placeholder(placeholder)
            .into(this)
        return
    }
    Glide.with(context.applicationContext)
        .load(info)
        .placeholder(placeholder)
        .error(placeholder)
        .into(this)

}

/**
 * The future is discarded and no target is set, so this only starts a background fetch. The .gif
 * test is case-sensitive.
 */
fun Context.loadGifOrImage(url: String) {
    if (url.endsWith(".gif")) {
        Glide.with(applicationContext)
            .asGif()
            .load(UrlResolver.resolveUrl(url))
            .submit()
    } else {
        Glide.with(applicationContext)
            .load(UrlResolver.resolveUrl(url))
            .submit()
    }
}

fun ImageView.loadGif(url: String) {
    Glide.with(context.applicationContext)
        .asGif()
        .load(UrlResolver.resolveUrl(url))
        .into(this)
}

fun Context.downloadFile(url: String, width: Int = 0, height: Int = 0): File? {
    return runCatching {
        val request = Glide.with(applicationContext)
            .asFile()
            .load(url)

        // A sized load needs both dimensions to be non-zero; otherwise the original size is kept.
        val futureTarget = if (width != 0 && height != 0) {
            request.submit(width, height)
        } else {
            request.submit()
        }

        // This return exits downloadFile from inside the inline runCatching block and skips the
        // logging. Exceptions from get() or from the null check still end in logging and a null
        // result.
        return futureTarget.get() ?: throw IllegalStateException("File is null")
    }.onFailure {
        Logger.log("${it} - $url")
    }.getOrNull()
}

fun Context.cacheImageToFile(
    fileName: String,
    url: String,
    width: Int = 0,
    height: Int = 0
): File? {
    return runCatching {
        val bitmap = if (width != 0 && height != 0) {
            Glide.with(applicationContext)
                .asBitmap()
                .load(url)
                .submit(width, height)
                .get()
        } else {
            Glide.with(applicationContext)
                .asBitmap()
                .load(url)
                .submit()
                .get()
        } ?: throw IllegalStateException("Bitmap is null")

        // The image is written under filesDir as WebP at quality 90, replacing any earlier file of
        // that name. A failed compress ends in a null result.
        val file = File(filesDir, fileName)
        file.outputStream().use { out ->
            val ok = bitmap.compress(webpFormat(), 90, out)
            if (!ok) throw IOException("Failed to compress bitmap to file")
            out.flush()
        }

        file
    }.onFailure {
        Logger.log("${it} - $url")
    }.getOrNull()
}
