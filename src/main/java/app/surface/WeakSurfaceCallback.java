/*
 * Each forwarded event reads the weak reference once into a local and calls through only when it
 * is non-null, so events arriving after the target is collected are silently dropped.
 */
package app.surface;

import android.view.SurfaceHolder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

// Forwards surface events to a callback held only weakly, so the holder does not keep it alive.
public class WeakSurfaceCallback implements SurfaceHolder.Callback {

    /**
     * This wrapper is the object registered with the holder. Some other object must keep a strong
     * reference to the target, or the target can be collected and events stop.
     */
    public final WeakReference<SurfaceHolder.Callback> callbackRef;

    public WeakSurfaceCallback(SurfaceHolder.Callback callback) {
        callbackRef = new WeakReference<>(callback);
    }

    /**
     * Returns null once the target has been collected.
     */
    @Nullable
    public SurfaceHolder.Callback getCallback() {
        return callbackRef.get();
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        SurfaceHolder.Callback callback = callbackRef.get();
        if (callback != null) callback.surfaceCreated(holder);
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
        SurfaceHolder.Callback callback = callbackRef.get();
        if (callback != null) callback.surfaceChanged(holder, format, width, height);
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        SurfaceHolder.Callback callback = callbackRef.get();
        if (callback != null) callback.surfaceDestroyed(holder);
    }
}
