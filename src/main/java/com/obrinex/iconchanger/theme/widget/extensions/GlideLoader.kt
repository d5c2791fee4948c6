/*
 * Wraps Glide for two uses: asynchronous loads into ImageViews, and blocking loads that return a
 * Bitmap, a File or null and are meant for work off the main thread. Every request is made with
 * the application context, so it is bound to the application lifecycle rather than to an
 * activity's. The API variants pass URLs through UrlResolver.resolveUrl before loading. The
 * listener extension lets callers see the outcome without changing Glide's default handling.
 */
package com.obrinex.iconchanger.theme.widget.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.util.UrlResolver
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.obrinex.iconchanger.theme.widget.R
import java.io.File

fun ImageView.load(any: Any) {
    Glide.with(context.applicationContext).load(any).into(this)
}

fun ImageView.load(path: Any, @DrawableRes placeHolder: Int) {
    Glide.with(context.applicationContext).load(path).placeholder(placeHolder).into(this)
}

fun ImageView.loadAPI(url: String?) {
    Glide.with(context.applicationContext).load(UrlResolver.resolveUrl(url)).into(this)
}

/**
 * The callback runs only on success: a failed load passes null, which the let skips, and the
 * placeholder is then shown as the error image.
 */
fun ImageView.loadAPI(
    url: String?,
    @DrawableRes placeHolder: Int,
    function: ((Drawable) -> Unit)? = null
) {
    Glide.with(context.applicationContext).load(UrlResolver.resolveUrl(url))
        .placeholder(placeHolder)
        .listener { resource ->
            resource?.let {
                function?.invoke(it)
            }
        }
        .error(placeHolder)
        .into(this)
}

/**
 * A null package name becomes an empty string model, and any failed load leaves the placeholder as
 * the error image.
 */
fun ImageView.loadAppIcon(
    packageName: String?,
    placeholder: Int = R.drawable.ic_placeholder_app_icon
) {
    Glide.with(context.applicationContext)
        .load(packageName.orEmpty())
        .placeholder(placeholder)
        .error(placeholder)
        .into(this)
}

// Downloads the image to a file first, then decodes it without caching
fun Context.loadGlideShortcutBitmap(childUrl: String, maxWidth: Int = 128, maxHeight: Int = 128): Bitmap? {
    // The get() calls block, and Glide throws on the main thread; every failure here returns null.
    // The file fetch keeps the source data (remote or local) in the disk cache, while the decode bypasses both caches and is
    // bounded by maxWidth by maxHeight.
    return try {
        Glide.with(applicationContext).asBitmap()
            .load(
                Glide.with(applicationContext).downloadOnly()
                    .load(UrlResolver.resolveUrl(childUrl))
                    .submit()
                    .get()
            )
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .submit(maxWidth, maxHeight)
            .get()
    } catch (_: Throwable) {
        null
    }
}

/**
 * Blocks until Glide returns the source as a File, or returns null on any failure.
 */
fun Context.loadGlideFile(any: Any): File? {
    return try {
        Glide.with(applicationContext).asFile().load(any).submit().get()
    } catch (_: Throwable) {
        null
    }
}

/**
 * Blocks for a bitmap fitted to maxWidth by maxHeight, using Glide's normal caches, unlike the
 * shortcut loader.
 */
fun Context.loadGlideWidgetBitmap(path: String, maxWidth: Int, maxHeight: Int): Bitmap? {
    return try {
        Glide.with(applicationContext).asBitmap().load(path).submit(maxWidth, maxHeight).get()
    } catch (_: Throwable) {
        null
    }
}

fun Context.loadGlideWidgetPreviewBitmap(path: String): Bitmap? {
    return try {
        // override(256) sets a 256 by 256 target before submit(), so the preview is bounded
        // without a size from the caller.
        Glide.with(applicationContext).asBitmap().load(path).override(256).submit().get()
    } catch (_: Throwable) {
        null
    }
}

/**
 * Both callbacks return false, so Glide still puts the resource or the error drawable on the
 * target itself; a failure reports null to result.
 */
fun <T> RequestBuilder<T>.listener(result: ((T?) -> Unit)? = null): RequestBuilder<T> {
    return addListener(object : RequestListener<T> {
        override fun onLoadFailed(
            e: GlideException?, model: Any?, target: Target<T?>, isFirstResource: Boolean
        ): Boolean {
            result?.invoke(null)
            return false
        }

        override fun onResourceReady(
            resource: T & Any,
            model: Any,
            target: Target<T?>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            result?.invoke(resource)
            return false
        }
    })
}
