/*
 * Launches outside apps through implicit intents: the store page, a browser, a Gmail compose
 * screen and a fan page, each flagged FLAG_ACTIVITY_NEW_TASK so it can start from any Context.
 * Each function builds one intent, tries startActivity, and swallows the failure when nothing
 * handles it. The constants at the top feed these intents, and EXTRA_URL_PAGE is the one mutable
 * value, which fanPage rewrites in place.
 */
package com.obrinex.iconchanger.theme.widget.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.net.toUri
import com.obrinex.iconchanger.theme.widget.R

const val EXTRA_MAIL = "support@appmail.example"
/**
 * Mutable because fanPage replaces it with an app deep link, and the new value stays for every
 * later reader in the process.
 */
var EXTRA_URL_PAGE = "https://fanpage.example/page-000000000000000"
const val EXTRA_ID_PAGE = "000000000000000"
const val EXTRA_LINK_CH_PLAY = "https://play.google.com/store/apps/details?id="
const val EXTRA_URL_POLICY = "https://policy.example/privacy-policy/app"
const val EXTRA_URL_POLICY_IN_HOUSE =
    "https://policy.example/inhouse-ads"

/**
 * Always uses the web store link, which is the prefix followed by this app's own package name; a
 * failure is only printed.
 */
fun Context.rate() {
    val appPackageName = packageName
    try {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                "$EXTRA_LINK_CH_PLAY$appPackageName".toUri()
            ).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Context.openPlay(packageName: String) {
    try {
        // Tries the market scheme first, which only an installed store app handles; if
        // startActivity throws, the https form of the same id is tried.
        startActivity(Intent(Intent.ACTION_VIEW, "market://details?id=$packageName".toUri()).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    } catch (_: Exception) {
        // Fall back to the web store when no market app handles the link
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, "https://play.google.com/store/apps/details?id=$packageName".toUri()
                ).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            )
        } catch (_: Throwable) {

        }
    }
}

/**
 * Defaults to the privacy policy URL; nothing happens if no app can view the parsed Uri.
 */
fun Context.browser(url: String = EXTRA_URL_POLICY) {
    val browserIntent = Intent(Intent.ACTION_VIEW)
    browserIntent.addFlags(
        Intent.FLAG_ACTIVITY_NEW_TASK
    )
    browserIntent.data = Uri.parse(url)
    try {
        startActivity(browserIntent)
    } catch (_: Throwable) {

    }
}

fun Context.feedback(body: String = "") {
    val mIntent = Intent(Intent.ACTION_SEND)
    mIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    mIntent.type = "plain/text"
    // Pinning the send intent to the Gmail package means startActivity throws when that app is
    // absent, and the call then does nothing.
    mIntent.setPackage("com.google.android.gm")
    mIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(EXTRA_MAIL))
    // The subject joins two string resources with fixed version text, not values read from the
    // package.
    mIntent.putExtra(
        Intent.EXTRA_SUBJECT,
        "${resources.getString(R.string.tv_feedback_user)} ${resources.getString(R.string.app_name)} versionCode(14) - versionName(1.0.12)"
    )
    // Five lines of build information, the last without a trailing newline.
    var deviceInfo = ""
    deviceInfo += "OS Version: " + Build.VERSION.INCREMENTAL + "\n"
    deviceInfo += "OS API Level: " + Build.VERSION.SDK_INT + "\n"
    deviceInfo += "Device: " + Build.DEVICE + "\n"
    deviceInfo += "Manufacturer: " + Build.MANUFACTURER + "\n"
    deviceInfo += "Model: " + Build.MODEL + " (" + Build.PRODUCT + ")"

    // The body comes first, then a blank line, then the device details, so an empty body gives a
    // text that opens with two newlines.
    mIntent.putExtra(Intent.EXTRA_TEXT, "$body\n\n$deviceInfo")
    try {
        startActivity(mIntent)
    } catch (_: Throwable) {

    }
}

/**
 * The same Gmail-only compose as feedback, but with a topics subject and the caller's body sent
 * unchanged, with no device details.
 */
fun Context.onboardingOther(body: String = "") {
    val mIntent = Intent(Intent.ACTION_SEND)
    mIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    mIntent.type = "plain/text"
    mIntent.setPackage("com.google.android.gm")
    mIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(EXTRA_MAIL))
    mIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.tv_favorite_topics))
    mIntent.putExtra(Intent.EXTRA_TEXT, body)
    try {
        startActivity(mIntent)
    } catch (_: Throwable) {

    }
}

fun Context.fanPage() {
    val intent = Intent(Intent.ACTION_VIEW)
    // Prefer opening the page in an installed Facebook app
    packageManager?.apply {
        // The full Facebook app wins over the lite app; when neither can launch, the intent stays
        // unpinned and opens the current EXTRA_URL_PAGE in any handler.
        when {
            getLaunchIntentForPackage("com.facebook.katana") != null -> {
                intent.setPackage("com.facebook.katana")
                // Builds of the full app at or above this version code take the page id link, and
                // older ones get the web URL wrapped in a facewebmodal link.
                if (getPackageInfo("com.facebook.katana", 0).versionCode >= 3002850) {
                    EXTRA_URL_PAGE = "fb://page/$EXTRA_ID_PAGE"
                } else {
                    EXTRA_URL_PAGE = "fb://facewebmodal/f?href=$EXTRA_URL_PAGE"
                }
            }
            getLaunchIntentForPackage("com.facebook.lite") != null -> {
                intent.setPackage("com.facebook.lite")
                EXTRA_URL_PAGE = "fb://page/$EXTRA_ID_PAGE"
            }
        }
    }

    // Reads the global after the rewrite above, so a call that found an app opens that app's link.
    intent.data = EXTRA_URL_PAGE.toUri()
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    try {
        startActivity(intent)
    } catch (_: Throwable) {

    }
}
