/*
 * Asks the Play in-app update service, for the main screen, whether to start a flexible or an
 * immediate update. Each check fetches update info and decides in a private handler. When the
 * handler accepts, it registers installStateListener and then launches the flow through
 * intentSenderLauncher.
 */
package app.event

import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

fun MainActivity.checkFlexibleUpdate() {
    // Only a success listener is attached, so a failed lookup starts no flow.
    appUpdateManager.appUpdateInfo.addOnSuccessListener(fun (o: AppUpdateInfo) {
        onFlexibleUpdateInfo(o)
    })
}

private fun MainActivity.onFlexibleUpdateInfo(info: AppUpdateInfo) {
    val regular = info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
    val flexible = info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
    // Needs a plain available update that also permits the flexible type, so an update already in
    // progress is not offered here.
    if (canShowUpdate() && regular && flexible) {
        appUpdateManager.registerListener(installStateListener)
        appUpdateManager.startUpdateFlowForResult(info, intentSenderLauncher, AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build())
    }
}

fun MainActivity.checkImmediateUpdate() {
    appUpdateManager.appUpdateInfo.addOnSuccessListener(fun (o: AppUpdateInfo) {
        onImmediateUpdateInfo(o)
    })
}

private fun MainActivity.onImmediateUpdateInfo(info: AppUpdateInfo) {
    // This only resumes an immediate update that is already in progress, so a newly available
    // update never triggers the immediate flow.
    val mustUpdate = info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
    if (canShowUpdate() && mustUpdate) {
        appUpdateManager.registerListener(installStateListener)
        appUpdateManager.startUpdateFlowForResult(info, intentSenderLauncher, AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build())
    }
}

// The update flow is offered only while the main screen is still alive when the store answers.
private fun MainActivity.canShowUpdate(): Boolean = isActivityAlive()
