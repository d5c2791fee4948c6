package app.startup

import android.content.Context
import com.obrinex.iconchanger.theme.widget.application.IconChangerApplication

/**
 * Throws ClassCastException when the application object is not an IconChangerApplication.
 */
fun Context.requireApp(): IconChangerApplication = applicationContext as IconChangerApplication
