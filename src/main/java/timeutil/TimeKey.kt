package timeutil

/**
 * The current minute since the epoch: the same for every call within one minute, so a caller that
 * compares keys acts at most once a minute.
 */
fun currentTimeKey(): Long = System.currentTimeMillis() / 60_000L
