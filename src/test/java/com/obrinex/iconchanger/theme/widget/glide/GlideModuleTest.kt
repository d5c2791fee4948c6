/*
 * Loads an InstalledAppInfo through Glide as a Bitmap. It checks the icon of a package installed
 * on the shadow PackageManager, and checks that a package not installed fails. load submits the
 * request and waits for it on a worker thread while the test thread keeps idling the main looper.
 * Glide refuses a blocking get on the main thread, and its callbacks need the main looper idled to
 * run.
 */
package com.obrinex.iconchanger.theme.widget.glide

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.bumptech.glide.Glide
import com.obrinex.iconchanger.theme.widget.data.model.applocal.InstalledAppInfo
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The app lists' installed-app icons (loadAppIcon) load through the app's Glide module. */
@RunWith(RobolectricTestRunner::class)
class GlideModuleTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    private fun load(info: InstalledAppInfo): Result<Bitmap> {
        val target = Glide.with(app).asBitmap().load(info).submit()
        var result: Result<Bitmap>? = null
        // Any exception, including a timeout after 10 seconds, is kept as a failed Result instead
        // of escaping the worker.
        val worker = thread { result = runCatching { target.get(10, TimeUnit.SECONDS) } }
        while (worker.isAlive) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        // The loop ends only once the worker has finished, and the worker always assigns result,
        // so the non-null assertion holds.
        return result!!
    }

    @Test
    fun installedAppIconLoadsAndAnUnknownPackageFails() {
        val installed = PackageInfo().apply { packageName = "com.example.clock"; applicationInfo = ApplicationInfo().apply { packageName = "com.example.clock" } }
        shadowOf(app.packageManager).installPackage(installed)
        shadowOf(app.packageManager).setApplicationIcon("com.example.clock", ColorDrawable(Color.RED))
        val icon = load(InstalledAppInfo("Clock", "com.example.clock")).getOrThrow()
        // The bitmap is 256 pixels wide, so 128,128 is its centre. It reads red because the
        // installed icon is a plain red ColorDrawable.
        assertEquals(256, icon.width)
        assertEquals(Color.RED, icon.getPixel(128, 128))
        assertTrue(load(InstalledAppInfo("Gone", "com.example.not.installed")).isFailure)
    }
}
