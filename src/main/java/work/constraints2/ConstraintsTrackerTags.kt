/*
 * Log tag for constraint tracking, built with WorkManager's Logger prefix helper.
 */
package work.constraints2

import androidx.work.Logger

val TAG = Logger.tagWithPrefix("WorkConstraintsTracker")
