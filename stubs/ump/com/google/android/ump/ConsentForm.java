// Stand-in for the User Messaging Platform SDK: showing the form stands for a user who answers
// it, so consent is obtained and the form is dismissed without an error.
package com.google.android.ump;

import android.app.Activity;

public class ConsentForm {
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        UserMessagingPlatform.getConsentInformation(activity).status = 3;
        listener.onConsentFormDismissed(null);
    }
}
