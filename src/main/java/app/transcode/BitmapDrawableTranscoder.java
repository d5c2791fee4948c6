package app.transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import bitmap.BitmapDrawableResource;

import engine.Resource;

import util.ResultUtils;

import load.Options;

/**
 * Wraps a bitmap resource as a BitmapDrawable resource built against the Resources given at
 * construction.
 */
public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    public final Resources resources;

    public BitmapDrawableTranscoder(
            Resources resources) {
        this.resources = ResultUtils.checkNotNull(resources);
    }

    @Override
    public Resource<BitmapDrawable> transcode(
            Resource<Bitmap> toTranscode,
            Options options) {
        return BitmapDrawableResource.obtain(resources, toTranscode);
    }
}
