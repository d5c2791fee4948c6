/*
 * Opens external destinations: a social page in its native app when one is installed, a store
 * listing, a web URL, and mail drafts to fixed addresses through one mail app. Each startActivity
 * call is wrapped so that a missing handler does not throw.
 */
package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.resources.StringResources

/**
 * This is file-level and mutable: openFacebookPage overwrites it whenever an app is found, and
 * later calls start from that value.
 */
private var facebookUrl = "https://www.facebook.com/example-page-100000000000000"

fun Context.openFacebookPage() {
	val intent = Intent(Intent.ACTION_VIEW)
	packageManager?.let { packageManager ->
		val isFacebookInstalled = packageManager.getLaunchIntentForPackage("com.facebook.katana") != null

		var facebookPackageName: String? = null
		if (isFacebookInstalled) {
			facebookPackageName = "com.facebook.katana"
			val versionInfo = packageManager.getPackageInfo(facebookPackageName, 0)
			val urlForPage = "fb://page/100000000000000"
			// Versions at or above this code get the page deep link; older versions get the web
			// URL wrapped in a facewebmodal link.
			facebookUrl = if (versionInfo.versionCode >= 3002850) {
				urlForPage
			} else {
				"fb://facewebmodal/f?href=${facebookUrl}"
			}
		} else if (packageManager.getLaunchIntentForPackage("com.facebook.lite") != null) {
			val urlForPage = "fb://page/100000000000000"
			facebookPackageName = "com.facebook.lite"
			facebookUrl = urlForPage
		}

		// Pinning the package keeps the deep link from resolving to another handler. With no app
		// found, the web URL opens in whatever handles it.
		if (facebookPackageName != null) {
			intent.setPackage(facebookPackageName)
		}
	}

	intent.data = Uri.parse(facebookUrl)
	intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

	runCatching { startActivity(intent) }
}

@SuppressLint("IntentReset")
fun Context.sendFeedbackEmail(body: String = "") {
	val intent = Intent(Intent.ACTION_SEND).apply {
		flags = Intent.FLAG_ACTIVITY_NEW_TASK
		type = "plain/text"
		// Only this one mail package is targeted, so if it is absent the runCatching below drops
		// the request silently.
		setPackage("com.google.android.gm")
		putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
		putExtra(
			Intent.EXTRA_SUBJECT,
			getString(StringResources.tv_feedback_user) + " " + getString(StringResources.app_name)
		)
		putExtra(Intent.EXTRA_TEXT, body)
	}
	runCatching { startActivity(intent) }
}

fun Context.openStoreListing(packageName: String) {
    // The store-scheme link is tried first. Any exception falls back to the web listing, which is
    // itself guarded.
    try {
        // Try opening in Play Store app
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$packageName")
            ).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
        )
    } catch (e: Exception) {
        // Fallback to browser
        runCatching {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                ).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
            )
        }
    }
}

fun Context.openUrl(url: String = "https://policy.example/privacy-policy/app") {
	val intent = Intent(Intent.ACTION_VIEW).apply {
		addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		data = Uri.parse(url)
	}
	runCatching { startActivity(intent) }
}

@SuppressLint("IntentReset")
fun Context.sendReportEmail(report: String) {
	val intent = Intent(Intent.ACTION_SEND).apply {
		flags = Intent.FLAG_ACTIVITY_NEW_TASK
		type = "plain/text"
		setPackage("com.google.android.gm")
		putExtra(Intent.EXTRA_EMAIL, arrayOf("legal@mail.example"))
		putExtra(Intent.EXTRA_SUBJECT, getString(StringResources.title_report))
		putExtra(Intent.EXTRA_TEXT, report)
	}
	runCatching { startActivity(intent) }
}
