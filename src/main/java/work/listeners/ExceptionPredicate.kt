/*
 * Callback deciding from an Exception whether to retry; lambdas convert.
 */
package work.listeners

fun interface ExceptionPredicate {
  fun shouldRetry(exception: Exception): Boolean
}
