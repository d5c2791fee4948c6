package com.obrinex.iconchanger.theme.widget.screens.onboarding.ob1

import android.app.WallpaperManager
import android.app.WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import com.obrinex.iconchanger.theme.widget.service.livewallpaper.EGLWallpaperService
import java.time.Duration
import offline.AssetOfflineManager
import offline.OfflineThemeStore
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import remoteconfig.RemoteConfigManager
import testing.AppRule
import testing.installLiveWallpaperPicker
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
class Onboarding1ActivityLiveWallpaperTest {

    // Frames only as the test lets time pass (the pages' float loops never end by themselves); the remote order is
    // given before the start, as values fetched earlier.
    @get:Rule val start = AppRule(
        pauseFrames = true,
        remoteConfig = mapOf("onboarding_continue_order" to "[\"APPLY_LIVE_WALLPAPERS\"]")
    )

    /**
     * Job 25: with the remote order APPLY_LIVE_WALLPAPERS, the onboarding's get-start button offers the first offline
     * theme's wallpaper as this app's live wallpaper (EGLWallpaperService) in the phone's live-wallpaper screen.
     */
    @Test
    fun remoteOrderOffersTheLiveWallpaper() {
        val app = RuntimeEnvironment.getApplication()
        // What the splash does before it opens this onboarding: it reads the offline themes, and its remote-config
        // manager puts the app's defaults in place.
        OfflineThemeStore.save(GlobalContext.get().get<AssetOfflineManager>())
        RemoteConfigManager().fetchRemoteConfig {}
        installLiveWallpaperPicker()
        val activity = Robolectric.buildActivity(Onboarding1Activity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        activity.binding.buttonNext.performClick()
        var offered: Intent? = null
        waitUntil(clockMillis = 100) { offered = shadowOf(activity).nextStartedActivity; offered != null }

        assertEquals(ACTION_CHANGE_LIVE_WALLPAPER, offered!!.action)
        assertEquals(
            ComponentName(app, EGLWallpaperService::class.java),
            offered!!.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT)
        )
    }
}
