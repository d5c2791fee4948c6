/*
 * Maps a String model to a Glide Drawable load and hands the fetch to a DrawableDataFetcher built
 * from the stored context and that string.
 */
package com.obrinex.iconchanger.theme.widget.glide

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.signature.ObjectKey

class DrawableModelLoader(private val context: Context) :
    ModelLoader<String, Drawable> {

    override fun buildLoadData(
        packageName: String,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<Drawable> {
        // The cache key is the string alone, so width, height and options do not change it.
        return ModelLoader.LoadData(ObjectKey(packageName), DrawableDataFetcher(context, packageName))
    }

    override fun handles(model: String): Boolean {
        return true
    }
}
