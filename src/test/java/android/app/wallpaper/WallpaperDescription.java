package android.app.wallpaper;

/**
 * Test-only stand-in for the API 36 platform class that Robolectric 4.18.1's ShadowWallpaperManager
 * names in a method signature; the sdk 35 android-all lacks it, so WallpaperManager could not load.
 */
public final class WallpaperDescription {
}
