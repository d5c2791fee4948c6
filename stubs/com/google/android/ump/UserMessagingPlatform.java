/* Stand-in for Google User Messaging Platform (com.google.android.ump, not served here): the consent server can't be reached. */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Consent status stays UNKNOWN: every request and form answers with an internet error. */
public final class UserMessagingPlatform {
    private UserMessagingPlatform() {}

    private static FormError noNetwork() {
        return new FormError(FormError.ErrorCode.INTERNET_ERROR, "The consent server can't be reached");
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Status is fixed at UNKNOWN here, unlike the SDK, which reports stored consent state.
     */
    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation() {
            @Override
            public int getConsentStatus() { return ConsentStatus.UNKNOWN; }

            @Override
            public boolean isConsentFormAvailable() { return false; }

            @Override
            public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
                return PrivacyOptionsRequirementStatus.UNKNOWN;
            }

            @Override
            public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                    OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
                // No request is sent and onSuccess is never called, unlike the SDK.
                post(() -> onFailure.onConsentInfoUpdateFailure(noNetwork()));
            }
        };
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        post(() -> listener.onConsentFormDismissed(noNetwork()));
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        post(() -> listener.onConsentFormDismissed(noNetwork()));
    }
}
