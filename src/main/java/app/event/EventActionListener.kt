/*
 * Declares five no-argument callbacks for an implementer: loaded, error, cancel, retry and
 * dismiss.
 */
package app.event

interface EventActionListener {
    fun onLoaded()
    fun onError()
    fun onCancel()
    fun onRetry()
    fun onDismiss()
}
