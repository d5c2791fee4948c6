package testing

import android.app.WallpaperManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ShortcutManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A phone that can pin shortcuts and widgets (else the install and success screens show "not supported"). */
fun allowPinning() {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(true)
    shadowOf(app.getSystemService(ShortcutManager::class.java)).setIsRequestPinShortcutSupported(true)
}

/** The phone's home app, one that pins widgets (the screens ask which one is the default). */
fun installHomeApp() {
    val home = ComponentName("com.example.home", "com.example.home.Home")
    shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
        addActivityIfNotPresent(home)
        addIntentFilterForActivity(home, IntentFilter(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_HOME)
            addCategory(Intent.CATEGORY_DEFAULT)
        })
    }
}

/** Installs the app [packageName] (named [label]) with a launcher activity [activity], which it returns. */
fun installLauncherApp(packageName: String, label: String? = null, activity: String = "MainActivity"): ComponentName {
    val component = ComponentName(packageName, "$packageName.$activity")
    shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
        installPackage(PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = ApplicationInfo().apply { this.packageName = packageName; nonLocalizedLabel = label }
        })
        addActivityIfNotPresent(component)
        addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }
    return component
}

/** The phone's live-wallpaper screen (it lists live wallpapers and sets the one it is given). */
fun installLiveWallpaperPicker() {
    val picker = ComponentName("com.android.wallpaper", "com.android.wallpaper.LivePicker")
    shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
        addActivityIfNotPresent(picker)
        for (action in listOf(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)) {
            addIntentFilterForActivity(picker, IntentFilter(action).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
    }
}
