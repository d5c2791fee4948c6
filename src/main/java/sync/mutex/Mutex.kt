/*
 * Coroutine lock with a suspending owner-aware lock, plain unlock and a state query.
 */
package sync.mutex

interface Mutex {
    val isLocked: Boolean

    suspend fun lock(owner: Any?)

    fun unlock(owner: Any? = null)
}
