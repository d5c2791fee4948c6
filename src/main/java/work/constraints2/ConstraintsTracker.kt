/*
 * Contract for tracking the constraints of given work specs and for resetting that tracking.
 */
package work.constraints2

import androidx.work.impl.model.WorkSpec

interface ConstraintsTracker {
    fun track(workSpecs: Iterable<WorkSpec?>)
    fun reset()
}
