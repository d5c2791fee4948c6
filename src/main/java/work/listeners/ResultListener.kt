package work.listeners

import timeline.Timeline

/**
 * A fun interface, so a lambda can receive the resulting Timeline directly.
 */
fun interface ResultListener {
  fun onResult(result: Timeline)
}
