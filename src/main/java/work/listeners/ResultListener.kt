/*
 * Callback handed a media3 Timeline as its result; lambdas convert.
 */
package work.listeners

import androidx.media3.common.Timeline

fun interface ResultListener {
  fun onResult(result: Timeline)
}
