package app.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import app.resources.MipmapRes
import app.resources.StringResources
import app.widget2.WidgetPinner
import com.obrinex.iconchanger.theme.widget.noscreens.directional.DirectionalActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import shortcut.ShortcutHelperV2

/**
 * Retrieves the human-readable application label for a given package name.
 *
 * Attempts to fetch the application label from the PackageManager. If the lookup fails,
 * returns the string resource [StringResources.hint_app_name].
 *
 * @param packageName The package name of the application.
 * @return The application label or a default string if not found.
 */
fun Context.getAppLabel(packageName: String): String {
	// Any lookup failure, such as an uninstalled package, yields the hint_app_name string.
	return try {
		@Suppress("DEPRECATION") val applicationInfo = packageManager.getApplicationInfo(packageName, 0)
		packageManager.getApplicationLabel(applicationInfo).toString()
	} catch (e: Exception) {
		getString(StringResources.hint_app_name)
	}
}

/**
 * The target package travels under the extra key "pkgName". NEW_TASK allows launching from a
 * non-activity Context.
 */
fun Context.createDirectionalIntent(packageName: String) =
	Intent(this, DirectionalActivity::class.java).apply {
		action = Intent.ACTION_MAIN
		putExtra("pkgName", packageName)
		addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
	}

/**
 * This returns null when there is no launch intent. Unexpected exceptions are reported to
 * Crashlytics before null is returned.
 */
fun Context.getLaunchIntent(packageName: String): Intent? = try {
	packageManager.getLaunchIntentForPackage(packageName)?.apply {
		flags = Intent.FLAG_ACTIVITY_NEW_TASK
	}
} catch (e: Exception) {
	FirebaseCrashlytics.getInstance().recordException(e)
	null
}

fun Context.isLowRamDevice(): Boolean {
	return packageManager.hasSystemFeature(PackageManager.FEATURE_RAM_LOW)
}

/**
 * This is true while the manifest icon is ic_launcher. Any failure also counts as default.
 */
fun Context.isDefaultIcon(): Boolean {
	return try {
		@Suppress("DEPRECATION") val appInfo = applicationInfo
		appInfo.icon == MipmapRes.ic_launcher
	} catch (_: Exception) {
		true
	}
}

/**
 * Restricted means shortcut pinning is unsupported or RAM is low. Legacy below means RAM is low or
 * widget pinning is unsupported.
 */
fun Context.isRestrictedDevice(): Boolean = !ShortcutHelperV2.isSupported(this) || isLowRamDevice()

fun Context.isLegacyDevice(): Boolean = isLowRamDevice() || !WidgetPinner.isSupportedDevice(this)

fun Context.isPackageInstalled(packageName: String?): Boolean = try {
	packageManager.getLaunchIntentForPackage(packageName.orEmpty()) != null
} catch (_: PackageManager.NameNotFoundException) {
	false
}

fun Context.isTabletScreen(): Boolean {
	val metrics = resources.displayMetrics
	val widthDp = metrics.widthPixels / metrics.density
	val heightDp = metrics.heightPixels / metrics.density

	val aspectRatio = widthDp / heightDp

	// Landscape 1280x800 dp: ratio 1.6, width 1280, so true. A 411x891 dp phone: ratio 0.46,
	// smallest width 411, so false.
	return (aspectRatio > 1.3 && widthDp >= 600) || resources.configuration.smallestScreenWidthDp >= 600
}

// For callers that pass the context as the first argument.
object PackageExtensions {
	@JvmStatic
	fun createDirectionalIntent(context: Context, packageName: String) = context.createDirectionalIntent(packageName)

	@JvmStatic
	fun isPackageInstalled(context: Context, packageName: String?): Boolean = context.isPackageInstalled(packageName)
}
