/*
 * Offers two checks that pass a ConstraintTracker the value from c_2.a_2.a() or c_2.a_2.b() and
 * return its isConstrained result. Each check is reached through a public wrapper, and TAG holds a
 * prefixed logging tag.
 */
package work.constraints

import androidx.work.c_2
import logging.Logger
import tracking.ConstraintTracker

internal val TAG = Logger.tagWithPrefix("ConstraintTrkngWrkr")

fun isRoamingConstraintMet(tracker: ConstraintTracker<c_2.a_2>): Boolean {
    return isNotRoamingNetwork(tracker)
}

fun isNetworkConstraintMet(tracker: ConstraintTracker<c_2.a_2>): Boolean {
    return isNetworkTypeMet(tracker)
}

fun isNotRoamingNetwork(tracker: ConstraintTracker<c_2.a_2>) = tracker.isConstrained(c_2.a_2.a())

fun isNetworkTypeMet(tracker: ConstraintTracker<c_2.a_2>) = tracker.isConstrained(c_2.a_2.b())
