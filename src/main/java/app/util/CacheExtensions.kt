package app.util

import android.content.Context

/**
 * Neither data nor fileName is read, so any value, including null, is accepted.
 */
suspend fun Context.saveJsonToCache(
    data: Any?,
    fileName: String?
) = withContextIO {
    // The block does no work; nothing is written to the cache.
}
