/*
 * Three callbacks through which an implementer learns of dismissal, an error message, or
 * completion.
 */
package aisearch

interface ViewCallback {
    fun onDismiss()
    fun onError(error: String)
    fun onComplete()
}
