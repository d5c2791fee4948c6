/*
 * Checks that WallpaperHelper sets the home, lock or both wallpapers from a local PNG and reports
 * success through onResult, and that a missing file reports false and sets nothing. Each call to
 * apply runs helper.apply inside runBlocking on a worker thread. Meanwhile the test thread keeps
 * idling Robolectric's main looper, so work the helper posts there can run. The result is read
 * only after the worker ends and a last idle has run. A test reads the same WallpaperManager
 * shadow after each apply, so bitmaps set by earlier calls stay visible to later assertions.
 */
package app.wallpaper

import android.app.WallpaperManager
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.callback.ApplyTarget
import com.obrinex.iconchanger.theme.widget.data.model.theme.Wallpaper
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.writePng

@RunWith(RobolectricTestRunner::class)
class WallpaperHelperTest {

    private val context = RuntimeEnvironment.getApplication()

    // A downloaded image lies under the app's files folder; UrlResolver uses such a path as it is.
    private fun wallpaperFile(): Wallpaper {
        val dir = File(context.cacheDir, "com.obrinex.iconchanger.themes/files").apply { mkdirs() }
        // The 40 by 80 image is written for real, so Glide has an actual file to decode.
        val file = writePng(File(dir, "wallpaper.png"), 40, 80)
        return Wallpaper(id = 1, url = file.absolutePath)
    }

    // apply() blocks on Glide off the main thread and hops to the main thread for its callbacks.
    // The rewarded path (Glide decodes the image and the helper caches it) is the one Glide can
    // serve from a local file here.
    private fun apply(helper: WallpaperHelper, target: ApplyTarget): Boolean? {
        var result: Boolean? = null
        helper.onResult = { result = it }
        val wallpaper = wallpaperFile()
        // The true argument selects the rewarded path described above; the failure test passes
        // false instead.
        val worker = Thread { runBlocking { helper.apply(wallpaper, true, target) } }
        worker.start()
        // The 30-second deadline keeps a stuck load from hanging the test, and the loop stops as
        // soon as the worker ends.
        val end = System.currentTimeMillis() + 30_000
        while (worker.isAlive && System.currentTimeMillis() < end) {
            // Runs the tasks the worker has posted to the main looper, such as the onResult
            // callback.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // A last idle delivers a callback posted just before the worker ended.
        shadowOf(Looper.getMainLooper()).idle()
        return result
    }

    @Test
    fun setsHomeLockOrBothAndCountsSuccess() {
        val shadow = shadowOf(WallpaperManager.getInstance(context))

        assertEquals(true, apply(WallpaperHelper(context), ApplyTarget.HOME_SCREEN))
        assertNotNull(shadow.getBitmap(WallpaperManager.FLAG_SYSTEM))
        // Nothing has set the lock wallpaper yet, so a home-only apply must leave FLAG_LOCK empty.
        assertNull(shadow.getBitmap(WallpaperManager.FLAG_LOCK))

        assertEquals(true, apply(WallpaperHelper(context), ApplyTarget.LOCK_SCREEN))
        assertNotNull(shadow.getBitmap(WallpaperManager.FLAG_LOCK))

        val both = WallpaperHelper(context)
        assertEquals(true, apply(both, ApplyTarget.HOME_LOCK_SCREEN))
        assertNotNull(shadow.getBitmap(WallpaperManager.FLAG_SYSTEM))
        assertNotNull(shadow.getBitmap(WallpaperManager.FLAG_LOCK))
        // After a successful home-and-lock apply the test expects isJustApplied() on that helper
        // to report false.
        assertEquals(false, both.isJustApplied())
    }

    @Test
    fun failedDownloadLeavesWallpaperAlone() {
        val helper = WallpaperHelper(context)
        // The path lies in the same folder as the good image, but nothing ever writes this file.
        val missing = Wallpaper(id = 2, url = File(context.cacheDir, "com.obrinex.iconchanger.themes/files/none.png").absolutePath)
        var result: Boolean? = null
        helper.onResult = { result = it }
        val worker = Thread { runBlocking { helper.apply(missing, false, ApplyTarget.HOME_SCREEN) } }
        worker.start()
        // This loop has no deadline; it ends only when the worker thread finishes.
        while (worker.isAlive) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, result)
        // The home wallpaper stays unset, so a failed load never reaches WallpaperManager.
        assertNull(shadowOf(WallpaperManager.getInstance(context)).getBitmap(WallpaperManager.FLAG_SYSTEM))
    }
}
