/*
 * Selects work specs that require charging and treats them as blocked whenever the tracked Boolean
 * is false.
 */
package app.constraint

import work.model.WorkSpec
import work.trackers.BatteryChargingTracker

class BatteryChargingController(tracker: BatteryChargingTracker) :
    ConstraintController<Boolean>(tracker) {
    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiresCharging()
    }

    override fun isConstrained(value: Boolean) = !value
}
