/*
 * Runs the Google User Messaging Platform consent flow for one context and reports to an optional
 * listener. requestConsentInfo refreshes the status. On success it calls onConsentFlowSkipped; on
 * failure it records an error. ensureConsent decides whether to refresh, and
 * showConsentFormIfRequired shows a form only when the status is REQUIRED. isLoading and
 * isFormShown gate repeat calls, and lastError makes the next ensureConsent retry.
 */
package app.wallpaper3

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import java.util.concurrent.atomic.AtomicBoolean

class ConsentManager(
    private val context: Context,
) {
    private var lastError = false
    private var isLoading = false

    private val consentInfo: ConsentInformation by lazy {
        UserMessagingPlatform.getConsentInformation(context)
    }

    /**
     * Once set, this flag stays true for this instance because nothing here clears it. From then
     * on, ensureConsent and showConsentFormIfRequired return early.
     */
    private val isFormShown: AtomicBoolean by lazy {
        AtomicBoolean(false)
    }
    private var listener: ConsentListener? = null

    private fun onConsentInfoUpdated() {
        isLoading = false
        listener?.onConsentFlowSkipped()
    }

    /**
     * The listener is not called on failure. lastError makes the next ensureConsent request again,
     * whatever the status is.
     */
    private fun onConsentInfoFailed(formError: FormError) {
        lastError = true
        isLoading = false
    }

    /**
     * The listener hears onFormDismissed whether or not formError is set.
     */
    private fun onConsentFormDismissed(formError: FormError?) {
        listener?.onFormDismissed()
    }

    private fun onPrivacyFormDismissed(formError: FormError?) {
        listener?.onFormDismissed()
    }

    fun requestConsentInfo(activity: Activity) {
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        lastError = false
        isLoading = true

        consentInfo.requestConsentInfoUpdate(
            activity,
            params,
            { onConsentInfoUpdated() },
            ::onConsentInfoFailed,
        )
    }

    fun isPrivacyOptionsRequired(): Boolean =
        consentInfo.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    fun setListener(listener: ConsentListener?) {
        this.listener = listener
    }

    /**
     * Skips while a request is pending or a form was marked shown. UNKNOWN and NOT_REQUIRED always
     * refresh. Any other status refreshes only after a failed request; otherwise the listener
     * hears onConsentFlowSkipped at once.
     */
    fun ensureConsent(activity: Activity) {
        if (this.isLoading || this.isFormShown.get()) {
            return
        }
        val consentInfo = this.consentInfo
        when (consentInfo.consentStatus) {
            ConsentInformation.ConsentStatus.UNKNOWN,
            ConsentInformation.ConsentStatus.NOT_REQUIRED -> this.requestConsentInfo(activity)
            else ->
                if (this.lastError) {
                    this.requestConsentInfo(activity)
                } else {
                    listener?.onConsentFlowSkipped()
                }
        }
    }

    fun showConsentFormIfRequired(activity: Activity) {
        if (this.isFormShown.get()) {
            return
        }
        val consentInfo = this.consentInfo
        // OBTAINED and NOT_REQUIRED only set the flag and show nothing. REQUIRED without an
        // available form, and any other status, leave the flag unset, so a later call can try
        // again.
        when (consentInfo.consentStatus) {
            ConsentInformation.ConsentStatus.OBTAINED,
            ConsentInformation.ConsentStatus.NOT_REQUIRED -> {
                this.isFormShown.set(true)
            }
            ConsentInformation.ConsentStatus.REQUIRED -> {
                if (consentInfo.isConsentFormAvailable) {
                    this.isFormShown.set(true)
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                        activity
                    ) { formError -> onConsentFormDismissed(formError) }
                }
            }
            else -> Unit
        }
    }

    fun showPrivacyOptionsForm(activity: Activity) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity) { formError ->
            onPrivacyFormDismissed(formError)
        }
    }

    /**
     * Both methods have empty defaults, so an implementer overrides only the events it needs.
     */
    interface ConsentListener {
        fun onConsentFlowSkipped() {}
        fun onFormDismissed() {}
    }
}
