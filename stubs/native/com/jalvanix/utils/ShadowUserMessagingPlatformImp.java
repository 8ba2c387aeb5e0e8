// Stand-in for the game's native code: records each callback.
package com.jalvanix.utils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

@Implements(UserMessagingPlatformImp.class)
public class ShadowUserMessagingPlatformImp {
    public static final List<String> received = new ArrayList<>();

    @Implementation
    protected static void nativeOnConsentInfoUpdateSuccess(int status, boolean isFormAvailable) {
        received.add("infoUpdateSuccess " + status + " " + isFormAvailable);
    }

    @Implementation
    protected static void nativeOnConsentInfoUpdateFailure(int errorCode) {
        received.add("infoUpdateFailure " + errorCode);
    }

    @Implementation
    protected static void nativeOnConsentFormLoadSuccess() {
        received.add("formLoadSuccess");
    }

    @Implementation
    protected static void nativeOnConsentFormLoadFailure(int errorCode) {
        received.add("formLoadFailure " + errorCode);
    }

    @Implementation
    protected static void nativeOnConsentFormDismissed(int errorCode, String message) {
        received.add("formDismissed " + errorCode + " '" + message + "'");
    }
}
