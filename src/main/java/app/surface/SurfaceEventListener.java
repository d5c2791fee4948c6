/*
 * Declares one listener type that receives both SurfaceHolder lifecycle callbacks and
 * SurfaceTexture size, update and destroy events, so a single object can follow either kind of
 * surface.
 */
package app.surface;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

public interface SurfaceEventListener {
    void surfaceCreated(SurfaceHolder holder);
    void surfaceChanged(SurfaceHolder holder, int format, int width, int height);
    void surfaceDestroyed(SurfaceHolder holder);
    boolean onSurfaceTextureDestroyed(SurfaceTexture surface);
    void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height);
    void onSurfaceTextureUpdated(SurfaceTexture surface);
}
