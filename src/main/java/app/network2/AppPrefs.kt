/*
 * Extension properties and functions on Context that read and write typed values in one private
 * SharedPreferences file named "theme". Getters fall back to a default when a key is absent.
 * Setters write through a fresh editor and apply(), which updates memory at once and saves to disk
 * in the background. Counters are read, incremented and written back.
 */
@file:JvmName("AppPrefs")

package app.network2

import android.content.Context
import com.obrinex.iconchanger.theme.widget.screens.install.InstallType

/**
 * Stays false until setPolicyAccepted writes true under the same "policy_pref" key.
 */
val Context.isPolicyAccepted: Boolean
    get() {
        return getBooleanPref("policy_pref", false)
    }

val Context.isUserPro: Boolean
    get() = getBooleanPref("is_user_pro", false)

/**
 * Preferences function extensions
 */

fun Context.getBooleanPref(
    key: String,
    defaultValue: Boolean,
) = getSharedPreferences(this).getBoolean(key, defaultValue)

/**
 * The default here is -1, while getRateCount and getRwCoinCount pass 0.
 */
fun Context.getInt(key: String, defaultValue: Int = -1) =
    getSharedPreferences(this).getInt(key, defaultValue)

fun Context.getLong(key: String, defaultValue: Long = 0L) =
    getSharedPreferences(this).getLong(key, defaultValue)

/**
 * Absent key with default 0 stores 1; stored 4 stores 5.
 */
fun Context.incrementInt(key: String, defaultValue: Int = 0) =
    putInt(key, getInt(key, defaultValue).plus(1))

/**
 * The platform getter returns a nullable String, so the elvis operator falls back to defaultValue.
 */
fun Context.getString(key: String, defaultValue: String = "") =
    getSharedPreferences(this).getString(key, defaultValue) ?: defaultValue

fun Context.putBoolean(key: String, value: Boolean) =
    getPrefsEditor().putBoolean(key, value).apply()

fun Context.putInt(key: String, value: Int) =
    getPrefsEditor().putInt(key, value).apply()

fun Context.putString(key: String, value: String) =
    getPrefsEditor().putString(key, value).apply()

fun Context.getPrefsEditor() = getSharedPreferences(this).edit()

/**
 * Every helper above goes through this one file, so all keys share a namespace.
 */
private fun getSharedPreferences(context: Context) =
    context.getSharedPreferences("theme", Context.MODE_PRIVATE)

val Context.isRated: Boolean
    get() = getBooleanPref("rate_pref", false)

/**
 * Returns the raw stored name, or "ICON_PACK" when nothing was saved.
 */
val Context.getInstallType: String
    get() = getString("install_type_pref", "ICON_PACK")

fun Context.saveInstallType(installType: InstallType) =
    putString("install_type_pref", installType.name)

val Context.getRateCount: Int
    get() = getInt("count_rate_pref", 0)

val Context.getRwCoinCount: Int
    get() = getInt("count_show_rw_coin_pref", 0)

fun Context.setPolicyAccepted() = putBoolean("policy_pref", true)

fun Context.setRated() = putBoolean("rate_pref", true)

/**
 * getRateCount defaults to 0, so the first call stores 1.
 */
fun Context.incrementRateCount() = putInt("count_rate_pref", this.getRateCount + 1)

fun Context.incrementRwCoinCount() = putInt("count_show_rw_coin_pref", this.getRwCoinCount + 1)
