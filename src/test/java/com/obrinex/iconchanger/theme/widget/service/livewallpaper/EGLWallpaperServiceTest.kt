/*
 * Checks the live-wallpaper service's manifest entry and its engine's lifecycle. The service info
 * is first read from the package manager with its meta-data. The service is then built with the
 * wallpaper interface intent, and its engine is created, made visible, hidden and destroyed by
 * hand. The default EventBus is expected to hold the service while the engine is visible and to no
 * longer hold it once everything is destroyed.
 */
package com.obrinex.iconchanger.theme.widget.service.livewallpaper

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.service.wallpaper.WallpaperService
import org.robolectric.RuntimeEnvironment
import app.events2.AppEvents
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EGLWallpaperServiceTest {

    @Test
    fun serviceStartsItsEngineAndListensForNewWallpapers() {
        val context = RuntimeEnvironment.getApplication()
        // Declared for the system's wallpaper picker, behind BIND_WALLPAPER.
        val info = context.packageManager.getServiceInfo(
            ComponentName(context, EGLWallpaperService::class.java), PackageManager.GET_META_DATA
        )
        assertEquals("android.permission.BIND_WALLPAPER", info.permission)
        assertTrue(info.metaData.containsKey(WallpaperService.SERVICE_META_DATA))

        val controller = Robolectric.buildService(EGLWallpaperService::class.java, Intent(WallpaperService.SERVICE_INTERFACE)).create()
        val service = controller.get()
        val engine = service.onCreateEngine()
        assertTrue(engine is EGLWallpaperService.EGLEngine)
        // No system binds this engine, so onCreate is called directly with the engine's own
        // surface holder.
        engine.onCreate(engine.surfaceHolder)
        engine.onVisibilityChanged(true)
        assertTrue(EventBus.getDefault().isRegistered(service))
        // No surface yet: a wallpaper change only starts a load that finds no image.
        EventBus.getDefault().post(AppEvents.LiveWallpaperChanged())

        engine.onVisibilityChanged(false)
        engine.onDestroy()
        // The controller is destroyed after the engine, and only then is the bus expected to have
        // dropped the service.
        controller.destroy()
        assertFalse(EventBus.getDefault().isRegistered(service))
    }
}
