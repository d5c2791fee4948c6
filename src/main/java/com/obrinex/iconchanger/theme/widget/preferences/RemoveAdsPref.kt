package com.obrinex.iconchanger.theme.widget.preferences

import android.content.Context
import app.network2.getBooleanPref
import app.network2.putBoolean

/**
 * Whether the user has bought the removal of ads. False until a purchase saves it.
 */
fun Context.getRemoveAds(): Boolean = getBooleanPref("remove_ads_pref", false)

fun saveRemoveAds(context: Context, removeAds: Boolean) = context.putBoolean("remove_ads_pref", removeAds)
