/*
 * Keeps a list of apps that have launcher activities, adding newly found packages and pruning ones
 * that no longer appear. loadInstalledApps refuses overlapping calls through the loading flag,
 * queries launcher activities, and hands them to collectInstalledApps. That method reads labels
 * outside the lock and changes the list only while synchronized on it. Exceptions are printed, and
 * the flag is reset in finally.
 */
package app.wallpaper3

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import com.obrinex.iconchanger.theme.widget.data.model.applocal.InstalledAppInfo

class InstalledAppsLoader(private val context: Context) {
    /**
     * The list is changed only while synchronized on itself.
     */
    val installedApps: MutableList<InstalledAppInfo> = ArrayList()

    private var loading = false
    val isLoading: Boolean
        get() {
            return loading
        }

    fun loadInstalledApps() {
        // Returns at once while a load is already marked as running.
        if (loading) {
            return
        }
        loading = true
        try {
            val queryLauncherActivities = queryLauncherActivities()
            // An empty query returns early, so the current list is kept rather than cleared.
            if (queryLauncherActivities.isEmpty()) return
            collectInstalledApps(queryLauncherActivities)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            loading = false
        }
    }

    private fun queryLauncherActivities(): List<ResolveInfo> {
        val intent = Intent(Intent.ACTION_MAIN, null).addCategory(Intent.CATEGORY_LAUNCHER)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return context.packageManager.queryIntentActivities(
                intent,
                PackageManager.ResolveInfoFlags.of(0L)
            )
        }
        return context.packageManager.queryIntentActivities(
            intent,
            0
        )
    }

    private fun collectInstalledApps(launchableActivities: List<ResolveInfo>) {
        val packageManager = context.packageManager
        // Package names that have any launcher activity; list entries whose package is missing
        // from this set are removed at the end.
        val launchablePackageNames =
            launchableActivities.map { it.activityInfo.packageName }.toHashSet()

        val newApps = ArrayList<InstalledAppInfo>()

        val snapshot = synchronized(installedApps) {
            installedApps.map { it.packageName }.toHashSet()
        }

        for (resolveInfo in launchableActivities) {
            val packageName = resolveInfo.activityInfo.packageName
            // add returns false for packages already listed or already seen in this pass, so an
            // app with two launcher activities gets one entry.
            if (snapshot.add(packageName)) {
                val name = resolveInfo.loadLabel(packageManager).toString()
                newApps.add(InstalledAppInfo(name, packageName))

            }
        }

        synchronized(installedApps) {
            installedApps.addAll(newApps)
            installedApps.removeAll { info ->
                info.packageName !in launchablePackageNames
            }
        }
    }
}
