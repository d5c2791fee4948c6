/*
 * Selects work requiring an unmetered network and blocks it unless the tracked network is both
 * connected and unmetered.
 */
package app.constraint

import work.model.WorkSpec
import android.os.Build
import work.core.NetworkType
import work.constraints2.NetworkState
import work.trackers.ConstraintTracker

class NetworkUnmeteredController(tracker: ConstraintTracker<NetworkState>) :
    ConstraintController<NetworkState>(tracker) {
    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        val requiredType = workSpec.constraints.requiredNetworkType()
        // TEMPORARILY_UNMETERED counts as unmetered only on SDK 30 and above; on older levels such
        // work is not matched here.
        return (requiredType == NetworkType.UNMETERED
                || (Build.VERSION.SDK_INT >= 30
                && requiredType == NetworkType.TEMPORARILY_UNMETERED))
    }

    override fun isConstrained(value: NetworkState): Boolean {
        return !value.isConnected || value.isMetered
    }
}
