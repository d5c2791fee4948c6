package extensions

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/**
 * Asks for the permission to read images (READ_MEDIA_IMAGES from Android 13, storage before);
 * onResult gets true at once when it is already granted.
 */
fun ComponentActivity.requestMediaPermission(onResult: (Boolean) -> Unit) {
    val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        Manifest.permission.READ_MEDIA_IMAGES
    } else {
        Manifest.permission.READ_EXTERNAL_STORAGE
    }
    if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
        onResult(true)
        return
    }
    var launcher: ActivityResultLauncher<String>? = null
    launcher = activityResultRegistry.register("media_permission", ActivityResultContracts.RequestPermission()) { granted ->
        launcher?.unregister()
        onResult(granted)
    }
    launcher.launch(permission)
}

/** Opens this app's page in the system settings, where a denied permission can be granted. */
fun Activity.openSettings() {
    startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}
