package app.work.storage

import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.generationalId

/**
 * Container that holds a map of [StartStopToken]s.  This class is thread safe.
 */
class StartStopTokens {
    private val lock = Any()
    /**
     * This map holds at most one token per WorkGenerationalId, and every access goes through lock.
     */
    private val tokens: MutableMap<WorkGenerationalId, StartStopToken> = LinkedHashMap()
    operator fun contains(id: WorkGenerationalId): Boolean {
        synchronized(lock) { return tokens.containsKey(id) }
    }

    /**
     * Removes all tokens pointing to a given work spec id.
     *
     * @param workSpecId for which to look for
     * @return A list of [StartStopToken]s for the `workSpecId`
     */
    fun removeByWorkSpecId(workSpecId: String): List<StartStopToken> {
        synchronized(lock) {
            // filterKeys builds a separate map, so removing from tokens in onEach does not disturb
            // the iteration.
            val result = tokens.filterKeys { it.workSpecId == workSpecId }
                .onEach { (key, _) -> tokens.remove(key) }
                .values
                .toList()
            return result
        }
    }

    fun remove(id: WorkGenerationalId): StartStopToken? {
        synchronized(lock) { return tokens.remove(id) }
    }

    /**
     * Calls with the same id return the same token until it is removed.
     */
    fun getOrCreate(id: WorkGenerationalId): StartStopToken {
        synchronized(lock) {
            var token = tokens[id]
            if (token == null) {
                token = StartStopToken(id)
                tokens[id] = token
            }
            return token
        }
    }

    fun getOrCreateForSpec(spec: WorkSpec): StartStopToken {
        return getOrCreate(spec.generationalId())
    }
}
