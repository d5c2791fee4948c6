/*
 * Selects work specs that require storage not low and blocks them while the tracked Boolean is
 * false.
 */
package app.constraint

import work.model.WorkSpec
import work.trackers.ConstraintTracker

class StorageNotLowController(tracker: ConstraintTracker<Boolean>) :
    ConstraintController<Boolean>(tracker) {
    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiresStorageNotLow()
    }

    override fun isConstrained(value: Boolean): Boolean = !value
}
