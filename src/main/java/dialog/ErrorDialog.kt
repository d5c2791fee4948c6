package dialog

import android.app.Dialog
import android.content.Context

/**
 * Named only by the coins screens' Koin module (app/di/CoinsModuleKt.kt), which builds one per
 * request; no screen gets or shows it, so it has no more than its constructor.
 */
class ErrorDialog(context: Context) : Dialog(context)
