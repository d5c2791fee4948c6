/*
 * Returns a copy of the installed apps on the IO dispatcher. It either starts a load itself or, if
 * a load is already running, polls every 50 ms until that load finishes.
 */
package app.widget.template

import com.obrinex.iconchanger.theme.widget.data.model.applocal.InstalledAppInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.wallpaper3.InstalledAppsLoader

class InstalledAppsRepository(
    private val appsUtil: InstalledAppsLoader,
) {
    suspend fun getInstalledApps(): List<InstalledAppInfo> {
        return withContext(Dispatchers.IO) {
            if (!appsUtil.isLoading) {
                appsUtil.loadInstalledApps()
                // toList copies the loader's collection, so a later load cannot change the list
                // already returned.
                appsUtil.installedApps.toList()
            } else {
                // Nếu đang load, đợi hoàn thành
                while (appsUtil.isLoading) { delay(50)}
                appsUtil.installedApps.toList()
            }
        }
    }
}
