package app.transcode;

import bytes.BytesResource;

import engine.Resource;

import gif.GifDrawable;

import java.nio.ByteBuffer;

import load.Options;

import util.ByteBufferUtils;

/**
 * Copies the GIF drawable's backing buffer into a byte array. The input resource is neither
 * recycled nor changed here.
 */
public class GifBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {

    @Override
    public Resource<byte[]> transcode(
            Resource<GifDrawable> toTranscode,
            Options options) {
        GifDrawable gif = toTranscode.get();
        ByteBuffer byteBuffer = gif.getBuffer();
        return new BytesResource(ByteBufferUtils.toBytes(byteBuffer));
    }
}
