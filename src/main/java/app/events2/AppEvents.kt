package app.events2

import app.events.EventPoster
import com.obrinex.iconchanger.theme.widget.data.model.ContentType

class AppEvents {

    class RefreshEvent

    class ResumeEvent

    class ContentTypeEvent(val contentType: ContentType)

    class DismissEvent

    class ResetEvent

    // The live wallpaper's image changed: EGLWallpaperService reloads it.
    class LiveWallpaperChanged

    // A purchase made the user pro (the paywalls post it; the theme/widget tabs read it).
    class UserUpgradedToPro

    class FinishChangeEvent

    // The theme success screen opened (VelvoTiaActivity.start) / a suggested theme was chosen there.
    class VelvoTiaEvent

    class ThemeChosen

    /**
     * Helpers exist only for refresh and resume; other events need EventPoster.post called
     * directly.
     */
    companion object {
        fun postRefresh() {
            EventPoster.post(RefreshEvent())
        }

        fun postResume() {
            EventPoster.post(ResumeEvent())
        }
    }
}
