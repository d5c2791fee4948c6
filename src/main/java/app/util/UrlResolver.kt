package app.util

import com.obrinex.iconchanger.theme.widget.BuildConfig

// Remote and downloaded-file paths are used as they are, offline names point into the assets,
// anything else is relative to the API host (BuildConfig.API_URL, the content server)
object UrlResolver {
    @JvmStatic
    fun resolveUrl(url: String?): String {
        // The https check comes first, so a remote URL that contains "offline" stays remote.
        return when {
            url.toString().startsWith("https://") -> {
                url.toString()
            }

            url.toString().contains("offline") -> {
                "file:///android_asset/$url"
            }

            url.toString().contains("com.obrinex.iconchanger.themes/files") -> {
                url.toString()
            }

            else -> {
                "${BuildConfig.API_URL}$url"
            }
        }
    }
}
