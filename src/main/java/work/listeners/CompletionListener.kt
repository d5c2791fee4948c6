/*
 * Callback with one no-argument method; a Kotlin lambda converts to it.
 */
package work.listeners

fun interface CompletionListener {
  fun onComplete()
}
