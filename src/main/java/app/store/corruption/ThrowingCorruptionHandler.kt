/*
 * Rethrows every corruption exception unchanged, so the error propagates to whoever was reading
 * the data.
 */
package app.store.corruption

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler

class ThrowingCorruptionHandler<T> : CorruptionHandler<T> {
    override suspend fun handleCorruption(ex: CorruptionException): T {
        throw ex
    }
}
