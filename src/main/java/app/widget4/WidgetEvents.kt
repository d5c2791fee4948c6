/*
 * Sends widget-pinned events from emitWidgetEvent to a single collecting job through a shared
 * flow. collectExclusive cancels any earlier job before it launches a new one. cancelCollection
 * stops the job and forgets the ids already sent. An event emitted while no collector is
 * subscribed is lost, because the flow keeps no replay.
 */
package app.widget4

import app.widget.pin.WidgetPinTracker.WidgetPinnedEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

object WidgetEvents {
    private var collectJob: Job? = null
    /**
     * One spare buffer slot lets tryEmit succeed without suspending while the collector is still
     * busy with the last event.
     */
    private val events = MutableSharedFlow<WidgetPinnedEvent>(extraBufferCapacity = 1)

    private class ExclusiveCollector(
        private val action: suspend CoroutineScope.(WidgetPinnedEvent) -> Unit,
        private val scope: CoroutineScope
    ) : FlowCollector<WidgetPinnedEvent> {
        override suspend fun emit(value: WidgetPinnedEvent) {
            scope.action(value)
        }
    }

    fun collectExclusive(
        scope: CoroutineScope,
        onPinned: suspend CoroutineScope.(WidgetPinnedEvent) -> Unit
    ) {
        collectJob?.cancel()
        collectJob = scope.launch {
            try {
                events.collect(ExclusiveCollector(onPinned, this))
            } finally {
                // Only clear the reference if a newer collector has not replaced this one
                if (collectJob === coroutineContext[Job]) {
                    collectJob = null
                }
            }
        }
    }

    private val pinnedWidgetIds = mutableSetOf<Int>()
    fun emitWidgetEvent(
        widgetId: Int,
        widgetSize: String,
        customDataId: Long,
        isLockScreen: Boolean
    ) {
        // Each nonzero id is sent once until cancelCollection runs. Id 0 is never recorded, so an
        // event for it is sent every time.
        if (pinnedWidgetIds.contains(widgetId)) return
        if (widgetId != 0) pinnedWidgetIds.add(widgetId)
        events.tryEmit(
            WidgetPinnedEvent(
                widgetId,
                widgetSize,
                customDataId,
                isLockScreen
            )
        )
    }

    fun cancelCollection() {
        pinnedWidgetIds.clear()
        collectJob?.cancel()
        collectJob = null
    }
}
