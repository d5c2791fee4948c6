package app.work.storage

import model.WorkId

/**
 * Holds onto a start request for the work with the given [id].
 */
class StartStopToken(val id: WorkId)
