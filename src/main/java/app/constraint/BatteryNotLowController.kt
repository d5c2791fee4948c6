/*
 * Selects work specs that require battery not low and blocks them while the tracked Boolean is
 * false.
 */
package app.constraint

import work.model.WorkSpec
import work.trackers.ConstraintTracker

class BatteryNotLowController(tracker: ConstraintTracker<Boolean>) :
    ConstraintController<Boolean>(tracker) {
    override fun hasConstraint(workSpec: WorkSpec) = workSpec.constraints.requiresBatteryNotLow()

    override fun isConstrained(value: Boolean): Boolean = !value
}
