package app.callback

/**
 * Listener of WallpaperController: onApplyStarted before the wallpaper is fetched, onResult with
 * the outcome, both on the main thread.
 */
interface ResultCallback {
    fun onApplyStarted()
    fun onResult(success: Boolean)
}
