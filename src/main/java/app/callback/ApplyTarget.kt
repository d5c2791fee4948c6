package app.callback

import com.obrinex.iconchanger.theme.widget.core.wallpaper.WallpaperType

// Where a wallpaper is applied: the same three targets as the CW WallpaperType.
typealias ApplyTarget = WallpaperType
