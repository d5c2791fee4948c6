package diagnostics.process

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import report.ProcessProtos.ApplicationProcesses

object ProcessInfoHelper {

    /**
     * Helper method to create a simple ProcessInfo instance
     *
     * @param processName The name of the process
     * @param pid The process ID
     * @param importance Importance level
     * @return A new ProcessInfo instance
     */
    fun createProcessInfo(
        processName: String,
        pid: Int,
        importance: Int
    ): ApplicationProcesses.ProcessDetails.Entry.ProcessInfo {
        // isDefaultProcess is always false here, even for the main process.
        return buildProcessInfo(
            processName = processName,
            pid = pid,
            importance = importance
        )
    }

    /**
     * Builds a ProcessInfo with default values
     */
    fun buildProcessInfo(
        processName: String,
        pid: Int = 0,
        importance: Int = 0,
        isDefaultProcess: Boolean = false,
    ): ApplicationProcesses.ProcessDetails.Entry.ProcessInfo {
        return ApplicationProcesses.ProcessDetails.Entry.ProcessInfo.builder()
            .setProcessName(processName)
            .setPid(pid)
            .setImportance(importance)
            .setDefaultProcess(isDefaultProcess)
            .build()
    }

    /**
     * Get a list of all running processes that share this app's uid
     *
     * @param context The Android context
     * @return List of ProcessInfo objects for all processes with the app's uid
     */
    fun getRunningProcesses(context: Context): List<ApplicationProcesses.ProcessDetails.Entry.ProcessInfo> {
        val currentUid = context.applicationInfo.uid
        val mainProcessName = context.applicationInfo.processName

        // A missing ActivityManager or a null process list gives an empty result instead of
        // throwing.
        return (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.runningAppProcesses
            .orEmpty()
            .filterNotNull()
            .filter { it.uid == currentUid }
            .map { runningProcess ->
                ApplicationProcesses.ProcessDetails.Entry.ProcessInfo
                    .builder()
                    .setProcessName(runningProcess.processName)
                    .setPid(runningProcess.pid)
                    .setImportance(runningProcess.importance)
                    .setDefaultProcess(runningProcess.processName == mainProcessName)
                    .build()
            }
    }

    /**
     * Get the ProcessInfo for the current process
     *
     * @param context The Android context
     * @return ProcessInfo for the current process
     */
    fun getCurrentProcess(context: Context): ApplicationProcesses.ProcessDetails.Entry.ProcessInfo {
        // Try to get from running processes list
        val runningProcesses = getRunningProcesses(context)
        val currentPid = android.os.Process.myPid()

        // If the current pid is not in the list, the fallback has importance 0 and
        // isDefaultProcess false, even when this is the main process.
        return runningProcesses.firstOrNull { it.pid == currentPid } ?: buildProcessInfo(
            processName = getProcessName(),
            pid = currentPid
        )
    }

    /**
     * Returns an empty string below API 28, or when Application.getProcessName() gives null.
     */
    fun getProcessName(): String {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                android.os.Process.myProcessName()
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                Application.getProcessName() ?: ""
            }

            else -> {
                ""
            }
        }
    }
}
