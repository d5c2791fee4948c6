/*
 * Ownership marker symbols and a factory that returns a MutexImpl, optionally already locked.
 */
package sync.mutex

import coroutines.Symbol

@JvmField
val NO_OWNER: Symbol = Symbol("NO_OWNER")

@JvmField
val ALREADY_LOCKED_BY_OWNER: Symbol = Symbol("ALREADY_LOCKED_BY_OWNER")

fun Mutex(locked: Boolean = false): Mutex = MutexImpl(locked)

fun getNoOwner(): Symbol = NO_OWNER
