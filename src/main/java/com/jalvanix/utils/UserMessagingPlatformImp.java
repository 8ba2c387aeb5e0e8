/*
 * Wraps Google's User Messaging Platform consent flow for a native layer: each step makes a UMP
 * call against Utils.activity and reports the outcome through a native callback. Settings from
 * setDebug, setGeography and addTestDevice sit in static fields and only take effect on the next
 * requestConsentInfoUpdate. loadForm stores the loaded form in a static field, and showConsentForm
 * shows it once and clears it, so a form must be loaded again before each show. Status values pass
 * through convertStatus before they reach native code.
 */
package com.jalvanix.utils;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.ArrayList;

public class UserMessagingPlatformImp {
    private static final String TAG = "consent";

    /**
     * Reassigned by requestConsentInfoUpdate, getConsentStatus and reset; the success listener
     * reads it when the update completes.
     */
    private static ConsentInformation consentInformation;
    /**
     * Set by a successful load and cleared once show is called; null means no form is ready.
     */
    private static ConsentForm consentForm;
    /**
     * Grows across calls; duplicates are kept and nothing removes entries.
     */
    private static ArrayList<String> testDeviceIds = new ArrayList<>();
    private static boolean isDebug = false;
    private static int debugGeography = 0;

    public static void requestConsentInfoUpdate() {
        // Debug settings are built on every call, but the request only carries them when isDebug
        // is true and carries null otherwise.
        ConsentDebugSettings.Builder debugSettings = new ConsentDebugSettings.Builder(Utils.activity)
                .setDebugGeography(debugGeography);
        for (String id : testDeviceIds) debugSettings.addTestDeviceHashedId(id);
        // Every request is tagged as under the age of consent.
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(true)
                .setConsentDebugSettings(isDebug ? debugSettings.build() : null)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(Utils.activity);

        consentInformation.requestConsentInfoUpdate(
                Utils.activity,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        // Passes the converted status and whether a form is available, which tells
                        // native code whether calling loadForm makes sense.
                        nativeOnConsentInfoUpdateSuccess(convertStatus(consentInformation.getConsentStatus()),consentInformation.isConsentFormAvailable());
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                        nativeOnConsentInfoUpdateFailure(formError.getErrorCode());
                    }
                });
    }

    public static void loadForm() {
        Runnable runnableCode = new Runnable() {
            @Override
            public void run() {
                UserMessagingPlatform.loadConsentForm(
                        Utils.activity,
                        new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                            @Override
                            public void onConsentFormLoadSuccess(ConsentForm consentF) {
                                consentForm = consentF;
                                nativeOnConsentFormLoadSuccess();
                            }
                        },
                        new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                            @Override
                            public void onConsentFormLoadFailure(FormError formError) {
                                nativeOnConsentFormLoadFailure(formError.getErrorCode());
                            }
                        }
                );
            }
        };

        // The load is posted to the UI thread, so loadForm returns before either native callback
        // fires.
        Utils.activity.runOnUiThread(runnableCode);
    }

    public static void showConsentForm() {
        // With no loaded form this returns without any native callback.
        if(consentForm==null) return;

        Runnable runnableCode = new Runnable() {
            @Override
            public void run() {
                // Checked again because the field can change between posting and running; two
                // quick calls post two runnables, but only the first finds a form.
                if(consentForm==null) return;
                consentForm.show(
                        Utils.activity,
                        new ConsentForm.OnConsentFormDismissedListener() {
                            @Override
                            public void onConsentFormDismissed(FormError formError) {
                                // When there is no error, native code gets code 0 and an empty
                                // message.
                                String message = "";
                                int errorCode = 0;
                                if(formError != null){
                                    errorCode = formError.getErrorCode();
                                    message = formError.getMessage();
                                }
                                nativeOnConsentFormDismissed(errorCode,message);
                            }
                        }
                );
                // Cleared as soon as show is called, not on dismissal, so each loaded form is
                // shown at most once.
                consentForm = null;
            }
        };
        Utils.activity.runOnUiThread(runnableCode);
    }

    public static int getConsentStatus()
    {
        // Fetches the consent information again rather than relying on the field, so this works
        // even before any update request.
        consentInformation = UserMessagingPlatform.getConsentInformation(Utils.activity);
        return convertStatus(consentInformation.getConsentStatus());
    }

    public static void reset(){
        consentInformation = UserMessagingPlatform.getConsentInformation(Utils.activity);
        consentInformation.reset();
    }

    public static void setDebug(boolean isDebug){
        UserMessagingPlatformImp.isDebug = isDebug;
    }

    public static void setGeography(int geography){
        UserMessagingPlatformImp.debugGeography = geography;
    }

    public static void addTestDevice(String id){
        testDeviceIds.add(id);
    }

    /**
     * Passes 1, 2 and 3 through unchanged and maps any other value to 0, so a status of 5 becomes
     * 0 and native code only sees 0 to 3.
     */
    public static int convertStatus(int status){
        switch (status) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            default:
                return 0;
        }
    }

    /**
     * Declared native and implemented outside Java; each listener above calls exactly one of
     * these.
     */
    public static native void nativeOnConsentInfoUpdateSuccess(int status,boolean isFormAvailable);

    public static native void nativeOnConsentInfoUpdateFailure(int errorCode);

    public static native void nativeOnConsentFormLoadSuccess();

    public static native void nativeOnConsentFormLoadFailure(int errorCode);

    public static native void nativeOnConsentFormDismissed(int errorCode, String message);
}
