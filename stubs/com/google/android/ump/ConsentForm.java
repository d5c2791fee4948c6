/* Stand-in for Google User Messaging Platform (com.google.android.ump, not served here): the consent server can't be reached. */
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
