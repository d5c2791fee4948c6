/*
 * Receives the work specs whose constraints are now met or not met; list entries may be null.
 */
package work.constraints2

import androidx.work.impl.model.WorkSpec

interface ConstraintsCallback {
    fun onConstraintsMet(
        workSpecs: List<WorkSpec?>
    )

    fun onConstraintsNotMet(
        workSpecs: List<WorkSpec?>
    )
}
