package utils

import android.content.Context
import com.obrinex.iconchanger.theme.widget.screens.paywall.discount.isPremium
import remoteconfig.RemoteConfigReader

/** A remote config string; an unset or empty value gives defaultValue. */
fun getRemoteString(context: Context, key: String, defaultValue: String): String =
    RemoteConfigReader.getString(key, defaultValue)

/** Whether the user has Pro (the app's purchase state). */
fun isPremium(context: Context): Boolean = context.isPremium()
