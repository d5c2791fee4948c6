/*
 * Callback interface receiving a shortcut request's outcome wrapped in Result.
 */
package shortcut

import app.wallpaper3.Result

public fun interface ShortcutResultListener {
    public fun onResult(result: Result<ShortcutResult>)
}
