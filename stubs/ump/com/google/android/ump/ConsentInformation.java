// Stand-in for the User Messaging Platform SDK: with no location service here, a request is
// answered as for the EEA unless its debug geography says otherwise.
// Status 0 unknown, 1 not required, 2 required, 3 obtained.
package com.google.android.ump;

import android.app.Activity;
import android.net.ConnectivityManager;

public class ConsentInformation {
    int status = 0;

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    /**
     * Callbacks run at once on the caller's thread, unlike the SDK, which answers asynchronously.
     */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener success,
                                         OnConsentInfoUpdateFailureListener failure) {
        if (activity.getSystemService(ConnectivityManager.class).getActiveNetworkInfo() == null) {
            failure.onConsentInfoUpdateFailure(new FormError(2, "No internet connection."));
            return;
        }
        ConsentDebugSettings debug = params.debugSettings;
        if (debug != null && (debug.geography == 2 || debug.geography == 4)) status = 1;
        else if (status != 3) status = 2;
        success.onConsentInfoUpdateSuccess();
    }

    public int getConsentStatus() {
        return status;
    }

    public boolean isConsentFormAvailable() {
        return status >= 2;
    }

    public void reset() {
        status = 0;
    }
}
