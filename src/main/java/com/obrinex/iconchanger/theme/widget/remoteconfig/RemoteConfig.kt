/*
 * Fetches and activates remote configuration, then stores the recycle_bitmap_widget flag locally
 * through context.putBoolean and invokes the optional callback once the attempt ends.
 */
package com.obrinex.iconchanger.theme.widget.remoteconfig

import android.content.Context
import app.network2.putBoolean
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig

class RemoteConfig {
	private var remoteConfig: FirebaseRemoteConfig? = null

	fun fetchConfig(context: Context, callback: (() -> Unit)? = null) {
		kotlin.runCatching {
			if (FirebaseApp.getApps(context).isNotEmpty()) {
				val remoteConfigTest = Firebase.remoteConfig
				val configSettingsTest =
					FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0)
						.setFetchTimeoutInSeconds(FirebaseRemoteConfigSettings.Builder().build().fetchTimeoutInSeconds).build()
				remoteConfigTest.setConfigSettingsAsync(configSettingsTest)
				remoteConfigTest.reset()
				remoteConfig = remoteConfigTest
			}
			// With no Firebase app, remoteConfig stays null on the first call, so the callback
			// runs right away without fetching.
			if (remoteConfig == null) {
				callback?.invoke()
			} else {
				remoteConfig?.fetchAndActivate()?.addOnCompleteListener {
					if (it.isSuccessful) {
						// The flag is written only when the task result is true, meaning newly
						// fetched values were activated.
						it.result?.let { data ->
							if (data) {
								remoteConfig?.let { firebaseRemote ->
									context.putBoolean(
										RECYCLE_BITMAP_WIDGET,
										firebaseRemote.getBoolean(RECYCLE_BITMAP_WIDGET)
									)
								}
							}
						}
					}
					// The callback runs whether or not the task succeeded.
					callback?.invoke()
				}
			}
		}.getOrElse {
			callback?.invoke()
		}
	}

	companion object {
		const val RECYCLE_BITMAP_WIDGET = "recycle_bitmap_widget"
	}
}
