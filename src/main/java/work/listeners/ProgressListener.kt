/*
 * Callback receiving an Int progress value; a lambda converts to it.
 */
package work.listeners

fun interface ProgressListener {
  fun onProgress(progress: Int)
}
