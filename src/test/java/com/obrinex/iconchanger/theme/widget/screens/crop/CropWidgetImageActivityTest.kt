package com.obrinex.iconchanger.theme.widget.screens.crop

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.os.Looper
import app.crop.CropBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import testing.AppRule

@RunWith(RobolectricTestRunner::class)
class CropWidgetImageActivityTest {

    @get:Rule val start = AppRule()

    /** A photo picked for a widget is cropped to the builder's ratio and written where the caller asked; the screen returns RESULT_OK. */
    @Test
    fun doneWritesTheCroppedImageAndReturnsOk() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric has no EGL: the cropper library asks GL for the device's max texture size
        // before it decodes, so the test answers it (2048) the way a device would.
        Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize")
            .apply { isAccessible = true }.setInt(null, 2048)
        val source = File(app.cacheDir, "picked.png")
        Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
            .compress(Bitmap.CompressFormat.PNG, 100, source.outputStream())
        val destination = File(app.cacheDir, "widget_crop.jpg")

        val intent = CropBuilder.create(Uri.fromFile(source), destination.absolutePath)
            .withAspectRatio(1, 1).withMaxSize(256, 256)
            .createIntent(app, CropWidgetImageActivity::class.java)
        val controller = Robolectric.buildActivity(CropWidgetImageActivity::class.java, intent).setup()
        val activity = controller.get()

        waitFor { activity.getBinding().cropView.wholeImageRect != null }
        // Loaded: the spinner goes away.
        waitFor { activity.getBinding().progressBar.visibility == View.GONE }
        activity.getBinding().titleText.performClick()
        waitFor { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val cropped = BitmapFactory.decodeFile(destination.absolutePath)
        assertNotNull(cropped)
        assertEquals(cropped.width, cropped.height)
        assertTrue(cropped.width <= 256)
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue(condition())
    }
}
