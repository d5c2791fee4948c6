package adconfig

/**
 * The main screen's daily-gift prompt: when it was last shown (closed), in milliseconds.
 */
data class AdConfig(var lastShownTime: Long = 0L)
