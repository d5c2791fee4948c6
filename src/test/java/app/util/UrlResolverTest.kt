/*
 * Checks resolveUrl. A /files/ path is prefixed with BuildConfig.API_URL, a full URL stays as it
 * is, and a bare relative path becomes an app asset URL.
 */
package app.util

import com.obrinex.iconchanger.theme.widget.BuildConfig
import org.junit.Assert.assertEquals
import org.junit.Test

class UrlResolverTest {

    @Test
    fun relativePathsGoToTheContentServerAndOthersStay() {
        assertEquals("${BuildConfig.API_URL}/files/theme_101_wallpaper.png", UrlResolver.resolveUrl("/files/theme_101_wallpaper.png"))
        assertEquals("https://cdn.example/a.png", UrlResolver.resolveUrl("https://cdn.example/a.png"))
        assertEquals("file:///android_asset/offline/theme_1.webp", UrlResolver.resolveUrl("offline/theme_1.webp"))
        // This path starts with a slash like the first case, yet it is left unchanged, so a
        // leading slash alone does not send a path to the server.
        val downloaded = "/data/user/0/com.obrinex.iconchanger.themes/files/widget_2_x_2/1a2b"
        assertEquals(downloaded, UrlResolver.resolveUrl(downloaded))
    }
}
