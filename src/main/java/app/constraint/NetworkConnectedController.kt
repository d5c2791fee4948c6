/*
 * Selects work specs whose required network type is CONNECTED and blocks them while the tracked
 * NetworkState is not connected.
 */
package app.constraint

import work.model.WorkSpec
import android.os.Build
import work.core.NetworkType
import work.constraints2.NetworkState
import work.trackers.ConstraintTracker

class NetworkConnectedController(tracker: ConstraintTracker<NetworkState>) :
    ConstraintController<NetworkState>(tracker) {
    override fun hasConstraint(workSpec: WorkSpec) =
        workSpec.constraints.requiredNetworkType() == NetworkType.CONNECTED

    /**
     * Both SDK branches test only isConnected, so a metered network still satisfies this
     * constraint.
     */
    override fun isConstrained(value: NetworkState): Boolean {
        // Roaming belongs to a separate constraint, so every API level checks
        // only connectivity.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            !value.isConnected
        } else !value.isConnected
    }
}
