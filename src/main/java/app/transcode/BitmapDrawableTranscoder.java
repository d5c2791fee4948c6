/*
 * Turns a Bitmap resource into a BitmapDrawable resource tied to the given Resources, which the
 * constructor requires to be non-null.
 */
package app.transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.Options;

public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    public final Resources resources;

    public BitmapDrawableTranscoder(
            Resources resources) {
        this.resources = Preconditions.checkNotNull(resources);
    }

    @Override
    public Resource<BitmapDrawable> transcode(
            Resource<Bitmap> toTranscode,
            Options options) {
        // Delegates to Glide's LazyBitmapDrawableResource, which wraps the existing bitmap
        // resource rather than building the drawable here.
        return LazyBitmapDrawableResource.obtain(resources, toTranscode);
    }
}
