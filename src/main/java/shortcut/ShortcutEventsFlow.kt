package shortcut

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

object ShortcutEventsFlow {

    private val events = MutableSharedFlow<Pair<Int, Boolean>>(
        extraBufferCapacity = 1,
    )

    /**
     * Deduplicated by the Int alone. The Boolean of a later pin at the same position is ignored
     * until reset.
     */
    private val pinnedPositions = mutableSetOf<Int>()

    private var job: Job? = null

    fun reset() {
        pinnedPositions.clear()

        job?.cancel()
        job = null
    }

    /**
     * Only one collector at a time. A new call cancels the previous one.
     */
    fun collectExclusive(
        scope: CoroutineScope,
        onPinned: suspend CoroutineScope.(Pair<Int, Boolean>) -> Unit,
    ) {
        job?.cancel()
        job = scope.launch {
            try {
                events.collect { onPinned(it) }
            } finally {
                // Only clear the reference if no newer collector has replaced it
                if (job == coroutineContext[Job]) {
                    job = null
                }
            }
        }
    }

    fun pin(position: Pair<Int, Boolean>) {
        if (pinnedPositions.contains(position.first)) return

        // Marked as pinned once delivered to a collector. Each position is emitted at most once until reset.
        if (events.subscriptionCount.value > 0 && events.tryEmit(position)) {
            pinnedPositions += position.first
        }
    }
}
