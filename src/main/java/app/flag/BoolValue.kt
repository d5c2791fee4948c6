/*
 * Wraps one read-only Boolean.
 */
package app.flag

class BoolValue(val value: Boolean)
