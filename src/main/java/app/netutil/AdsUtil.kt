/*
 * Networking helpers for the ad SDK: a probe that tries to build a WebView, and a login that sends
 * a token taken from the package signature and stores the access token that comes back.
 */
package app.netutil

import android.content.Context
import android.webkit.WebView
import com.google.gson.JsonObject
import model.AdResponse
import ads.network.AdApiFactory
import sdk.AdsSdk
import app.signature.SignatureHasher

/**
 * Any Throwable from building the WebView maps to false, and the view that was built is discarded.
 */
fun isWebViewAvailable(context: Context): Boolean {
    return try {
        WebView(context)
        true
    } catch (t: Throwable) {
        false
    }
}

// Any failure, including one thrown by onResult, ends in onResult(null)
suspend fun login(onResult: suspend (AdResponse?) -> Unit) {
    try {
        val sdk = AdsSdk

        // The test package sends a fixed token instead of the signature hash
        val appTokenSha: String = if (sdk.getPackageName() == "com.ecoads") {
            "com.obrinex.cross.testing"
        } else {
            // Hashes the package's signature, then salts that hash with the package name.
            SignatureHasher.computeSaltedHash(SignatureHasher.getPackageSignatureHash(sdk.getPackageManager(), sdk.getPackageName()), sdk.getPackageName())
        }
        val body = JsonObject()
        body.addProperty("googleAppTokenSha", appTokenSha)
        if (sdk.isDebugMode) {
            body.addProperty("debug", true)
        }
        // Only HTTP 200 with a non-null body counts as success; any other status, or an empty
        // body, gives onResult(null).
        val response = AdApiFactory.createAdApi(false).login(body)
        if (response.code() == 200) {
            val adResp = response.body()
            if (adResp != null) {
                // The token is stored before onResult runs, so the callback can already rely on
                // it.
                sdk.setAccessToken(adResp.getAccessToken())
                onResult(adResp)
            } else {
                onResult(null)
            }
        } else {
            onResult(null)
        }
    } catch (e: Throwable) {
        onResult(null)
    }
}
