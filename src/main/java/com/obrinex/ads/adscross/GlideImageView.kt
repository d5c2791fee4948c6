/*
 * Loads images into an image view through Glide, either from XML attributes when the view is built
 * or from callers through loader and loaderCache. Building the view reads the styled attributes
 * and starts at most one load. Both load methods tie the request to the application context and
 * report completion through the listener extension, which fires the callback on failure and
 * success alike.
 */
package com.obrinex.ads.adscross

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class GlideImageView @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {
    init {
        init()
    }

    private fun init() {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GlideImageView)
        // Both lookups return -1 when the attribute is unset.
        val resourceId = typedArray.getResourceId(R.styleable.GlideImageView_glide_load, -1)
        val resourceIdCache =
            typedArray.getResourceId(R.styleable.GlideImageView_glide_load_cache, -1)
        // The typed array is recycled once its values are read, before any load starts.
        typedArray.recycle()
        // If both attributes are set, glide_load wins and glide_load_cache is ignored.
        if (resourceId != -1) {
            loader(resourceId)
        } else if (resourceIdCache != -1) {
            loaderCache(resourceIdCache)
        }
    }

    fun loader(any: Any, complete: (() -> Unit)? = null) {
        // Using the application context ties the request to the app's lifetime rather than to this
        // view's activity.
        Glide.with(context.applicationContext)
            .load(any)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .listener { complete?.invoke() }
            .into(this)
    }

    fun loaderCache(any: Any, complete: (() -> Unit)? = null) {
        Glide.with(context.applicationContext)
            .load(any)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener { complete?.invoke() }
            .into(this)
    }

    /**
     * Passes the resource on success and null on failure.
     */
    fun <T> RequestBuilder<T>.listener(result: ((res: T?) -> Unit)? = null): RequestBuilder<T> {
        return addListener(object : RequestListener<T> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<T>?,
                isFirstResource: Boolean,
            ): Boolean {
                result?.invoke(null)
                // Returning false lets Glide go on with its default handling of the target.
                return false
            }

            override fun onResourceReady(
                resource: T,
                model: Any,
                target: Target<T>?,
                dataSource: DataSource,
                isFirstResource: Boolean,
            ): Boolean {
                result?.invoke(resource)
                return false
            }
        })
    }
}
