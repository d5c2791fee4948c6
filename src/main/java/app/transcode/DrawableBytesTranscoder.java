/*
 * Converts a Drawable resource to bytes by dispatching on the drawable's runtime type to one of
 * two injected transcoders: bitmap drawables go to the bitmap transcoder, GIF drawables to the GIF
 * transcoder. Any other kind of drawable yields null instead of a resource, so callers must handle
 * a null result.
 */
package app.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {

    public final BitmapPool bitmapPool;
    public final ResourceTranscoder<Bitmap, byte[]> bitmapBytesTranscoder;
    public final ResourceTranscoder<GifDrawable, byte[]> gifBytesTranscoder;

    public DrawableBytesTranscoder(
            BitmapPool bitmapPool,
            ResourceTranscoder<Bitmap, byte[]> bitmapBytesTranscoder,
            ResourceTranscoder<GifDrawable, byte[]> gifBytesTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapBytesTranscoder = bitmapBytesTranscoder;
        this.gifBytesTranscoder = gifBytesTranscoder;
    }

    @Override
    public Resource<byte[]> transcode(
            Resource<Drawable> toTranscode,
            Options options) {
        final Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            // The bitmap is rewrapped in a pool-backed BitmapResource so the bitmap transcoder
            // receives a Resource<Bitmap>; with BitmapBytesTranscoder it is this new wrapper, not
            // toTranscode, that gets recycled.
            return bitmapBytesTranscoder.transcode(
                    BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool),
                    options
            );
        } else if (drawable instanceof GifDrawable) {
            // The original resource is reused through a cast instead of being rewrapped, which
            // holds only because the instanceof check above just passed.
            return gifBytesTranscoder.transcode(castToGif(toTranscode), options);
        } else {
            return null;
        }
    }

    /**
     * The cast goes through the raw type because Java rejects a direct cast between
     * Resource<Drawable> and Resource<GifDrawable>.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Resource<GifDrawable> castToGif(
            Resource<Drawable> toCast) {
        // Unchecked: the caller has already checked that the drawable is a GifDrawable.
        return (Resource<GifDrawable>) (Resource) toCast;
    }
}
