/*
 * Converts a Bitmap resource into a byte-array resource by compressing the bitmap with a chosen
 * format and quality, JPEG at 100 when built with no arguments.
 */
package app.transcode;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import com.bumptech.glide.load.engine.Resource;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.Options;

public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format;
    public final int quality;

    public BitmapBytesTranscoder() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapBytesTranscoder(
            Bitmap.CompressFormat format,
            int quality) {
        this.format = format;
        this.quality = quality;
    }

    @Override
    public Resource<byte[]> transcode(
            Resource<Bitmap> toTranscode,
            Options options) {
        Bitmap bitmap = toTranscode.get();
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        bitmap.compress(format, quality, os);
        // The input resource is recycled once its bytes have been copied out, so the caller hands
        // over ownership of the bitmap and gets back only an independent byte array.
        toTranscode.recycle();
        return new BytesResource(os.toByteArray());
    }
}
