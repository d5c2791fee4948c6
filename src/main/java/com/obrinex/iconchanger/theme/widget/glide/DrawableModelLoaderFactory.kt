/*
 * Glide factory that supplies DrawableModelLoader instances for String-to-Drawable loads, each
 * built from the context held here.
 */
package com.obrinex.iconchanger.theme.widget.glide

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory

class DrawableModelLoaderFactory(private val context: Context) :
    ModelLoaderFactory<String, Drawable> {

    /**
     * The multi-factory goes unused, and each call returns a fresh loader.
     */
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<String, Drawable> {
        return DrawableModelLoader(context)
    }

    override fun teardown() {}
}
