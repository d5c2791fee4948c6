/*
 * A single no-argument hook that implementers handle when told something has finished.
 */
package app.onboarding

interface Callback {

    fun onDone()
}
