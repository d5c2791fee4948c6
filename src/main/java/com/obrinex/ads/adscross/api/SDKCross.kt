/*
 * Talks to a cross-promotion ad backend through blocking HTTP calls. A login call obtains a bearer
 * token that is stored in the shared token field, and ad fetches and tracking posts send that
 * token. loadAd and tracking run on an IO coroutine and log in first while token is empty. loadAd
 * reports its result to the listener on the main thread. On a 422 reply, fetch and tracking log in
 * again and retry once.
 */
package com.obrinex.ads.adscross.api

import android.content.Context
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.ANResponse
import com.androidnetworking.common.Priority
import com.obrinex.ads.adscross.AdListener
import com.obrinex.ads.adscross.ECOLog
import com.obrinex.ads.adscross.model.AdModel
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

object SDKCross {
    internal const val URL = "https://crossapi.ecomobileapp.com"
    const val OUT_DATA = "out_data"
    const val ERROR = "error"
    /**
     * Shared by every request; empty means no login has succeeded yet. mLogin returns an empty
     * string on failure, so the next call tries to log in again.
     */
    internal var token = ""
    /**
     * Set only during the single retry after a 422, so a nested call that also gets 422 gives up
     * instead of looping. Being per-thread, it covers only recursion on the same thread.
     */
    private val retrying = ThreadLocal<Boolean>()
    fun enableLogger(state: Boolean){ECOLog.stateLog(state)}
    fun initialize(context: Context) {
        AndroidNetworking.initialize(context)
    }
    internal fun loadAd(unitId: String, listener: AdListener? = null, language: String? = null) {
        CoroutineScope(Dispatchers.IO).launch {
            if (token.isEmpty())token = mLogin()
            val adModel = try {
                mFetchAdModel(unitId, "1", language)
            } catch (t : Throwable){
                null
            }
            withContext(Dispatchers.Main){
                // Failure is reported when the fetch threw, returned null, or returned no apps.
                // For example, a successful reply whose data.apps.list has zero entries still
                // calls onAdRequestLoadFailed.
                if (adModel != null && !adModel.data?.apps?.list.isNullOrEmpty()) listener?.onAdRequestLoaded(adModel)
                else listener?.onAdRequestLoadFailed("adModel == null")
            }
        }
    }

    /**
     * Blocking counterpart of loadAd for a chosen page, run on the calling thread. Any exception,
     * including one from login, becomes null.
     */
    internal fun fetchAdModel(unitId: String, page: String, language: String? = null): AdModel? {
        return try {
            if (token.isEmpty())token = mLogin()
            mFetchAdModel(unitId, page, language)
        } catch (t : Throwable){
            null
        }
    }
    /**
     * Fire-and-forget: errors from the post are caught and nothing is reported back.
     */
    internal fun tracking(appPackageFrom: String, action: Action, unitId: String, appPackageTo: String) {
        CoroutineScope(Dispatchers.IO).launch {
            if (token.isEmpty())token = mLogin()
            try {
                mTracking(appPackageFrom, action, unitId, appPackageTo)
            } catch (t : Throwable){
            }
        }
    }

    internal fun mLogin(): String {
        val bytecode = Bytecode()
        val apiResponse = AndroidNetworking.post("$URL/api/v1/auth/login")
            .addBodyParameter("email", bytecode.decode(EMAIL))
            .addBodyParameter("password", bytecode.decode(PASSWORD))
            .setTag("APIManager")
            .setPriority(Priority.HIGH)
            .build()
            .executeForJSONObject()
        // A failed call, a missing data object or a missing access_token all yield an empty string
        // rather than an exception, so callers test for emptiness.
        return if (apiResponse.isSuccess){
            val result = apiResponse.result as JSONObject
            runCatching { result.getJSONObject("data") }.getOrNull()
                ?.opt("access_token")?.toString() ?: ""
        } else ""
    }
    internal fun  mFetchAdModel(unitId: String, page: String, language: String? = null): AdModel? {
        // Asks for ten items per page. language falls back to the device locale's language code,
        // e.g. "en".
        val apiResponse = AndroidNetworking.get("$URL/api/v1/id_ads")
            .addHeaders("Authorization", "Bearer $token")
            .addQueryParameter("id_ad", unitId)
            .addQueryParameter("language_code", language ?: Locale.getDefault().language)
            .addQueryParameter("page", page)
            .addQueryParameter("per_page", "10")
            .setTag("APIManager")
            .setPriority(Priority.MEDIUM)
            .build()
            .executeForObject(AdModel::class.java)
        return if (apiResponse.isSuccess)  apiResponse.result as AdModel
        else {
            val errorCode = apiResponse.error.errorCode
            // 422: token rejected, log in again and retry if a new token was obtained
            if (errorCode == 422 && retrying.get() != true){
                token = mLogin()
                // An empty token after re-login ends the attempt with null instead of retrying
                // with an empty bearer.
                if (token.isEmpty()) null else {
                    retrying.set(true)
                    // finally clears the flag even if the retry throws, so later calls on this
                    // thread may retry again.
                    try { mFetchAdModel(unitId, page, language) } finally { retrying.set(false) }
                }
            }
            else null
        }
    }

    internal fun mTracking(appPackageFrom: String, action: Action, unitId: String, appPackageTo: String) {
        val apiResponse = AndroidNetworking.post("$URL/api/v1/analytics")
            .addHeaders("Authorization", "Bearer $token")
            .addBodyParameter("app_package_from",appPackageFrom)
            .addBodyParameter("action",action.name)
            .addBodyParameter("id_ad", unitId)
            .addBodyParameter("app_package_to", appPackageTo)
            .setTag("APIManager")
            .setPriority(Priority.MEDIUM)
            .build()
            .executeForJSONObject()
        if (apiResponse.isSuccess){
            val result = apiResponse.result as JSONObject
            // JSONObject.get throws when success is absent; tracking's catch absorbs that.
            ECOLog.showLog(result.get("success"))
        } else {
            val errorCode = apiResponse.error.errorCode
            // 422: token rejected, log in again and retry if a new token was obtained
            if (errorCode == 422 && retrying.get() != true){
                token = mLogin()
                // If re-login fails, nothing is sent and nothing is logged.
                if (token.isNotEmpty()) {
                    retrying.set(true)
                    try { mTracking(appPackageFrom,action,unitId,appPackageTo) } finally { retrying.set(false) }
                }
            }
            else ECOLog.showLog("Tracking post error")
        }

    }

    /**
     * The constant's name is sent verbatim as the action parameter, so renaming one changes what
     * the server receives.
     */
    enum class Action{
        SHOW, CLICK
    }

    /**
     * Passed through Bytecode.decode before being sent as the login email; PASSWORD is handled the
     * same way.
     */
    private const val EMAIL = "EsjWggVf  Vg!grqyoqsWyWnluqvxz"
    private const val PASSWORD = ",ED([](;(tc#<b#]M^(J∟\$(;"

}
