package app.work.storage

import androidx.work.impl.model.WorkGenerationalId

/**
 * Holds onto a start request for the work with the given [id].
 */
class StartStopToken(val id: WorkGenerationalId)
