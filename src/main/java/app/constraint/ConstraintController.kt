package app.constraint

import work.model.WorkSpec
import work.constraints2.ConstraintsListener
import work.trackers.ConstraintTracker

abstract class ConstraintController<T>(
    private val mTracker: ConstraintTracker<T>,
) :
    ConstraintsListener<T> {
    /**
     * Stays null until the tracker first calls onStateChanged.
     */
    private var mCurrentValue: T? = null
    private val mMatchingWorkSpecs = mutableListOf<WorkSpec>()
    private val mMatchingWorkSpecIds = mutableListOf<String>()
    private var mListener: ConstraintListener? = null

    interface ConstraintListener {
        /**
         * Called when the state of all specs satisfy these constraints.
         */
        fun onConstraintMet(workSpecs: List<WorkSpec>)

        /**
         * Called when the state of all specs no longer satisfy these constraints.
         */
        fun onConstraintNotMet(workSpecs: List<WorkSpec>)
    }

    /**
     * Attaches a [ConstraintListener] to this controller. As soon as you attach,
     * the current state will be reported back immediately as opposed to waiting for a state to
     * change.
     *
     *
     * Make sure you must remove this callback when you no longer care about constraint changes.
     *
     * @param listener The [ConstraintListener] to attach
     */
    fun setListener(listener: ConstraintListener?) {
        // Setting the same listener again does not report the state a second time. Setting null
        // stores it, and nothing is reported.
        if (mListener !== listener) {
            mListener = listener
            notifyListener(mListener, mCurrentValue)
        }
    }

    /**
     * Determines whether the ConstraintController is tracking the WorkSpec with workSpecId.
     *
     * @param workSpecId The identifier for a `WorkSpec`
     * @return `true` if the WorkSpec is tracked and the current value is constrained
     */
    fun isWorkSpecConstrained(workSpecId: String): Boolean {
        // Before any reading arrives this returns false, even for a tracked id.
        return mCurrentValue != null && isConstrained(mCurrentValue!!) && mMatchingWorkSpecIds.contains(
            workSpecId
        )
    }

    /**
     * Replace the current set of matching `WorkSpec`s mattached to a given
     * Constraint.
     *
     * @param workSpecs All of the eligible `WorkSpec`s
     */
    fun replace(workSpecs: Iterable<WorkSpec>) {
        mMatchingWorkSpecs.clear()
        mMatchingWorkSpecIds.clear()
        for (workSpec in workSpecs) {
            if (hasConstraint(workSpec)) {
                mMatchingWorkSpecs.add(workSpec)
            }
        }
        for (workSpec in mMatchingWorkSpecs) {
            mMatchingWorkSpecIds.add(workSpec.id)
        }
        // The tracker is only active while at least one spec matches. Empty input stops tracking.
        if (mMatchingWorkSpecs.isEmpty()) {
            mTracker.stopTracking(this)
        } else {
            mTracker.startTracking(this)
        }
        // Reports the current state for the new matches. If nothing matched, no callback is made.
        notifyListener(mListener, mCurrentValue)
    }

    /**
     * Clears the set of matching WorkSpecs and stops tracking constraint changes.
     */
    fun reset() {
        // stopTracking is called only if there were matches to clear.
        if (mMatchingWorkSpecs.isNotEmpty()) {
            mMatchingWorkSpecs.clear()
            mTracker.stopTracking(this)
        }
        mMatchingWorkSpecIds.clear()
    }

    override fun onStateChanged(value: T) {
        mCurrentValue = value
        notifyListener(mListener, mCurrentValue)
    }

    private fun notifyListener(listener: ConstraintListener?, value: T?) {
        // With no matching specs, listeners are never called, whatever the value.
        if (mMatchingWorkSpecs.isNotEmpty()) {
            if (listener == null) {
                return
            }
            // Call onConstraintNotMet if the value is null or constrained
            if (value == null || isConstrained(value)) {
                listener.onConstraintNotMet(mMatchingWorkSpecs)
            } else {
                listener.onConstraintMet(mMatchingWorkSpecs)
            }
        }
    }

    /**
     * @return `true` if `workSpec` has the correct constraint.
     */
    abstract fun hasConstraint(workSpec: WorkSpec): Boolean

    /**
     * @return `true` if currentValue indicates the constraint is not met.
     */
    abstract fun isConstrained(value: T): Boolean
}
